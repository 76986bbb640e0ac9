package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.R;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.SelectLocationView;
import com.mg.translation.main.TranslationActivity;
import com.mg.translation.view.SelectBtnView;
import com.mg.translation.vo.CaptureVO;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.main.MainActivity;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import server.stubserver.LocalServer;
import server.stubserver.Tesseract;
import unnamed.ImageLoader;
import unnamed.PreferenceStore;
import unnamed.PreferenceStore2;
import unnamed.SubtitleSession;
import unnamed.TranslateManager;
import unnamed.ViewIds;

/**
 * Live subtitles: the mode is for VIP users only; without VIP the ball's subtitle action opens
 * no region picker, and a subtitle frame that still arrives ends the session instead of being read.
 * A VIP user's picker starts the continuous reading of the region it was OK'd on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SubtitleVipGateTest {
    @Rule
    public final LocalServer server = new LocalServer();

    static String alertText(FloatViewManager manager) {
        AlertDialogView alert = manager.alertDialogView;
        return alert == null ? null : alert.binding.title.getText().toString();
    }

    @Test
    public void subtitleModeIsHeldBackWithoutVip() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();
        FloatViewManager manager = service.floatViewManager;
        String tip = context.getString(R.string.subtitle_vip_only_tips);

        // the ball's subtitle action (work mode 4): the VIP tip instead of the subtitle region picker
        service.dispatchMode(4);
        assertNull(manager.selectLocationView);
        assertEquals(tip, alertText(manager));
        manager.removeAlertDialog(context);

        // a session that was running when VIP lapsed: its next frame stops it, unread
        SubtitleSession session = SubtitleSession.getInstance();
        session.active = true;
        service.subtitleActive = true;
        Bitmap frame = Bitmap.createBitmap(320, 80, Bitmap.Config.ARGB_8888);
        new CaptureCallback(service).onCaptured(frame, new CaptureVO(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.subtitleActive);
        assertFalse(session.active);
        assertNull(service.pendingBitmap);
        assertEquals(tip, alertText(manager));
        manager.removeAlertDialog(context);

        // a frame still in flight after the session ended is dropped without any tip
        new CaptureCallback(service).onCaptured(Bitmap.createBitmap(320, 80, Bitmap.Config.ARGB_8888), new CaptureVO(3));
        assertNull(service.pendingBitmap);
        assertNull(manager.alertDialogView);
        assertNotNull(service.floatBallController.ballView.getParent());
    }

    /** This device has Google Play services (Robolectric's has none). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /** Play services' text recognizer, which reads with the local server's tesseract. */
    @Implements(TextRecognition.class)
    public static class PlayServicesOcr {
        @Implementation
        protected static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
            return (TextRecognizer) Proxy.newProxyInstance(TextRecognizer.class.getClassLoader(),
                    new Class<?>[] {TextRecognizer.class}, (proxy, method, args) -> {
                        if (!method.getName().equals("process")) return null;
                        ByteArrayOutputStream png = new ByteArrayOutputStream();
                        ((InputImage) args[0]).getBitmapInternal().compress(Bitmap.CompressFormat.PNG, 100, png);
                        List<Text.TextBlock> blocks = new ArrayList<>();
                        for (Tesseract.Line l : Tesseract.recognize(png.toByteArray(), "eng")) {
                            Rect box = new Rect(l.left, l.top, l.right, l.bottom);
                            Text.Line line = new Text.Line(l.text(), box, new ArrayList<>(), "en", null, new ArrayList<>(), 0f, 1f);
                            blocks.add(new Text.TextBlock(l.text(), box, new ArrayList<>(), "en", null, Collections.singletonList(line)));
                        }
                        return Tasks.forResult(new Text("", blocks));
                    });
        }
    }

    /** Hands the session's listener one frame of the region and runs until the frame is dealt with. */
    static void frame(UnifiedCaptureService service, String... lines) throws Exception {
        ImageLoader session = service.captureSession;
        CaptureVO region = session.captureType;
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], region.getX() + 20, region.getY() + 55 + 65 * i, paint);
        }
        session.captureCallback.onCaptureResult(Bitmap.createBitmap(screen, region.getX(), region.getY(),
                region.getWidth(), region.getHeight()), region);
        await(() -> service.translating ? null : Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> service.pendingBitmap == null ? Boolean.TRUE : null);
    }

    /**
     * From Home's subtitle entry a VIP user's (set here) region picker opens, and OK starts reading
     * the region: the Google engine (Play services' recognizer) reads the captures that the picked
     * OCR.space engine leaves to it, and two subtitle lines come back in Spanish.
     */
    @Test
    @Config(shadows = {PlayServices.class, PlayServicesOcr.class})
    public void vipSubtitleRegionIsReadIntoSpanish() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // Android starts ML Kit (the manifest's provider) with the app; Robolectric leaves it to the test
        MlKitContext.initializeIfNeeded(context);
        // OCR.space and the Google translator, English to Spanish; the screen-capture tip was seen before
        PreferenceStore2.getInstance(context).putInt(7, "ocr_type");
        PreferenceStore2.getInstance(context).putInt(2, "translate_type");
        PreferenceStore.getInstance(context).putString("source_country_language", "English");
        PreferenceStore.getInstance(context).putString("translate_country_language", "Spanish");
        PreferenceStore2.getInstance(context).putBoolean("is_show_screen_permission", true);
        TranslateManager.instance = null;
        BasicApp.instance.user = LocalServer.vipUser();

        // Home's subtitle entry -> the capture grant -> the service opens the region picker
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.fragments.get(0).requireView().findViewById(com.mg.yurao.R.id.funcSubtitle).performClick());
        TranslationActivity grant = Robolectric.buildActivity(TranslationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(grant).getNextStartedActivityForResult();
        grant.getActivityResultRegistry().dispatchResult(ask.requestCode, Activity.RESULT_OK, new Intent());
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        SelectLocationView picker = service.floatViewManager.selectLocationView;
        assertTrue(picker.isAttachedToWindow());

        // OK, drawn above the crop frame: a second later the region is read over and over
        SelectBtnView buttons = picker.binding.selectBtnView;
        buttons.draw(new Canvas(Bitmap.createBitmap(buttons.getWidth(), buttons.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(buttons.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                buttons.okX + buttons.okWidth / 2f, buttons.okY + buttons.okHeight / 2f, 0)));
        assertNull(service.floatViewManager.selectLocationView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(service.autoTranslateActive);
        assertEquals(picker.binding.cropView.getHeight(), service.captureSession.captureType.getHeight());

        // a blank region: nothing to show, the reading goes on
        frame(service);
        assertNull(alertText(service.floatViewManager));
        assertEquals(1, service.statsCollector.skipOcrEmpty);
        assertNull(service.floatViewManager.translationView);
        // two subtitle lines, shown once the picture has settled (three frames)
        for (int i = 0; i < 3; i++) frame(service, "The cat is on the table", "The dog is in the house");
        String shown = await(() -> service.floatViewManager.alertDialogView != null
                ? service.floatViewManager.alertDialogView.binding.title.getText().toString()
                : service.floatViewManager.translationView == null
                || service.floatViewManager.translationView.ocrResults == null ? null
                : service.floatViewManager.translationView.ocrResults.get(0).getDestStr()
                + "|" + service.floatViewManager.translationView.ocrResults.get(1).getDestStr());
        assertTrue(shown, shown.contains("gato") && shown.contains("mesa") && shown.contains("perro") && shown.contains("casa"));
        assertTrue(service.autoTranslateActive);
    }

    @Test
    public void closeOnTheAutoTranslateTipStopsAutoTranslation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        PreferenceStore2.getInstance(context).putBoolean("is_show_screen_permission", true);
        BasicApp.instance.user = LocalServer.vipUser();
        ServiceController<UnifiedCaptureService> running = Robolectric.buildService(UnifiedCaptureService.class);
        UnifiedCaptureService service = running.create().get();

        // the ball menu's tap action offers auto translation; its open button asks for the screen capture
        service.dispatchMode(2);
        assertTrue(service.longPressMenu.findViewById(ViewIds.action_tap).performClick());
        assertTrue(service.floatViewManager.alertDialogView.binding.btnAction.performClick());
        TranslationActivity grant = Robolectric.buildActivity(TranslationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(grant).getNextStartedActivityForResult();
        grant.getActivityResultRegistry().dispatchResult(ask.requestCode, Activity.RESULT_OK, new Intent());
        running.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // with the grant held, the tip is back and its open button starts auto translation
        assertEquals(context.getString(R.string.tranlsate_double_auto_tips_str), alertText(service.floatViewManager));
        assertTrue(service.floatViewManager.alertDialogView.binding.btnAction.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(service.autoTranslateActive);

        // a double tap on the ball: the tip, whose close button stops auto translation
        View ball = service.floatBallController.ballView;
        for (int i = 0; i < 2; i++) {
            ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        assertEquals(context.getString(R.string.tranlsate_close_auto_tips_str), alertText(service.floatViewManager));
        assertTrue(service.floatViewManager.alertDialogView.binding.btnAction.performClick());
        assertFalse(service.autoTranslateActive);
        assertNull(service.floatViewManager.alertDialogView);
    }

    @Test
    public void regionPickerFrameFollowsADrag() {
        Context context = RuntimeEnvironment.getApplication();
        SelectLocationView picker = new SelectLocationView(context, null);
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 1080, 1920);
        View frame = picker.binding.cropView;
        int left = frame.getLeft();
        int top = frame.getTop();

        // a finger on the middle of the frame, moved 30 px right and 40 px down, moves the frame
        float x = (frame.getLeft() + frame.getRight()) / 2f;
        float y = (frame.getTop() + frame.getBottom()) / 2f;
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 30, y + 40, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + 30, y + 40, 0));
        assertEquals(left + 30, frame.getLeft());
        assertEquals(top + 40, frame.getTop());
    }
}
