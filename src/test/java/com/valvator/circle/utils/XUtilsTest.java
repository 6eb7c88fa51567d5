/*
 * Sets the circle.baseUrl system property and checks that XUtils.getImagePath prefixes relative
 * paths with it and returns absolute addresses unchanged.
 */
package com.valvator.circle.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 图片地址：相对路径拼上服务器地址，完整地址原样使用。 */
@RunWith(RobolectricTestRunner.class)
public class XUtilsTest {

    /**
     * The property is process-wide, so it is cleared after each test to keep it from reaching
     * later ones.
     */
    @After
    public void clearServer() {
        System.clearProperty("circle.baseUrl");
    }

    @Test
    public void relativePathGetsTheServerAddress() {
        System.setProperty("circle.baseUrl", "http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080/upload/a.jpg", XUtils.getImagePath("upload/a.jpg"));
        // A leading slash gives the same result as none, so the joined address has no doubled
        // slash.
        assertEquals("http://127.0.0.1:8080/upload/a.jpg", XUtils.getImagePath("/upload/a.jpg"));
        assertEquals("https://cdn.example/b.png", XUtils.getImagePath("https://cdn.example/b.png"));
    }
}
