package com.mg.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.textFrame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import com.mg.translation.ocr.IOcrControl;
import com.mg.translation.ocr.OcrConstant;
import com.mg.translation.ocr.OcrFactory;
import com.mg.translation.ocr.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.GoogleTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import server.stubserver.LocalServer;
import unnamed.TextBlockMerger;

/**
 * The module's screen job end to end on an image it draws: OcrFactory builds the OCR.space engine,
 * which reads the text through the local server (tesseract), and the Google translator translates
 * what was read (apertium). Needs Debian's tesseract-ocr(-eng), apertium and apertium-eng-spa.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class OcrThenTranslateTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void spaceOcrReadsTheImageAndGoogleTranslatesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = textFrame();

        IOcrControl ocr = OcrFactory.createOcr(context, OcrConstant.OCR_SPACE);
        AtomicReference<List<OcrResultVO>> lines = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        ocr.textAnalyzer(bitmap, "English", "Spanish", 0, 0, new OcrListener() {
            @Override
            public void onSuccess(List<OcrResultVO> resultList, String srcStr, Bitmap b, boolean isScreen, int dst, int src, boolean isFromClip) {
                lines.set(resultList);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                failure.set(errorCode + " " + errorMsg);
            }

            @Override
            public void ocrChange(String srcContent) {
            }
        });
        await(() -> lines.get() != null || failure.get() != null ? Boolean.TRUE : null);
        assertEquals(null, failure.get());
        assertEquals(1, lines.get().size());
        OcrResultVO line = lines.get().get(0);
        assertEquals("The cat is on the table", line.getSourceStr());
        // the line's box is where it was drawn: from x = 20, around the baseline at 70
        assertTrue(line.getRect().left >= 10 && line.getRect().left < 40);
        assertTrue(line.getRect().top > 20 && line.getRect().bottom < 90);

        AtomicReference<String> translation = new AtomicReference<>();
        new GoogleTranslate(context).translate(line.getSourceStr(), "English", "Spanish", new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO vo, int translateType, boolean fromList) {
            }

            @Override
            public void onSuccess(List<OcrResultVO> list, String result, int count, Bitmap b, int x, int y, boolean vip) {
                translation.set(result);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                failure.set(errorCode + " " + errorMessage);
            }
        });
        await(() -> translation.get() != null || failure.get() != null ? Boolean.TRUE : null);
        assertEquals(null, failure.get());
        assertNotNull(translation.get());
        assertTrue(translation.get(), translation.get().contains("gato") && translation.get().contains("mesa"));
    }

    /** Two read lines of one paragraph, English or Chinese, are grouped into one block to translate. */
    @Test
    public void linesOfOneParagraphAreGroupedIntoOneBlock() {
        Context context = RuntimeEnvironment.getApplication();
        List<OcrResultVO> english = TextBlockMerger.groupOcrResults(context, lines(
                "The cat sat on the table near the open window", "while the dog slept under the old wooden chair"), false, 1000);
        assertEquals(1, english.size());
        assertEquals("The cat sat on the table near the open window while the dog slept under the old wooden chair",
                english.get(0).getSourceStr());

        List<OcrResultVO> chinese = TextBlockMerger.groupOcrResults(context, lines(
                "今天下午我们在公园里一起散步，看到很多孩子", "在草地上放风筝，大家都玩得非常开心"), true, 1000);
        assertEquals(1, chinese.size());
        assertEquals("今天下午我们在公园里一起散步，看到很多孩子在草地上放风筝，大家都玩得非常开心", chinese.get(0).getSourceStr());
    }

    static ArrayList<OcrResultVO> lines(String first, String second) {
        ArrayList<OcrResultVO> lines = new ArrayList<>();
        String[] texts = {first, second};
        for (int i = 0; i < texts.length; i++) {
            OcrResultVO line = new OcrResultVO(texts[i]);
            line.setRect(new Rect(20, 100 + 40 * i, 920, 130 + 40 * i));
            line.setLines(1);
            lines.add(line);
        }
        return lines;
    }
}
