package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import com.mg.translation.R;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.vo.CaptureVO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSettings;
import unnamed.SubtitleSession;

/**
 * J6 live subtitles: the mode is for VIP users only; without VIP the ball's subtitle action opens
 * no region picker, and a subtitle frame that still arrives ends the session instead of being read.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SubtitleVipGateTest {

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
}
