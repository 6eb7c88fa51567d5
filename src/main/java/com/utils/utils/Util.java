/*
 * Encodes a Bitmap as a full-quality PNG into a byte array, optionally recycling the bitmap
 * afterwards.
 */
package com.utils.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享用：把缩略图转成字节数组（msg.thumbData）。
 */
public class Util {

    /**
     * @param needRecycle 为 true 时转换后回收 bmp
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling has to come after compress, which still reads the pixels.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
