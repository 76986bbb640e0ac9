/*
 * Shows a transparent guide screen with an SVGA animation chosen by the device language and a
 * title naming the app, and animates the screen in and out. onCreate prepares the views and plays
 * the entrance: the root fades in, then the content container fades and scales up. Back presses
 * and finish() both go through startExitAnimation, and the isExiting flag lets that animation
 * start only once. The real Activity.finish is reached only through the private superFinish, which
 * other classes can call through the static callSuperFinish.
 */
package com.mg.translation.permission;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.mg.yurao.BasicApp;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Locale;

import unnamed.App;
import unnamed.ViewClickDispatcher;
import unnamed.LayoutRes;
import unnamed.SvgaLoader;
import unnamed.ViewIds;
import unnamed.StringResourceIds;
import unnamed.StringResources;
import unnamed.ViewActionRunnable;
import unnamed.SvgaLoadCallback;
import unnamed.NoOpLoadListener;
import unnamed.ImmersionBarHelper;
import unnamed.SvgaLoadTask;
import unnamed.ExitListener;

public class AccessibilityHelpActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    public SVGAImageView svgaView;
    public TextView titleText;
    public View rootView;
    public LinearLayout contentContainer;
    /**
     * Set true on the first exit request and never cleared here, so later back presses or finish()
     * calls do nothing while the exit animation plays.
     */
    public boolean isExiting = false; // 退出状态标志

    // 跳过退出动画，直接结束页面
    public static void callSuperFinish(AccessibilityHelpActivity activity) {
        activity.superFinish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent bars are requested before setContentView. The light-appearance calls that
        // follow switch the status and navigation bar icons to their dark variant.
        ImmersionBarHelper.setImmersionBarTransparent(this);
        final Window window = getWindow();
        final WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(window, window.getDecorView());
        windowInsetsController.setAppearanceLightNavigationBars(true);
        windowInsetsController.setAppearanceLightStatusBars(true);
        setContentView(LayoutRes.activity_transparent);
        svgaView = findViewById(ViewIds.svgaImageView);
        titleText = findViewById(ViewIds.title_textview);
        rootView = findViewById(ViewIds.rootView);
        contentContainer = findViewById(ViewIds.contentContainer); // 获取内容容器
        ((BasicApp) App.instance).modularizeImpl.setAppOpenAdState(false);
        String svgaFileName;
        Locale currentLocale = getApplicationContext().getResources().getConfiguration().locale;
        String language = currentLocale.getLanguage().toLowerCase();
        // Any language code starting with "zh", such as the one for zh-CN or zh-TW, selects the
        // Chinese asset; every other language gets the other file.
        if (language.startsWith("zh")) {
            svgaFileName = "open_fuzu_chinese.svga";
        } else {
            svgaFileName = "open_english_chinese.svga";
        }
        SvgaLoader loader = new SvgaLoader(this);
        SvgaLoadCallback successCallback = new SvgaLoadCallback(this);
        NoOpLoadListener failedListener = new NoOpLoadListener();
        // The load is handed to SvgaLoader's static executor with separate success and failure
        // callbacks, and is skipped when the loader holds no context.
        if (loader.context != null) {
            SvgaLoader.executor.execute(new SvgaLoadTask(loader, svgaFileName, successCallback, failedListener));
        }
        // The title is the start tips, a space and a quote, the app name, a space and a quote,
        // then the end tips. Note the space before the closing quote, as in: start "Name " end.
        String title = getString(StringResources.transparent_title_start_tips)
                + " \"" + getString(StringResourceIds.app_name) + " \"" +
                getString(StringResources.transparent_title_end_tips);
        titleText.setText(title);
        rootView.setOnClickListener(new ViewClickDispatcher(this, 1));
        View currentRootView = rootView;
        View currentContentContainer = contentContainer;
        // Both views are hidden, and the content shrunk to 80%, before the first frame, so the
        // entry animation starts from nothing instead of flashing the final state; each view is
        // null-checked in case the layout lacks its id.
        if (currentRootView != null) {
            currentRootView.setAlpha(0f);
        }
        if (currentContentContainer != null) {
            currentContentContainer.setScaleX(0.8f);
            currentContentContainer.setScaleY(0.8f);
            currentContentContainer.setAlpha(0f);
        }
        // When both views exist, the timeline runs like this. The root fades in over 0–200 ms. The
        // content set is chained after it and waits another 100 ms, so the content fades over
        // 300–600 ms and scales over 300–650 ms; the 1.2 overshoot briefly carries it past full
        // size.
        AnimatorSet entryAnimatorSet = new AnimatorSet();
        if (currentRootView != null) {
            ObjectAnimator rootFadeInAnimator = ObjectAnimator.ofFloat(currentRootView, "alpha", 0f, 1f);
            rootFadeInAnimator.setDuration(200);
            rootFadeInAnimator.setInterpolator(new DecelerateInterpolator());
            entryAnimatorSet.play(rootFadeInAnimator);
        }
        if (currentContentContainer != null) {
            ObjectAnimator contentFadeInAnimator = ObjectAnimator.ofFloat(currentContentContainer, "alpha", 0f, 1f);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(currentContentContainer, "scaleX", 0.8f, 1f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(currentContentContainer, "scaleY", 0.8f, 1f);
            contentFadeInAnimator.setDuration(300);
            scaleXAnimator.setDuration(350);
            scaleYAnimator.setDuration(350);
            scaleXAnimator.setInterpolator(new OvershootInterpolator(1.2f));
            scaleYAnimator.setInterpolator(new OvershootInterpolator(1.2f));
            AnimatorSet contentEntryAnimatorSet = new AnimatorSet();
            contentEntryAnimatorSet.playTogether(contentFadeInAnimator, scaleXAnimator, scaleYAnimator);
            contentEntryAnimatorSet.setStartDelay(100);
            if (currentRootView != null) {
                // The root fade is the only child added so far, so the first child retrieves it as
                // the anchor for chaining the content after it. If the set is unexpectedly empty,
                // the content simply plays on its own.
                Animator firstAnimator = entryAnimatorSet.getChildAnimations().isEmpty() ?
                        null : entryAnimatorSet.getChildAnimations().get(0);
                if (firstAnimator != null) {
                    entryAnimatorSet.play(firstAnimator).before(contentEntryAnimatorSet);
                } else {
                    entryAnimatorSet.play(contentEntryAnimatorSet);
                }
            } else {
                entryAnimatorSet.play(contentEntryAnimatorSet);
            }
        }
        entryAnimatorSet.start();
    }

    @Override
    public final void onBackPressed() {
        startExitAnimation();
    }

    @Override
    public final void finish() {
        // Any caller of finish() gets the exit animation instead of an immediate close, and
        // repeated calls during the exit are ignored.
        if (!isExiting) {
            startExitAnimation();
        }
    }

    public final void startExitAnimation() {
        if (!isExiting) {
            isExiting = true;
            View currentRootView = rootView;
            LinearLayout currentContentContainer = contentContainer;
            ViewActionRunnable finishRunnable = new ViewActionRunnable(this, NO_FLAGS);
            AnimatorSet totalAnimatorSet = new AnimatorSet();
            ObjectAnimator rootFadeOutAnimator = null;
            // When both views exist, the content fades over 0–200 ms and shrinks to 80% over 0–250
            // ms. The root fade is chained after the content set with a 100 ms delay, so it runs
            // from 350 to 500 ms.
            if (currentContentContainer != null) {
                ObjectAnimator contentFadeOutAnimator = ObjectAnimator.ofFloat(currentContentContainer, "alpha", 1f, 0f);
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(currentContentContainer, "scaleX", 1f, 0.8f);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(currentContentContainer, "scaleY", 1f, 0.8f);
                contentFadeOutAnimator.setDuration(200);
                scaleXAnimator.setDuration(250);
                scaleYAnimator.setDuration(250);
                AnimatorSet contentAnimatorSet = new AnimatorSet();
                contentAnimatorSet.playTogether(contentFadeOutAnimator, scaleXAnimator, scaleYAnimator);
                totalAnimatorSet.play(contentAnimatorSet);
            }
            if (currentRootView != null) {
                rootFadeOutAnimator = ObjectAnimator.ofFloat(currentRootView, "alpha", 1f, 0f);
                rootFadeOutAnimator.setDuration(150);
                rootFadeOutAnimator.setStartDelay(100);
                if (currentContentContainer != null) {
                    Animator firstAnimator = totalAnimatorSet.getChildAnimations().isEmpty() ?
                            null : totalAnimatorSet.getChildAnimations().get(0);
                    if (firstAnimator != null) {
                        totalAnimatorSet.play(rootFadeOutAnimator).after(firstAnimator);
                    } else {
                        totalAnimatorSet.play(rootFadeOutAnimator);
                    }
                } else {
                    totalAnimatorSet.play(rootFadeOutAnimator);
                }
            }
            // An interpolator set on the AnimatorSet is applied to every child animation,
            // replacing their defaults.
            totalAnimatorSet.setInterpolator(new DecelerateInterpolator());
            totalAnimatorSet.addListener(new ExitListener(this, finishRunnable));
            totalAnimatorSet.start();
        }
    }

    /**
     * Calls Activity's own finish, bypassing the animated override above.
     */
    private void superFinish() {
        super.finish();
    }
}
