/*
 * Builds a multipart body from one text field and three media items, writes it to an okio Buffer,
 * and searches the text for each part's header. The media items are a local temp file, a kept
 * remote URL and an "add" tile. The test expects parts numbered by their place in the list.
 */
package com.utils.utils;

import static org.junit.Assert.assertTrue;

import com.valvator.circle.data.bean.MediaInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A publish body: text fields, a new local picture as a file part img1url, a kept remote picture as the
 * text part img2url, and the "add" tile left out.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateRequestBodyUtilTest {

    @Test
    public void filesAndKeptUrlsGetNumberedNames() throws Exception {
        // A real file with three bytes, so the body can stream it as a file part.
        File picture = File.createTempFile("room", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        List<MediaInfo> media = new ArrayList<>();
        MediaInfo local = new MediaInfo();
        local.setPath(picture.getPath());
        media.add(local);
        // Stands for a picture already on the server; its URL should be sent as plain text, not
        // uploaded.
        media.add(MediaInfo.newURLMediaInfo("1", "upload/old.jpg", "1"));
        MediaInfo add = new MediaInfo();
        // The tile that only opens the picker; it must not produce a part.
        add.setType(MediaInfo.TYPE_ADD);
        media.add(add);
        Map<String, String> params = new HashMap<>();
        params.put("title", "二手自行车");

        RequestBody body = CreateRequestBodyUtil.createRequestBody(params, media);
        Buffer buffer = new Buffer();
        // writeTo serializes the entire multipart body, boundaries and part headers included, into
        // the buffer.
        body.writeTo(buffer);
        String text = buffer.readUtf8();

        assertTrue(text.contains("name=\"title\""));
        assertTrue(text.contains("name=\"img1url\"; filename=\"" + picture.getName() + "\""));
        // The Content-Length of 14 is the length of "upload/old.jpg": 6 + 1 + 3 + 1 + 3
        // characters.
        assertTrue(text.contains("name=\"img2url\"\r\nContent-Length: 14\r\n\r\nupload/old.jpg"));
        // Only two parts are numbered, because the third item is the add tile.
        assertTrue(!text.contains("img3url"));
    }
}
