/*
 * Gathers the permissions that screen translation needs, then hands off to UnifiedCaptureService.
 * onCreate reads an optional CaptureVO from the "fromService" extra and calls checkPermissions,
 * which branches on its flag. Flag 8 opens usage-access settings and leaves. Otherwise the overlay
 * permission is required first; after that, flags 9 and 10 start the service without screen
 * capture, and other cases may show a one-time tip and then ask for screen-capture consent.
 * Results come back through activity-result launchers and dialog callbacks, and exits use finish
 * or, on Android 15 and later, a runnable posted 100 ms later on mainHandler.
 */
package com.mg.translation.main;

import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;
import com.mg.yurao.BasicApp;

import unnamed.ActivityResultCallbacks;
import unnamed.ActivityResultForwarder;
import unnamed.AnimResources;
import unnamed.App;
import unnamed.DismissHandler;
import unnamed.GalleryPickResultCallback;
import unnamed.IntentExtrasHelper;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.MultiTaskRunnable;
import unnamed.OverlayPermissionDialog;
import unnamed.ScreenCapturePermissionDialog;
import unnamed.PermissionDismissListener;
import unnamed.PreferenceStore2;
import unnamed.ProjectionResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.StringResources;
import unnamed.StyleResources;
import unnamed.TaskDispatcher3;
import unnamed.TranslateUtils;

/**
 * 翻译 界面
 */
public class TranslationActivity extends AppCompatActivity {
    /**
     * Carries the delayed exit runnables; onDestroy removes everything queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null when the launching intent has no "fromService" extra, which isCaptureSupported treats
     * as an ordinary capture request.
     */
    public CaptureVO captureInfo;

    {
        // Registered without keeping the launcher; its results go to ActivityResultForwarder with
        // argument 5.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultForwarder(this, 5));
    }

    /**
     * Launched by requestScreenCapture with the system consent intent; ProjectionResultCallback
     * receives the outcome.
     */
    public final ActivityResultLauncher<Intent> screenCaptureLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProjectionResultCallback(this, 6));
    public final ActivityResultLauncher<Intent> captureResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallbacks(this, 8));
    public OverlayPermissionDialog overlayDialog;
    public ScreenCapturePermissionDialog permissionDialog;
    public boolean pendingFinish;
    public boolean screenCaptureRequested;
    /**
     * Set on each requestScreenCapture call, before the consent intent is built.
     */
    public MediaProjectionManager projectionManager;

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(AnimResources.pop_enter_anim, AnimResources.pop_exit_anim);
    }

    public final void finishAfterDelay() {
        // On Android 15 (API 35) and later, MultiTaskRunnable is posted 100 ms later instead of
        // finish being called directly; earlier versions finish at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            mainHandler.postDelayed(new MultiTaskRunnable(this, 8), 100);
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this,
                SystemBarStyle.auto(0x00000000, 0),
                SystemBarStyle.dark(0xff000000));
        ((BasicApp) App.application).modularizeImpl.setAppOpenAdState(false);
        Window window = getWindow();
        if (window != null) {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
            controller.setAppearanceLightStatusBars(true);
        }
        // From Android 13 (API 33) the extra is read through IntentExtrasHelper; older versions
        // use the untyped getSerializableExtra and a cast.
        if (getIntent() != null && getIntent().hasExtra("fromService")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                captureInfo = (CaptureVO) IntentExtrasHelper.getCaptureExtra(getIntent());
            } else {
                captureInfo = (CaptureVO) getIntent().getSerializableExtra("fromService");
            }
        }
        checkPermissions();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears pending delayed runnables so that none runs after the activity is gone.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public final boolean isCaptureSupported() {
        // Example: no CaptureVO gives true, flag 9 or 10 gives false, and any other flag gives
        // true.
        return captureInfo == null || (captureInfo.getFlag() != 9 &&
                captureInfo.getFlag() != 10);
    }

    public final void checkPermissions() {
        // Flag 8 skips every other check: usage-access settings open in a new task, and the
        // activity leaves whether or not that start succeeded.
        if (captureInfo != null && captureInfo.getFlag() == 8) {
            try {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.getMessage();
                Toast.makeText(this, StringResources.usage_stats_permission_open_settings_failed, Toast.LENGTH_SHORT).show();
            }
            finishAfterDelay();
            return;
        }
        // Without the overlay permission, only the dialog is shown; its dismissal goes to
        // PermissionDismissListener and its callback to TaskDispatcher3, and nothing further runs
        // here.
        if (!Settings.canDrawOverlays(getApplicationContext())) {
            // 没有悬浮窗权限，先去申请悬浮窗权限
            overlayDialog = new OverlayPermissionDialog(this, StyleResources.dialogActivityStyle);
            overlayDialog.show();
            overlayDialog.setCanceledOnTouchOutside(true);
            overlayDialog.setOnDismissListener(new PermissionDismissListener(this));
            overlayDialog.callback = new TaskDispatcher3(this, 8);
        } else {
            if (!isCaptureSupported()) {
                // No projection consent is requested for flags 9 and 10, so the service receives
                // null data and result code 0.
                startCaptureService(null, 0);
                return;
            }
            // The tip is shown at most once while the preference is kept: the flag is written
            // before the dialog opens, so a later call goes straight to requestScreenCapture.
            boolean isFirsOpen = PreferenceStore2.getInstance(getApplicationContext()).getBoolean("is_show_screen_permission", false);
            if (TranslateUtils.shouldShowScreenPermissionTip() && !isFirsOpen) {
                PreferenceStore2.getInstance(getApplicationContext()).putBoolean("is_show_screen_permission", true);
                // An earlier tip dialog is dismissed before its reference is replaced.
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                permissionDialog = new ScreenCapturePermissionDialog(this, StyleResources.dialogActivityStyle);
                permissionDialog.show();
                permissionDialog.setCanceledOnTouchOutside(true);
                permissionDialog.setOnDismissListener(new DismissHandler(this, 2));
                permissionDialog.binding = new GalleryPickResultCallback(this, 8);
            } else {
                if (!isCaptureSupported()) {
                    startCaptureService(null, 0);
                    return;
                }
                // 有悬浮窗权限，但是要直接开始屏幕录制权限申请
                requestScreenCapture();
            }
        }
    }

    public final void requestScreenCapture() {
        try {
            projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            Intent intent;
            // Android 14 (API 34) and later build the consent intent with a default-display
            // config; older versions use the plain intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                MediaProjectionConfig config = MediaProjectionConfig.createConfigForDefaultDisplay();
                intent = projectionManager.createScreenCaptureIntent(config);
            } else {
                intent = projectionManager.createScreenCaptureIntent();
            }
            screenCaptureLauncher.launch(intent);
        } catch (Exception e) {
            // If the system service or the consent intent cannot be obtained, the user sees an
            // error and the activity leaves.
            Toast.makeText(this, StringResources.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
            finishAfterDelay();
        }
    }

    /**
     * projectionData and resultCode come from the screen-capture consent, or are null and 0 when
     * capture is not needed; captureInfo is passed on under the same "fromService" key that
     * onCreate reads.
     */
    public final void startCaptureService(Intent projectionData, int resultCode) {
        Intent serviceIntent = new Intent(TranslationActivity.this, UnifiedCaptureService.class);
        serviceIntent.putExtra("code", resultCode);
        serviceIntent.putExtra("data", projectionData);
        serviceIntent.putExtra("fromService", captureInfo);
        try {
            // A failure to start the foreground service is swallowed, and the activity still
            // leaves below.
            startForegroundService(serviceIntent);
        } catch (Throwable ignore) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            mainHandler.postDelayed(new MultiTaskRunnable(this, 8), 100);
        } else {
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass alone.
        if (requestCode == 1000) {
            // 检查是否已获得悬浮窗权限
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                // 悬浮窗权限未授予，提示用户手动授权
                Toast.makeText(this, StringResources.translation_load_float_permission_error_str, Toast.LENGTH_SHORT).show();
                finishAfterDelay();
            } else {
                // 悬浮窗权限已授予，重新检查权限
                checkPermissions();
            }
        }
    }
}
