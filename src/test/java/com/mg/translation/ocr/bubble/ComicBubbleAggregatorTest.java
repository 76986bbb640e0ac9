package com.mg.translation.ocr.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import com.mg.translation.ocr.vo.OcrResultVO;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Comic translation: OCR lines are gathered into the speech bubble that holds their centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComicBubbleAggregatorTest {

    private static OcrResultVO line(String text, int l, int t, int r, int b) {
        OcrResultVO vo = new OcrResultVO(text);
        vo.setRect(new Rect(l, t, r, b));
        return vo;
    }

    @Test
    public void linesInsideABubbleMergeAndStrayLinesFollowInOrder() {
        BubbleBox bubble = new BubbleBox(new Rect(0, 0, 400, 200), 0.9f, false);
        List<OcrResultVO> lines = Arrays.asList(
                line("HELLO", 20, 20, 300, 60),
                line("THERE", 20, 80, 300, 120),
                line("sound fx", 500, 500, 600, 540));
        List<OcrResultVO> out = ComicBubbleAggregator.aggregate(Collections.singletonList(bubble), lines);
        assertEquals(2, out.size());
        String merged = out.get(0).getSourceStr();
        assertTrue(merged, merged.contains("HELLO") && merged.contains("THERE"));
        assertTrue(merged.indexOf("HELLO") < merged.indexOf("THERE"));
        assertEquals("sound fx", out.get(1).getSourceStr());
    }

    @Test
    public void withoutBubblesEveryLineIsKeptAndEmptyInputGivesNothing() {
        List<OcrResultVO> lines = Collections.singletonList(line("A", 0, 0, 10, 10));
        assertEquals(1, ComicBubbleAggregator.aggregate(null, lines).size());
        assertTrue(ComicBubbleAggregator.aggregate(null, null).isEmpty());
        assertEquals(null, ComicBubbleAggregator.mergeLines(Collections.emptyList(),
                new BubbleBox(new Rect(0, 0, 10, 10), 1f, false)));
    }
}
