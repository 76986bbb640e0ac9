package com.mg.translation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import com.mg.translation.ocr.vo.OcrResultVO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Screen translation's vertical text: a translation too long for its OCR box is drawn smaller. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class VerticalTextViewTest {

    @Test
    public void aRedrawKeepsTheSizeTheFirstDrawChose() {
        OcrResultVO ocr = new OcrResultVO("猫在桌子上");
        ocr.setDestStr("The cat is on the table and the dog is under it");
        ocr.setRect(new Rect(0, 0, 100, 200));
        ocr.setLines(1);
        ocr.setTextSize(40f);
        VerticalTextView view = new VerticalTextView(RuntimeEnvironment.getApplication(), ocr, Color.BLACK);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        float first = view.textSize;
        assertTrue("the long text was not made smaller", first < 40f);
        view.draw(canvas);
        view.draw(canvas);
        assertEquals(first, view.textSize, 0f);
    }
}
