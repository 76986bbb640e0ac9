package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.vo.CaptureVO;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSettings;
import server.stubserver.LocalServer;
import unnamed.PreferenceStore;
import unnamed.StringResources;

/** Hand text to other translator apps: the float service hands the recognised lines to the app chosen as translator. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TranslatorAppHandOverTest {

    /** The service as a capture leaves it when OCR has read two lines of the screen. */
    static void ocrRead(UnifiedCaptureService service) {
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        service.pendingBitmap = frame;
        service.handleOcrResult(frame, new CaptureVO(0), "English", "Spanish",
                Arrays.asList(new OcrResultVO("The cat is on the table"), new OcrResultVO("Good morning")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recognisedTextGoesToTheChosenTranslatorApp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();

        // DeepL (type 42) installed: its quick-translate screen gets both lines as process-text
        PreferenceStore.getInstance(app).putInt(42, "translate_type");
        PackageInfo deepl = new PackageInfo();
        deepl.packageName = "com.deepl.mobiletranslator";
        shadowOf(app.getPackageManager()).installPackage(deepl);
        ocrRead(service);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing handed over", started);
        assertEquals(Intent.ACTION_PROCESS_TEXT, started.getAction());
        assertEquals("The cat is on the table\nGood morning", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertEquals("text/plain", started.getType());
        assertEquals("com.deepl.mobiletranslator", started.getComponent().getPackageName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // the capture is over and no result view of the app's own is shown
        assertNull(service.pendingBitmap);
        assertNull(service.floatViewManager.translationView);

        // Google Translate (type 38) chosen but not installed: nothing starts, the float alert asks to install it
        PreferenceStore.getInstance(app).putInt(38, "translate_type");
        ocrRead(service);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(service.floatViewManager.alertDialogView);
        String alert = LocalServer.texts(service.floatViewManager.alertDialogView);
        assertTrue(alert, alert.contains(app.getString(StringResources.name_google_app_str)));
    }
}
