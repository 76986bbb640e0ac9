/*
 * Opens the system accessibility settings for TextRecognizeService over a dimmed full-screen
 * overlay when the service is not enabled yet, and otherwise closes at once. After launching
 * settings it posts a delayed task on its main-thread handler. onDestroy clears that handler, so
 * the task cannot run once the activity is gone.
 */
package com.mg.translation.permission;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.mg.translation.service.TextRecognizeService;
import com.mg.yurao.BasicApp;

import unnamed.App;
import unnamed.CreatePasswordTask;
import com.mg.translation.utils.AccessibilityUtils;

public class AccessibilityPermissionActivity extends Activity {
    public static final int DEFAULT_FLAG = 0;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = new View(this);
        // 0x88000000 is black with alpha 0x88, which is about 53% opacity.
        decorView.setBackgroundColor(0x88000000);
        setContentView(decorView);
        ((BasicApp) App.instance).modularizeImpl.setAppOpenAdState(false);
        decorView.setAlpha(0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(decorView, "alpha", 0f, 1f).setDuration(200);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.start();
        // Only when the service is still off does the activity stay open; if it is already
        // enabled, nothing is launched.
        if (!AccessibilityUtils.isServiceEnabled(TextRecognizeService.class, getApplicationContext())) {
            Intent openIntent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            Bundle fragmentArgs = new Bundle();
            // The "package/class" component name goes under the settings fragment-argument key,
            // both as a direct extra and inside a bundle. Settings apps can use it to point to
            // this service's entry.
            String showArgs = getApplicationContext().getPackageName() + "/" + TextRecognizeService.class.getName();
            fragmentArgs.putString(":settings:fragment_args_key", showArgs);
            openIntent.putExtra(":settings:fragment_args_key", showArgs);
            openIntent.putExtra(":settings:show_fragment_args", fragmentArgs);
            openIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(openIntent);
            CreatePasswordTask runnable = new CreatePasswordTask(this, 0);
            // Fires 500 ms after settings are launched, unless onDestroy has removed it first.
            mainHandler.postDelayed(runnable, 500);
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, including the
        // delayed task.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
