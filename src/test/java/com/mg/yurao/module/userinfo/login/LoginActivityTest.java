package com.mg.yurao.module.userinfo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.CheckBox;
import androidx.lifecycle.LiveData;
import com.mg.base.MmkvUtils;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.data.http.ApiCenter;
import com.mg.yurao.module.UserViewModel;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import server.stubserver.LocalRedirect;
import server.stubserver.Main;
import unnamed.ApiResponse;
import unnamed.AuthResult;
import unnamed.LoginManager;
import unnamed.LoginSession;
import unnamed.VkUser;

/** J14 login and account: LoginActivity's sign-in and UserViewModel's token login against the local server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {
    private Main server;

    @Before
    public void start() throws Exception {
        server = new Main(0, null).start();
        System.setProperty(LocalRedirect.PROPERTY, "http://127.0.0.1:" + server.port());
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // the session stores of an earlier test's application are not reused
        AccountRepository.instance = null;
        MmkvUtils.instance = null;
    }

    @After
    public void stop() {
        System.clearProperty(LocalRedirect.PROPERTY);
        server.stop();
    }

    static <T> T await(LiveData<T> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }

    @Test
    public void eachRefusedSignInShowsItsReasonAndStoresNoUser() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the agreement box is not ticked: no sign-in starts
        activity.findViewById(R.id.tvWx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_common_agree_protocol_Str), ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.privacy_check)).setChecked(true);
        // WeChat is not on the device
        activity.findViewById(R.id.tvWx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_app_not_installed_format, activity.getString(R.string.wx_str)),
                ShadowToast.getTextOfLatestToast());
        // VK sign-in is not available: the common failure
        activity.findViewById(R.id.vk_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_common_fail), ShadowToast.getTextOfLatestToast());

        // an account the VK SDK handed back goes to the server, which signs no third-party account in
        activity.onAuthResult(new AuthResult.Success(new VkUser(42L, "reader@mail.example")));
        long end = System.currentTimeMillis() + 20000;
        while (ShadowToast.shownToastCount() < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("third-party sign-in is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.getInstance(activity).isLoggedIn());
        assertNull(BasicApp.instance.getPhoneUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedSessionIsTheAppsUserAndTheServerAcceptsOnlyItsToken() throws Exception {
        // a session the server issued, stored as LoginActivity stores a successful sign-in
        RequestBody req = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"objectId\":\"device-7\"}");
        LoginSession session = ApiCenter.getInstance().getUserService().loginByObjectId(req).blockingGet().getData();
        LoginManager manager = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        manager.saveLogin(session.getUser(), session.getToken());
        assertEquals("device-7", BasicApp.instance.getPhoneUser().getObjectId());
        assertFalse(BasicApp.instance.getPhoneUser().isVip());

        // the splash's token login: the server knows the stored token and answers with the user
        ApiResponse<LoginSession> renewed = await(new UserViewModel().loginByToken());
        assertEquals(renewed.getMessage(), 0, renewed.getCode());
        assertEquals("device-7", renewed.getData().getUser().getObjectId());

        // a token it never issued is refused with 401 (on which the splash ends the session)
        manager.saveLogin(session.getUser(), "not-a-token");
        ApiResponse<LoginSession> refused = await(new UserViewModel().loginByToken());
        assertEquals(401, refused.getCode());
    }
}
