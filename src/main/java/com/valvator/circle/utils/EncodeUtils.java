/*
 * Reads a whole file into memory and returns it as a single-line Base64 string.
 */
package com.valvator.circle.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 把图片文件编码成 Base64 文字（上传头像等用）。
 */
public class EncodeUtils {

    /**
     * 读出文件全部内容并做 Base64 编码；文件读不了时返回空串
     */
    public static String encodeImageFile(String path) {
        File file = new File(path);
        // The buffer is sized from the file length up front; a missing file reports length 0, and
        // opening it then throws, which leads to the empty-string return.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < bytes.length) {
                int read = in.read(bytes, offset, bytes.length - offset);
                // read can return fewer bytes than asked, so the loop continues until the buffer
                // is full. A negative value means end of stream, and any bytes not read stay zero.
                if (read < 0) {
                    break;
                }
                offset += read;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // NO_WRAP omits line breaks, so the result is one continuous string.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
