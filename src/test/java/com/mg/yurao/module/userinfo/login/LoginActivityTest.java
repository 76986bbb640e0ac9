package com.mg.yurao.module.userinfo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.awaitTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.module.UserViewModel;
import com.mg.yurao.module.main.MainActivity;
import com.mg.yurao.module.userinfo.account.AccountActivity;
import org.junit.After;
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
import unnamed.ApiKeyManager;
import unnamed.ApiResponse;
import unnamed.LoginManager;
import unnamed.LoginSession;
import unnamed.ProfileFragment;
import unnamed.VoskDirectionBinding;

/** Login and account: LoginActivity's sign-in from the profile, sign-out, and UserViewModel's token login against the local server. */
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

    @After
    public void end() {
        // a sign-in stored the server's config keys; later tests start from the build's own
        ApiKeyManager.SingletonHolder.INSTANCE.apiKey = null;
    }

    @Test
    public void eachRefusedSignInShowsItsReasonAndStoresNoUser() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the agreement box is not ticked: no sign-in starts
        activity.findViewById(R.id.tvQq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_common_agree_protocol_Str), ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.privacy_check)).setChecked(true);
        // QQ is not on the device
        activity.findViewById(R.id.tvQq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_app_not_installed_format, activity.getString(R.string.qq_str)),
                ShadowToast.getTextOfLatestToast());
        // nor is VK's app: the common failure
        activity.findViewById(R.id.vk_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_common_fail), ShadowToast.getTextOfLatestToast());

        // Google's sign-in screen opens (the manifest carries Play services' version and the
        // screen); with no account chosen it answers nothing and the sign-in fails
        activity.findViewById(R.id.ivGoogle_login).performClick();
        Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.getComponent().getClassName());
        shadowOf(activity).receiveResult(google, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_common_fail), ShadowToast.getTextOfLatestToast());

        assertFalse(LoginManager.getInstance(activity).isLoggedIn());
        assertNull(BasicApp.instance.getPhoneUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void qqSignsInFromTheProfileWhichShowsTheUserUntilSignOut() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_mine);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) main.fragments.get(4);

        // signed out, the header asks for a sign-in
        profile.binding.contentLayout.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((CheckBox) login.findViewById(R.id.privacy_check)).setChecked(true);
        login.findViewById(R.id.tvQq).performClick();
        awaitTrue(login::isFinishing);
        assertEquals(login.getString(R.string.login_successfull_str), ShadowToast.getTextOfLatestToast());

        // the server signed in this device's QQ account, and the header shows it
        shadowOf(Looper.getMainLooper()).idle();
        PhoneUser user = BasicApp.instance.getPhoneUser();
        assertTrue(user.getObjectId().startsWith("qq:"));
        assertFalse(user.isVip());
        assertEquals(user.getNickName(), profile.binding.descText.getText().toString());
        assertTrue(user.getNickName().startsWith("qq user "));
        assertEquals(View.VISIBLE, profile.binding.cardPrimary.getVisibility());

        // the header opens the account screen; signing out there clears the header
        profile.binding.contentLayout.performClick();
        Intent account = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), account.getComponent().getClassName());
        AccountActivity accountActivity = Robolectric.buildActivity(AccountActivity.class, account).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = accountActivity.getSupportFragmentManager().getFragments().get(0).requireView();
        ((VoskDirectionBinding) DataBindingUtil.getBinding(page)).confirmButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(accountActivity.isFinishing());
        assertNull(profile.phoneUser);
        assertEquals(View.GONE, profile.binding.cardPrimary.getVisibility());
        assertEquals(View.VISIBLE, profile.binding.leftPanel.getVisibility());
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
