package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.textFrame;

import android.content.Context;
import android.graphics.Bitmap;
import com.mg.translation.R;
import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.vo.CaptureVO;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSettings;
import server.stubserver.LocalServer;
import unnamed.ImageRecognizer;
import unnamed.PreferenceStore2;
import unnamed.QwenVlProvider;
import unnamed.ScreenInfo;
import unnamed.TranslationController;
import unnamed.TranslationOutcome;

/**
 * Game story mode: a story capture opens the story window and asks the story engine, whose
 * daily quota for users without VIP holds; and the engine's reply is split into the dialogue read
 * from the frame and its translation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoryCaptureTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void start() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore2.getInstance(context).putString("source_country_language", "English");
        PreferenceStore2.getInstance(context).putString("translate_country_language", "Spanish");
        TranslationController.instance = null;
    }

    @Test
    public void storyCaptureStopsAtTheDailyQuotaWithoutVip() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        PreferenceStore2.getInstance(context).putString("story_usage_date", today);
        PreferenceStore2.getInstance(context).putInt(30, "story_usage_count");
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();

        // the capture session hands the story frame (flag 6) to the service's listener
        new CaptureCallback(service).onCaptured(textFrame(), new CaptureVO(6));
        StoryResultView view = service.floatViewManager.storyResultView;
        assertNotNull("no story window", view);
        String loading = view.binding.hintView.getText().toString();
        String shown = await(() -> {
            String text = view.binding.hintView.getText().toString();
            return text.equals(loading) ? null : text;
        });
        assertEquals(context.getString(R.string.story_daily_limit_exceeded, 30), shown);
        // refused before any request: the gate stays open and nothing was counted
        assertFalse(TranslationController.getInstance(context).requestInFlight);
        assertEquals(30, PreferenceStore2.getInstance(context).getInt("story_usage_count", 0));
        assertFalse(service.captureActive);
    }

    @Test
    public void engineReplyIsSplitIntoDialogueAndTranslation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the request the story engine builds for a frame it reads itself (no OCR text)
        QwenVlProvider engine = new QwenVlProvider(context);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        textFrame().compress(Bitmap.CompressFormat.PNG, 100, png);
        ScreenInfo.ContentFocus focus = new ScreenInfo.ContentFocus();
        focus.source = ScreenInfo.ContentSource.GENERAL;
        AtomicReference<TranslationOutcome> outcome = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        engine.postRequest("Bearer local", engine.buildSceneRequest(png.toByteArray(), "Spanish", focus), null,
                System.currentTimeMillis(), new ImageRecognizer.ResultListener() {
                    @Override
                    public void onText(String text) {
                        failure.set(text);
                    }

                    @Override
                    public void onResult(TranslationOutcome result) {
                        outcome.set(result);
                    }
                });
        await(() -> outcome.get() != null || failure.get() != null ? Boolean.TRUE : null);
        assertEquals(null, failure.get());
        TranslationOutcome result = outcome.get();
        assertTrue(result.errorMessage, result.success);
        assertTrue(result.isText);
        assertEquals("The cat is on the table", result.originalText);
        assertTrue(result.translatedText, result.translatedText.contains("gato") && result.translatedText.contains("mesa"));
    }
}
