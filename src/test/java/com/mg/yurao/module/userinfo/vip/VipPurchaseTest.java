package com.mg.yurao.module.userinfo.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.awaitTrue;

import android.app.Dialog;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.yurao.R;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.module.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.stubserver.LocalServer;
import unnamed.AppLinks;
import unnamed.LoginManager;
import unnamed.LoginSession;
import unnamed.VipChecker;

/** VIP purchase: a plan bought on the VIP screen becomes an unpaid order on the local server, and VIP stays off. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipPurchaseTest {
    @Rule
    public final LocalServer server = new LocalServer(true);

    @Before
    public void start() throws Exception {
        // the session stores of an earlier test's application are not reused
        AccountRepository.instance = null;
        MmkvUtils.instance = null;
    }

    /** Presses buy, then the pay method's row and the dialog's buy button; returns the order the server then holds. */
    private JsonObject buy(VipActivity activity, int payRow) throws InterruptedException {
        int orders = server.main().backend.orders.size();
        activity.findViewById(R.id.vip_buy_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BottomBuyDialog);
        assertEquals("Yearly VIP", ((BottomBuyDialog) dialog).binding.titleTextview.getText().toString());
        dialog.findViewById(payRow).performClick();
        dialog.findViewById(R.id.buy_btn).performClick();
        awaitTrue(() -> server.main().backend.orders.size() > orders);
        List<JsonObject> all = new ArrayList<>(server.main().backend.orders.values());
        all.sort((a, b) -> Long.compare(a.get("createTime").getAsLong(), b.get("createTime").getAsLong()));
        return all.get(all.size() - 1);
    }

    @Test
    public void boughtPlanBecomesAnUnpaidOrderAndVipStaysOff() throws Exception {
        server.write("products.json", "[{\"id\":11,\"title\":\"Monthly VIP\",\"price\":1800,\"autoRenew\":\"no\"},"
                + "{\"id\":12,\"title\":\"Yearly VIP\",\"price\":12800,\"autoRenew\":\"no\"}]");
        LoginSession me = LocalServer.signIn("vip-buyer");
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin(me.getUser(), me.getToken());

        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView plans = activity.findViewById(R.id.recyclerview);
        awaitTrue(() -> plans.getAdapter().getItemCount() == 2);
        assertEquals(2, plans.getAdapter().getItemCount());
        plans.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // WeChat Pay: the order is made for the chosen plan; WeChat isn't installed, so nothing pays it
        JsonObject wx = buy(activity, R.id.wx_btn);
        assertEquals("wechat", wx.get("platform").getAsString());
        assertEquals("12", wx.get("productId").getAsString());
        assertEquals(me.getUser().getObjectId(), wx.get("userId").getAsString());
        assertEquals("UNPAID", wx.get("status").getAsString());

        // Alipay: the order is made, Alipay answers unpaid and the screen says the payment failed
        int toasts = ShadowToast.shownToastCount();
        JsonObject ali = buy(activity, R.id.zfb_btn);
        assertEquals("alipay", ali.get("platform").getAsString());
        assertEquals("12", ali.get("productId").getAsString());
        String told = await(() -> ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null);
        assertTrue(told, told.startsWith("\u652f\u4ed8\u5931\u8d25:"));
        assertFalse(ali.get("paid").getAsBoolean());
        assertFalse(VipChecker.isVip(activity));
    }

    @Test
    public void aPaidOrderHasTheMainScreenFetchTheAccountAgain() throws Exception {
        LoginSession me = LocalServer.signIn("vip-payer");
        String onServer = me.getUser().getNickname();
        me.getUser().setNickname("before payment");
        LoginManager accounts = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        accounts.saveLogin(me.getUser(), me.getToken());
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("before payment", accounts.userInfo.getNickname());

        // a paid reply (as WeChat's or Alipay's screen posts it): the account is read from the server again
        LiveEventBus.get(AppLinks.PAY_CHANGE_KEY, String.class).post("pay");
        awaitTrue(() -> onServer.equals(accounts.userInfo.getNickname()));
        assertEquals(onServer, accounts.userInfo.getNickname());
    }
}
