package com.mg.yurao.module.userinfo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.awaitTrue;

import android.os.Looper;
import android.widget.CheckBox;
import com.mg.base.MmkvUtils;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.module.UserViewModel;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import server.stubserver.LocalServer;
import unnamed.ApiResponse;
import unnamed.AuthResult;
import unnamed.LoginManager;
import unnamed.LoginSession;
import unnamed.VkUser;

/** J14 login and account: LoginActivity's sign-in and UserViewModel's token login against the local server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void start() throws Exception {
        // the session stores of an earlier test's application are not reused
        AccountRepository.instance = null;
        MmkvUtils.instance = null;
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
        awaitTrue(() -> ShadowToast.shownToastCount() >= 4);
        assertEquals("third-party sign-in is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.getInstance(activity).isLoggedIn());
        assertNull(BasicApp.instance.getPhoneUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedSessionIsTheAppsUserAndTheServerAcceptsOnlyItsToken() throws Exception {
        // a session the server issued, stored as LoginActivity stores a successful sign-in
        LoginSession session = LocalServer.signIn("device-7");
        LoginManager manager = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        manager.saveLogin(session.getUser(), session.getToken());
        assertEquals("device-7", BasicApp.instance.getPhoneUser().getObjectId());
        assertFalse(BasicApp.instance.getPhoneUser().isVip());

        // the splash's token login: the server knows the stored token and answers with the user
        ApiResponse<LoginSession> renewed = await(new UserViewModel().loginByToken()::getValue);
        assertEquals(renewed.getMessage(), 0, renewed.getCode());
        assertEquals("device-7", renewed.getData().getUser().getObjectId());

        // a token it never issued is refused with 401 (on which the splash ends the session)
        manager.saveLogin(session.getUser(), "not-a-token");
        ApiResponse<LoginSession> refused = await(new UserViewModel().loginByToken()::getValue);
        assertEquals(401, refused.getCode());
    }
}
