package com.mg.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import com.mg.translation.ocr.IOcrControl;
import com.mg.translation.ocr.OcrConstant;
import com.mg.translation.ocr.OcrFactory;
import com.mg.translation.ocr.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.GoogleTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.stubserver.LocalRedirect;
import server.stubserver.Main;

/**
 * The module's screen job end to end on an image it draws: OcrFactory builds the OCR.space engine,
 * which reads the text through the local server (tesseract), and the Google translator translates
 * what was read (apertium). Needs Debian's tesseract-ocr(-eng), apertium and apertium-eng-spa.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class OcrThenTranslateTest {
    private Main server;

    @Before
    public void start() throws Exception {
        server = new Main(0, null).start();
        System.setProperty(LocalRedirect.PROPERTY, "http://127.0.0.1:" + server.port());
        // the device is online: the app's NetworkInterceptor lets requests through only then
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void stop() {
        System.clearProperty(LocalRedirect.PROPERTY);
        server.stop();
    }

    static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void spaceOcrReadsTheImageAndGoogleTranslatesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(700, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        canvas.drawText("The cat is on the table", 20, 70, paint);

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
}
