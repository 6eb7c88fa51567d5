package com.valvator.circle.utils;

import static org.junit.Assert.assertEquals;

import com.valvator.circle.data.bean.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Before login the user id is empty; after login(LoginUser) the id and token the server gave are the
 * ones every request sends.
 */
@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void loginKeepsIdAndToken() {
        assertEquals("", SpUtils.getInstance().getUserId());

        LoginUser user = new LoginUser();
        user.setId("15");
        user.setToken("t-15");
        SpUtils.getInstance().login(user);
        SpUtils.getInstance().put("mobile", "13800000000");

        assertEquals("15", SpUtils.getInstance().getUserId());
        assertEquals("t-15", SpUtils.getInstance().getToken());
        assertEquals("13800000000", SpUtils.getInstance().getMobile());
    }
}
