/*
 * Runs the launch screen: on first launch it shows a privacy dialog, otherwise it checks for a
 * stored JWT and starts a token login, and it opens MainActivity once two conditions hold. The
 * main-looper handler and the fields delayElapsed, appReady and startTimeMillis are shared state.
 * onCreate records the start time. delayElapsed can be set by the 3000 ms DELAY_FINISHED message
 * or at once when no token is stored, and appReady is set directly when BasicApp.basicApp is null.
 * proceedIfReady then schedules APP_READY so the screen stays up at least 1500 ms after onCreate,
 * and onDestroy drops pending messages.
 */
package com.mg.yurao.module;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;
import com.mg.yurao.module.main.MainActivity;

import unnamed.AppPreferences;
import unnamed.App;
import unnamed.DialogKeyListener;
import unnamed.ErrorHelper;
import unnamed.MultiTaskRunnable;
import unnamed.BaseBinding;
import unnamed.LoginManager;
import unnamed.PrivacyDialog;
import unnamed.NavigationActionHandler;
import unnamed.PreferenceStore2;
import unnamed.LiveDataObserver2;
import unnamed.AreaHideTask;
import unnamed.DelegatingFailureListener;
import unnamed.TaskRunnable7;

public class SplashActivity extends BaseActivity<BaseBinding> {

    public static final int INITIAL_STATE = 0;
    /**
     * Handler message codes: DELAY_FINISHED ends the login wait, and APP_READY triggers
     * navigation.
     */
    private static final int DELAY_FINISHED = 1003;
    private static final int APP_READY = 1004;

    /**
     * Checked and set before startActivity, because once both flags are true each proceedIfReady
     * call queues another APP_READY, and this flag keeps MainActivity from opening twice.
     */
    public volatile boolean navigating = false;
    public final DelayedNavigationHandler handler = new DelayedNavigationHandler();

    /**
     * Bound to the main looper, so handleMessage and the flags it touches run on the UI thread.
     */
    public class DelayedNavigationHandler extends Handler {

        public DelayedNavigationHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == DELAY_FINISHED) {
                delayElapsed = true;
                proceedIfReady();
            } else if (msg.what == APP_READY) {
                // A delayed message can still arrive between finish() and onDestroy, so navigation
                // is skipped while the activity is going away.
                if (!isFinishing() && !isDestroyed() && !navigating) {
                    navigating = true;
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    // From API 35 the activity is not finished here; a MultiTaskRunnable is posted
                    // 100 ms later instead, and onDestroy drops it if destruction comes first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        handler.postDelayed(new MultiTaskRunnable(SplashActivity.this, 4), 100);
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Wall-clock time recorded in onCreate; proceedIfReady measures the 1500 ms minimum from it.
     */
    public long startTimeMillis = 0;
    public boolean delayElapsed = false;
    public boolean appReady = false;
    public PrivacyDialog privacyDialog;

    /**
     * Does nothing until both delayElapsed and appReady are true, then sends APP_READY after
     * whatever remains of 1500 ms since startTimeMillis. For example, both true at 400 ms gives an
     * 1100 ms delay, while at 2000 ms max(0, -500) gives 0, so navigation is queued at once.
     */
    public void proceedIfReady() {
        if (delayElapsed && appReady) {
            long elapsedTime = System.currentTimeMillis() - startTimeMillis;
            long remainingTime = Math.max(0, 1500L - elapsedTime);

            handler.sendEmptyMessageDelayed(APP_READY, remainingTime);
        }
    }

    public UserViewModel userViewModel;

    /**
     * Reads the stored JWT through LoginManager and AppPreferences. With no token, delayElapsed is
     * set at once and no login request is made. Otherwise DELAY_FINISHED is scheduled 3000 ms out,
     * so delayElapsed is true by then even if loginByToken has not answered, and the login
     * LiveData is observed with this activity as lifecycle owner.
     */
    public void checkLoginToken() {
        Context context = getApplicationContext();
        String jwtToken = AppPreferences.getInstance(LoginManager.from(context).store).getJwtToken();
        if (TextUtils.isEmpty(jwtToken)) {
            delayElapsed = true;
            proceedIfReady();
            return;
        }
        handler.sendEmptyMessageDelayed(DELAY_FINISHED, 3000);
        userViewModel.loginByToken().observe(this, new LiveDataObserver2(this, 6));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_v6;
    }

    /**
     * Draws edge to edge, with dark status bar icons for a light background and light navigation
     * bar icons.
     */
    @Override
    public void initImmersionBar() {
        EdgeToEdge.enable(this);
        Window window = getWindow();

        if (window != null) {
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightNavigationBars(false);
            insetsController.setAppearanceLightStatusBars(true);
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Posting to the decor view runs AreaHideTask on a later main-thread pass rather than
        // inside initView.
        getWindow().getDecorView().post(new AreaHideTask(this, 7));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 排除 重启动 这种情况下创建的SplashActivity
        Intent intent = getIntent();
        // Returning before startTimeMillis is set also skips view-model setup, the privacy check
        // and the login flow for that instance.
        if (!isTaskRoot() && null != intent && null != intent.getAction()) {
            finish();
            return;
        }
        startTimeMillis = System.currentTimeMillis();

        // Uses the key ViewModelProvider uses by default for a class, DefaultKey: plus the
        // qualified name, so a default lookup of UserViewModel from this owner gets the same
        // instance.
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        kotlin.reflect.KClass<UserViewModel> modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A null qualified name means a local or anonymous class; the method returns after
        // ErrorHelper.fail, leaving userViewModel null.
        if (qualifiedName == null) {
            ErrorHelper.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        userViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        App app = BasicApp.basicApp;
        // When BasicApp.basicApp is null, appReady is set here and proceedIfReady is tried;
        // otherwise TaskRunnable7 is handed to the executor from getCiInstance().
        if (app != null) {
            app.getCiInstance().executor.execute(new TaskRunnable7(this, 7));
        } else {
            appReady = true;
            proceedIfReady();
        }
        PreferenceStore2 preferenceStore = PreferenceStore2.getInstance(getApplicationContext());
        // PRIVACY_STATE defaults to true, so a missing key counts as first launch; checkLoginToken
        // is called here only when the stored value is false.
        boolean isFirst = preferenceStore.getBoolean("PRIVACY_STATE", true);
        if (isFirst) {
            mIsLoadUmeng = false;
            // 弹出 隐私协议框
            privacyDialog = new PrivacyDialog(this, R.style.dialogActivityStyle);
            privacyDialog.hostContext = this;
            privacyDialog.show();
            privacyDialog.setCancelable(false);
            privacyDialog.setCanceledOnTouchOutside(false);
            // 对话框宽度占屏幕 90%，高度占 60%
            Context dialogContext = privacyDialog.hostContext;
            if (dialogContext != null) {
                ViewGroup.LayoutParams layoutParams = privacyDialog.binding.container.getLayoutParams();
                WindowManager windowManager = (WindowManager) dialogContext.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                }
                // If a WindowManager lookup returns null, its metrics stay zero and that dimension
                // becomes 0. For example, a 1080 x 2400 display gives a 972 x 1440 container.
                layoutParams.width = (int) (metrics.widthPixels * 0.9);
                WindowManager heightWindowManager = (WindowManager) dialogContext.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics heightMetrics = new DisplayMetrics();
                if (heightWindowManager != null) {
                    heightWindowManager.getDefaultDisplay().getMetrics(heightMetrics);
                }
                layoutParams.height = (int) (heightMetrics.heightPixels * 0.6);
                privacyDialog.binding.container.setLayoutParams(layoutParams);
            }
            // The dialog holds a NavigationActionHandler and a DelegatingFailureListener built on
            // this activity, and a DialogKeyListener receives its key events.
            privacyDialog.activityRef = new NavigationActionHandler(this, 4);
            privacyDialog.setOnKeyListener(new DialogKeyListener());
            privacyDialog.splashRef = new DelegatingFailureListener(this, 8);
        } else {
            checkLoginToken();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending DELAY_FINISHED and APP_READY message and the delayed runnable, so
        // no navigation or finish work runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
