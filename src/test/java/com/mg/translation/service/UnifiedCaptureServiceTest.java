package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.textFrame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.mg.yurao.module.setting.SettingsActivityTest;
import com.mg.yurao.module.setting.SettingsFullScreenActivity;
import java.time.Duration;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.R;
import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.vo.CaptureVO;
import com.mg.yurao.module.image.ImageActivity;
import com.mg.yurao.module.main.MainActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;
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
import unnamed.BaseFragment;
import unnamed.FullScreenSettingFragment;
import unnamed.PreferenceStore;
import unnamed.PreferenceStore2;
import unnamed.SettingsViewHolderBase;
import unnamed.TranslateManager;
import unnamed.ViewIds;

/**
 * Floating-window screen translation: a frame the capture session hands to the service is read
 * (OCR.space through the local server's tesseract), translated (Google through its apertium) and
 * shown in the float result view over the other app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class UnifiedCaptureServiceTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void start() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void capturedFrameIsReadTranslatedAndShownOverTheScreen() throws Exception {
        SettingsActivityTest.freshStores();
        Context context = RuntimeEnvironment.getApplication();
        // the user's choices in the float settings: OCR.space, the Google translator, English to Spanish
        PreferenceStore2.getInstance(context).putInt(7, "ocr_type");
        PreferenceStore2.getInstance(context).putInt(2, "translate_type");
        PreferenceStore.getInstance(context).putString("source_country_language", "English");
        PreferenceStore.getInstance(context).putString("translate_country_language", "Spanish");
        TranslateManager.instance = null;

        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();
        assertNotNull(service.floatBallController.ballView.getParent());

        // the capture session's listener, as handleCapture installs it, receives one full-screen frame
        new CaptureCallback(service).onCaptured(textFrame(), new CaptureVO(0));
        await(() -> service.floatViewManager.alertDialogView != null
                || service.floatViewManager.translationView != null
                && service.floatViewManager.translationView.ocrResults != null ? Boolean.TRUE : null);
        // an error reaches the user as the float alert: its text is the failure
        assertNull(service.floatViewManager.alertDialogView == null ? null
                : service.floatViewManager.alertDialogView.binding.title.getText().toString());
        TranslationView view = service.floatViewManager.translationView;
        assertNotNull("no float result view", view);
        assertTrue(view.isAttachedToWindow());
        assertEquals(1, view.ocrResults.size());
        OcrResultVO line = view.ocrResults.get(0);
        assertEquals("The cat is on the table", line.getSourceStr());
        assertTrue(line.getDestStr(), line.getDestStr().contains("gato") && line.getDestStr().contains("mesa"));
        // the capture is over: its lock is free for the next tap, and the use was counted (no VIP here)
        assertNull(service.pendingBitmap);
        assertEquals(false, service.captureActive);
        assertEquals(1, PreferenceStore.getInstance(context).getInt("translation_usage_count", 0));
        // no text background and no auto-close by default
        assertNull(await(() -> shown(view, line.getDestStr())).getBackground());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(view.isAttachedToWindow());

        // auto-close and the text background switched on in Settings' full-screen screen
        FullScreenSettingFragment screen = (FullScreenSettingFragment) Robolectric.buildActivity(SettingsFullScreenActivity.class)
                .setup().get().getSupportFragmentManager().getFragments().get(0);
        java.lang.reflect.Field binding = BaseFragment.class.getDeclaredField("mViewDataBinding");
        binding.setAccessible(true);
        SettingsViewHolderBase settings = (SettingsViewHolderBase) binding.get(screen);
        settings.secondaryToggle.performClick();
        settings.voiceSwitch.performClick();
        service.floatViewManager.removeTranslationView(context);
        new CaptureCallback(service).onCaptured(textFrame(), new CaptureVO(0));
        TranslationView next = await(() -> service.floatViewManager.translationView != null
                && service.floatViewManager.translationView.ocrResults != null ? service.floatViewManager.translationView : null);
        // the next result has its text on a background and closes itself after the 2 s default
        assertNotNull(await(() -> shown(next, next.ocrResults.get(0).getDestStr())).getBackground());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(next.isAttachedToWindow());
    }

    /** The text view the float result shows the text in. */
    static TextView shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The screen the service started by its action: the manifest resolves it, and it opens and stays open. */
    static void opens(Class<? extends Activity> expected) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        ResolveInfo target = context.getPackageManager().resolveActivity(next, 0);
        assertNotNull("no activity declares " + next.getAction(), target);
        assertEquals(expected.getName(), target.activityInfo.name);
        Activity screen = Robolectric.buildActivity(expected, next.setClassName(context, expected.getName())).setup().get();
        assertEquals(false, screen.isFinishing());
    }

    @Test
    public void floatMenuOpensTheVipScreenFromTheVipAlertAndThePhotoScreenFromItsAreaAction() {
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();

        // a normal user's subtitle capture from the ball's menu: the VIP alert, whose button opens the VIP screen
        service.dispatchMode(2);
        assertTrue(service.longPressMenu.findViewById(ViewIds.action_subtitle).performClick());
        assertTrue(service.floatViewManager.alertDialogView.binding.btnAction.performClick());
        opens(VipActivity.class);

        // the menu's area action: the photo screen
        shadowOf(Looper.getMainLooper()).idle();
        service.dispatchMode(2);
        assertTrue(service.longPressMenu.findViewById(ViewIds.action_area).performClick());
        opens(ImageActivity.class);
    }

    @Test
    public void dragTranslateAsksForTheAccessibilityServiceAndItsButtonsOpenThePermissionScreen() throws Exception {
        SettingsActivityTest.freshStores();
        Context context = RuntimeEnvironment.getApplication();
        // the ball in drag-to-translate mode, no accessibility service enabled
        PreferenceStore.getInstance(context).putInt(0, "MODE_KEY");
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();

        // dragging the ball to translate without the accessibility service: the permission tip, its
        // button the explanation, and its agree the permission screen
        View ball = service.floatBallController.ballView;
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 200, 300, 0));
        assertEquals(context.getString(R.string.tranlsate_new_open_permission_tips_str),
                service.floatViewManager.alertDialogView.binding.title.getText().toString());
        assertTrue(service.floatViewManager.alertDialogView.binding.btnAction.performClick());
        assertEquals(context.getString(R.string.accessibility_content_str),
                service.floatViewManager.alertDialogView.binding.title.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(service.floatViewManager.alertDialogView.binding.btnAction.performClick());
        opens(AccessibilityPermissionActivity.class);
    }

    @Test
    public void aDraggedBallMovesAsFarAsTheFinger() throws Exception {
        SettingsActivityTest.freshStores();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance(context).putInt(0, "MODE_KEY");
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();

        // the ball starts at the right edge, mid height; a finger moving 100 px left and 50 px down
        // takes it 100 px left and 50 px down
        FloatTranslateMode ball = service.floatBallController;
        int x = ball.layoutParams.x;
        int y = ball.layoutParams.y;
        ball.ballView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0));
        ball.ballView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        assertEquals(x - 100, ball.layoutParams.x);
        assertEquals(y + 50, ball.layoutParams.y);
    }
}
