/*
 * Signs a user in through WeChat, QQ, Google or VK, then stores the session and the app's API key.
 * Each button first requires the agreement checkbox, shows a wait dialog and starts that
 * provider's flow: UMShare with changeAuthListener for WeChat and QQ, the Activity Result API for
 * Google and VK. Every successful provider answer goes to loginThirdUserByOpenid, which saves the
 * login and then calls loadConfig. The config result stores the key, shows the success toast and
 * finishes the activity. Failure paths hide the wait dialog and show a toast.
 */
package com.mg.yurao.module.userinfo.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.mg.base.vo.ApiKeyVO;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;
import com.mg.yurao.module.UserViewModel;
import com.mg.yurao.web.activity.WebActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import unnamed.ApiKeyManager;
import com.mg.yurao.databinding.ActivityLoginBinding;
import unnamed.ApiResponse;
import unnamed.AppLinks;
import unnamed.AuthHolder;
import unnamed.AuthManager;
import unnamed.AuthResult;
import unnamed.AuthResultContract;
import unnamed.AuthScope;
import unnamed.ErrorHelper;
import unnamed.LoginManager;
import unnamed.LoginSession;
import unnamed.ValueObserver;
import unnamed.VkUser;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    private static final String TAG = "LoginActivity";
    private UserViewModel mUserViewModel;
    /**
     * Stays null if initGoogle failed; the Google button then reports failure instead of launching
     * sign-in.
     */
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context such as the
     * application.
     */
    public static void startLogin(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shared by the WeChat and QQ buttons; UMShare calls it with the platform's user fields once
     * its authorization ends, which relies on onActivityResult forwarding results to UMShareAPI.
     */
    UMAuthListener changeAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            String name = platform.getName();

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Only openid decides success; the other values are passed on as read, so any of them
            // may be null.
            String openid = map.get("openid");
            String unonid = map.get("unionid");
            String accessToken = map.get("accessToken");
            String nickname = map.get("name");
            String headimgurl = map.get("iconurl");
            if (TextUtils.isEmpty(openid)) {
                hideWaitDialog();
                showToast(BasicApp.instance.getString(R.string.login_error_str));
            } else {
                // Any platform other than QQ is sent as "wx", which here covers the WeChat button,
                // the listener's only other user.
                loginThirdUserByOpenid(unonid, openid,
                        (share_media == SHARE_MEDIA.QQ ? "qq" : "wx"),  headimgurl, nickname);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            share_media.getName();
            hideWaitDialog();
            // When the provider app is not installed, its QQ or WeChat name string fills the
            // not-installed format; any other error shows the throwable's own message.
            if (!UMShareAPI.get(LoginActivity.this).isInstall(LoginActivity.this, share_media)) {
                String loginStr = share_media == SHARE_MEDIA.QQ ? BasicApp.instance.getString(R.string.qq_str) : BasicApp.instance.getString(R.string.wx_str);
                showToast(getString(R.string.login_app_not_installed_format, loginStr));
                return;
            }
            showToast(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            hideWaitDialog();
        }
    };

    @NonNull
    ActivityResultLauncher<Collection<AuthScope>> authLauncher;
    {
        AuthManager authManager = AuthHolder.authManager;
        if (authManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authManager");
            throw null;
        }
        authLauncher = registerForActivityResult(new AuthResultContract(authManager), this::onAuthResult);
    }

    /**
     * A Success carries the VK user; every other result counts as failure.
     */
    public void onAuthResult(@NonNull AuthResult result) {
        if (result instanceof AuthResult.Success) {
            VkUser user = ((AuthResult.Success) result).user;

            // The VK user id goes into the unionid slot, and the email into both the openid and
            // name slots, with no avatar.
            loginThirdUserByOpenid(String.valueOf(user.userId), user.email, "vk", null, user.email);
        } else {
            hideWaitDialog();
            showToast(R.string.login_common_fail);
        }
    }

    /**
     * Also registered at construction, for the same reason as authLauncher.
     */
    @NonNull
    ActivityResultLauncher<Intent> googleResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::handleSignInResult);

    /**
     * A null result, an ApiException from the task and a task yielding no account all end in the
     * same failure toast.
     */
    private void handleSignInResult(ActivityResult result) {
        if (result == null) {
            hideWaitDialog();
            showToast(R.string.login_common_fail);
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null) {
                // getPhotoUrl can be null, so it is converted only when present; the Google id
                // fills the unionid slot and the email the openid slot.
                String photoUrl = account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString();
                loginThirdUserByOpenid(account.getId(), account.getEmail(), "google", photoUrl, account.getDisplayName());
                return;
            }
        } catch (ApiException e) {
            // handled below together with a missing account
        }
        hideWaitDialog();
        showToast(R.string.login_common_fail);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setToolbar(mViewDataBinding.toolbar, null);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                CreationExtras.Empty.INSTANCE);
        KClass<UserViewModel> kClass = Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        // getQualifiedName is null only for local or anonymous classes; onCreate then returns
        // before any button listener is attached.
        if (qualifiedName == null) {
            ErrorHelper.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key prefix matches ViewModelProvider's default key, so this returns the same
        // UserViewModel instance a plain provider.get(UserViewModel.class) would.
        mUserViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                kClass);

        // Every provider button follows this guard: without the agreement box only a toast
        // appears; otherwise the wait dialog shows before the flow starts, so its callbacks can
        // hide it.
        mViewDataBinding.wxLoginText.setOnClickListener((View v) -> {
                if (mViewDataBinding.privacyCheck.isChecked()) {
                    showWaitDialog();
                    UMShareAPI.get(getApplicationContext()).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, changeAuthListener);
                }else{
                    showToast(getString(R.string.login_common_agree_protocol_Str));
                }
            });

        mViewDataBinding.googleLoginIcon.setOnClickListener((View v) -> {
                if (!mViewDataBinding.privacyCheck.isChecked()) {
                    showToast(getString(R.string.login_common_agree_protocol_Str));
                    return;
                }
                // Checked before the wait dialog is shown, so a failed Google setup leaves no
                // dialog to dismiss.
                if (mGoogleSignInClient == null){
                    showToast(getString(R.string.login_common_fail));
                    return;
                }
                showWaitDialog();
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                googleResultLauncher.launch(signInIntent);
            });

        mViewDataBinding.vkLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewDataBinding.privacyCheck.isChecked()) {
                        if(authLauncher == null){
                            showToast(getString(R.string.login_common_fail));
                            return;
                        }
                        showWaitDialog();
                        // VK is asked for the email and photos scopes; onAuthResult receives the
                        // outcome.
                        authLauncher.launch(Arrays.asList(AuthScope.EMAIL, AuthScope.PHOTOS));
                    } else {
                        showToast(getString(R.string.login_common_agree_protocol_Str));
                    }
                }
            });

        mViewDataBinding.qqLoginText.setOnClickListener((View v) -> invokeQqSignInClick(this, v));

        // Underlines the privacy link text; the user-agreement text below gets the same treatment.
        mViewDataBinding.privacyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mViewDataBinding.privacyText.setOnClickListener((View v) -> invokePrivacyClick(this, v));

        mViewDataBinding.userText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mViewDataBinding.userText.setOnClickListener((View v) ->{WebActivity.start(getApplicationContext(), getString(R.string.welcome_service_str), AppLinks.USER_AGREEMENT_URL);});
        // Runs at the end of onCreate, so the Google client is settled before any click can reach
        // the Google button.
        initGoogle();
    }


    /** QQ button: needs the agreement box checked, then asks UMShare for the QQ account. */
    public static void invokeQqSignInClick(LoginActivity activity, View v) {
        if (activity.mViewDataBinding.privacyCheck.isChecked()) {
            activity.showWaitDialog();
            UMShareAPI.get(activity.getApplicationContext()).getPlatformInfo(activity, SHARE_MEDIA.QQ, activity.changeAuthListener);
        } else {
            activity.showToast(activity.getString(R.string.login_common_agree_protocol_Str));
        }
    }

    /** Privacy policy link under the agreement box. */
    public static void invokePrivacyClick(LoginActivity activity, View v) {
        WebActivity.start(activity.getApplicationContext(), activity.getString(R.string.welcome_privacy_str), AppLinks.PRIVACY_POLICY_URL);
    }

    public void  initGoogle(){
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .build();

            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        } catch (Throwable e) {
            mGoogleSignInClient = null;
        }
    }


    /**
     * Reached only after a login has been saved; the observed config response completes the flow
     * in invokeLoadConfigResult.
     */
    public void loadConfig(){
        mUserViewModel.getConfig(getApplicationContext()).observe(this, new ValueObserver<ApiResponse<ApiKeyVO>>() {
            @Override
            public void onChanged(ApiResponse<ApiKeyVO> response) {
                invokeLoadConfigResult(LoginActivity.this, response);
            }
        });
    }

    /** The privacy policy and the terms, offered from the view that was tapped. */
    public static void complianceUrlsPopup(LoginActivity activity, View anchor) {
        // Menu item id 0 opens the privacy policy and any other id opens the user agreement; each
        // item's order equals its id.
        android.widget.PopupMenu menu = new android.widget.PopupMenu(activity, anchor);
        menu.getMenu().add(0, 0, 0, R.string.welcome_privacy_str);
        menu.getMenu().add(0, 1, 1, R.string.welcome_service_str);
        menu.setOnMenuItemClickListener(item -> {
            boolean privacy = item.getItemId() == 0;
            WebActivity.start(activity.getApplicationContext(), activity.getString(privacy ? R.string.welcome_privacy_str : R.string.welcome_service_str),
                    privacy ? AppLinks.PRIVACY_POLICY_URL : AppLinks.USER_AGREEMENT_URL);
            return true;
        });
        menu.show();
    }

    /** The config answer after a login (also reached through LiveDataObserver2 kind 3). */
    public static void invokeLoadConfigResult(LoginActivity activity, ApiResponse response) {
        // The wait dialog is hidden, the success toast is shown and the activity finishes whether
        // or not the config request succeeded; only a successful response stores the API key.
        activity.hideWaitDialog();
        if (response.isSuccess()){
            ApiKeyManager.SingletonHolder.INSTANCE.saveApiKey(activity.getApplicationContext(), (ApiKeyVO) response.getData());
        }
        activity.showToast(BasicApp.instance.getString(R.string.login_successfull_str));
        activity.finish();
    }

    /**
     * The arguments are reordered for loginByOpenid as type, openid, unionid, name, head URL; this
     * activity is passed as the observer's owner.
     */
    public void loginThirdUserByOpenid(String unionid, String openid, String typeStr, String headUrl, String name){
        mUserViewModel.loginByOpenid(typeStr, openid, unionid, name, headUrl).observe(this, new ValueObserver<ApiResponse<LoginSession>>() {
            @Override
            public void onChanged(ApiResponse<LoginSession> response) {
                // A success without data is treated as a failure and shows the response message.
                if (response.isSuccess() && response.getData() != null){
                    LoginSession loginSession = response.getData();
                    if (loginSession.getUser() != null) {
                        String id = loginSession.getUser().getId();
                        // Tags crash reports with the user id, or with an empty string when the
                        // user has no id.
                        CrashReport.setUserId(id != null ? String.valueOf(id) : "");
                    }
                    // The user and token are stored before loadConfig issues the config request.
                    LoginManager.getInstance(LoginActivity.this.getApplicationContext()).saveLogin(loginSession.getUser(), loginSession.getToken());
                    loadConfig();
                } else {
                    hideWaitDialog();
                    showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ and WeChat flows depend on this forwarding for UMShareAPI to reach
        // changeAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a wait dialog still showing if the screen goes away mid-login.
        hideWaitDialog();
    }
}
