package com.mg.yurao.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import androidx.lifecycle.Observer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.AppLinks;

import static org.robolectric.Shadows.shadowOf;

/** Purchase: the WeChat pay reply screen tells paid from cancelled, and only a paid reply is posted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WXPayEntryActivityTest {

    @Test
    public void cancelledPaymentIsToldAndNotPostedWhilePaidIsPosted() throws Exception {
        List<String> posted = new ArrayList<>();
        Observer<String> observer = posted::add;
        LiveEventBus.get(AppLinks.PAY_CHANGE_KEY, String.class).observeForever(observer);

        ActivityController<WXPayEntryActivity> c = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        ActivityInfo info = c.get().getPackageManager().getActivityInfo(c.get().getComponentName(), 0);
        assertEquals(com.mg.yurao.R.style.AppTheme_Transparent, info.getThemeResource());
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        c.get().onResp(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u60a8\u53d6\u6d88\u4e86\u652f\u4ed8", ShadowToast.getTextOfLatestToast());
        assertTrue(c.get().isFinishing());
        assertTrue(posted.isEmpty());

        ActivityController<WXPayEntryActivity> c2 = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        c2.get().onResp(paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pay", posted.isEmpty() ? null : posted.get(0));
        LiveEventBus.get(AppLinks.PAY_CHANGE_KEY, String.class).removeObserver(observer);
    }
}
