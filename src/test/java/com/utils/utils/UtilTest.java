/*
 * Checks that Util.bmpToByteArray gives bytes that decode back to the same bitmap. The source
 * bitmap is recycled only when the second argument is true.
 */
package com.utils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilTest {

    @Test
    public void thumbnailBytesDecodeBackAndBitmapIsRecycledOnlyWhenAsked() {
        Bitmap thumb = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        // A single solid colour, so any pixel can be compared after encoding.
        thumb.eraseColor(Color.RED);

        byte[] kept = Util.bmpToByteArray(thumb, false);
        assertFalse(thumb.isRecycled());
        Bitmap decoded = BitmapFactory.decodeByteArray(kept, 0, kept.length);
        assertEquals(150, decoded.getWidth());
        // Samples the centre pixel (75, 75) of the 150×150 image.
        assertEquals(Color.RED, decoded.getPixel(75, 75));

        // With true, the method recycles the bitmap it was given, so the bitmap must not be used
        // afterwards.
        Util.bmpToByteArray(thumb, true);
        assertTrue(thumb.isRecycled());
    }
}
