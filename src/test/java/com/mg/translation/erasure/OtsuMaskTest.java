package com.mg.translation.erasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Erasure: the text mask that inpainting erases comes from Otsu's split of the bubble's pixels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OtsuMaskTest {

    private static int[] darkStrokeOnLight(int w, int h) {
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            px[i] = 0xFFF0F0F0;
        }
        for (int x = 2; x < w - 2; x++) {
            px[(h / 2) * w + x] = 0xFF101010;
        }
        return px;
    }

    @Test
    public void maskMarksTheMinorityDarkStrokeAndDilationGrowsIt() {
        int w = 10, h = 9;
        float[] mask = OtsuMask.computeTextMask(darkStrokeOnLight(w, h), w, h, 0);
        assertEquals(1f, mask[(h / 2) * w + 5], 0f);
        assertEquals(0f, mask[0], 0f);
        float[] grown = OtsuMask.computeTextMask(darkStrokeOnLight(w, h), w, h, 1);
        assertEquals(1f, grown[(h / 2 - 1) * w + 5], 0f);
        Bitmap debug = OtsuMask.toDebugBitmap(mask, w, h);
        assertEquals(w, debug.getWidth());
    }

    @Test
    public void flatBackgroundIsLowContrastAndTextIsNot() {
        int[] flat = new int[16];
        java.util.Arrays.fill(flat, 0xFF808080);
        assertTrue(OtsuMask.isLowContrast(flat, flat.length));
        assertTrue(OtsuMask.isLowContrast(flat, 0));
        int[] text = darkStrokeOnLight(10, 9);
        assertFalse(OtsuMask.isLowContrast(text, text.length));
    }
}
