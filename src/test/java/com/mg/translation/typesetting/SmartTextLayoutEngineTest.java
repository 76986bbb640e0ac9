package com.mg.translation.typesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Re-typesetting: the translated text's size is chosen to fill the erased box and still fit it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmartTextLayoutEngineTest {

    @Test
    public void areaEstimateIsBoundedByTheCallersMaximumAndTheFloor() {
        // 300x100 with 50 characters estimates about 24.5 sp, cut to a maximum of 20
        assertEquals(20f, SmartTextLayoutEngine.computeAreaBasedSp(50, 300, 100, 1f, 20f), 0.01f);
        assertEquals(24.49f, SmartTextLayoutEngine.computeAreaBasedSp(50, 300, 100, 1f, 36f), 0.01f);
        // a tiny box never goes below the minimum size, and a zero count does not divide by zero
        assertEquals(SmartTextLayoutEngine.MIN_FONT_SP,
                SmartTextLayoutEngine.computeAreaBasedSp(0, 1, 1, 1f, 36f), 0f);
    }

    @Test
    public void refinedSizeFitsTheBoxAndCjkIsTold() {
        TextPaint paint = new TextPaint();
        String text = "The quick brown fox jumps over the lazy dog again and again";
        float sp = SmartTextLayoutEngine.refineFontSpByHeight(text, paint, 200, 80, 36f, 1f);
        assertTrue(sp >= SmartTextLayoutEngine.MIN_FONT_SP && sp <= 36f);
        assertTrue(SmartTextLayoutEngine.fitsHeight(text, paint, sp, 200, 80, 1f));
        assertEquals(SmartTextLayoutEngine.MIN_FONT_SP,
                SmartTextLayoutEngine.refineFontSpByHeight("", paint, 200, 80, 36f, 1f), 0f);
        assertTrue(SmartTextLayoutEngine.containsCjk("漫画 comic"));
        assertFalse(SmartTextLayoutEngine.containsCjk("comic"));
        assertEquals(0f, SmartTextLayoutEngine.measureLongestWordPx("漫画 comic", paint), 0f);
    }
}
