/*
 * Base for floating panels made of an optional dimming mask and a content panel. setViews records
 * both views, stretches the panel to screen width, caps its height at a screen fraction and starts
 * the open fade. A mask tap, the back or settings key, or pressAndDismiss leads to dismiss, which
 * fades both views out and then calls the subclass's onLayoutChanged. The slide, fade-out and
 * dismiss animations share the animating flag, so while one runs any other call among them is
 * ignored. setViews must come before dismiss, since dismiss animates the recorded views.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import unnamed.ResizeViewRunnable;
import unnamed.ScreenUtils;
import unnamed.WindowInsetsUtils;
import unnamed.FadeOutEndListener;

public abstract class BaseFloatView  extends LinearLayout{

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by showSlideIn, hideSlideOut, dismissWithFade and fadeOutAndRun; a call made while it is
     * true returns at once, and its onEnd never runs. fadeIn, fadeInViews and bouncePress neither
     * check nor set it.
     */
    public boolean animating = false;
    /**
     * Application context, kept so that resources, metrics and services don't depend on the
     * context passed in.
     */
    public final Context appContext;

    public BaseFloatView(Context context) {
        super(context);
        appContext = context.getApplicationContext();
    }
    /**
     * The cap is screen height times the ratio, for example 2400 px at 0.80 gives 1920. A
     * WRAP_CONTENT panel has no height until it is measured, so the cap goes to a posted runnable.
     * A fixed height above the cap is cut down. MATCH_PARENT is -1, so it is never above the cap
     * and stays unchanged.
     */
    public void clampHeight() {
        if (contentView == null) return;
        float ratio = getMaxHeightRatio();
        int screenHeight = WindowInsetsUtils.getScreenHeight(appContext);
        int maxHeight = (int) (screenHeight * ratio);

        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp == null) return;

        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            contentView.post(new ResizeViewRunnable(this,maxHeight));
        } else if (lp.height > maxHeight) {
            lp.height = maxHeight;
            contentView.setLayoutParams(lp);
        }
    }

    /**
     * Checks run in order: fold-like, then tablet, then landscape, then portrait. For 1080x2400 px
     * at density 2.75, the shortest side is 392 dp and the aspect ratio 2.22, so portrait gives
     * 0.80. For 1812x2176 at 2.625, the shortest side is 690 dp and the aspect ratio 1.20, so the
     * result is 0.7. For 1600x2560 at 2.0, the aspect ratio is 1.6, so it is a tablet at 0.65.
     */
    public float getMaxHeightRatio() {
        Context context = appContext;
        // 方向判断
        boolean isLandscape = context.getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        // 屏幕逻辑尺寸（dp）
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        float density = metrics.density;

        int widthDp = (int) (widthPixels / density);
        int heightDp = (int) (heightPixels / density);

        boolean isTablet = Math.min(widthDp, heightDp) >= 600;

        // 折叠屏判断 (Fold) - 宽高比在 1.0-1.5 之间且最短边在 600-900dp 之间
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Longest side over shortest, so the value is at least 1.0 and the lower bound in isFold
        // always holds.
        float aspectRatio = (float) Math.max(dm.widthPixels, dm.heightPixels) /
                Math.min(dm.widthPixels, dm.heightPixels);

        boolean isFold = aspectRatio >= 1.0f && aspectRatio <= 1.5f;
        boolean isSmallWidth = (int)(Math.min(dm.widthPixels, dm.heightPixels) / dm.density) >= 600 && (int)(Math.min(dm.widthPixels, dm.heightPixels) / dm.density) <= 900;

        // Takes precedence over isTablet, so any screen with shortest side 600 to 900 dp and
        // aspect ratio up to 1.5 gets 0.7; a shortest side above 900 dp falls through to 0.65.
        if (isFold && isSmallWidth) {
            return 0.7f;
        }

        // 动态比例
        if (isTablet) {
            return 0.65f;
        }

        if (isLandscape) {
            return 0.85f;
        }

        return 0.80f;
    }

    public View contentView;
    public View maskView;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets subclasses react to rotation or resizing; BaseWindowView overrides this and skips
        // the call.
        onLayoutChanged();
    }
    
    // 按压动画方法
    public static void bouncePress(View target) {
        if (target == null) return;
        // The press lasts 60 ms down to 92% and 100 ms back up, 160 ms in all. Overshoot tension 2
        // briefly carries the scale past 1.0 before it settles.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 0.92f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.92f);
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(target, "scaleX", 0.92f, 1.0f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(target, "scaleY", 0.92f, 1.0f);
        scaleDownX.setDuration(60);
        scaleDownY.setDuration(60);
        scaleUpX.setDuration(100);
        scaleUpY.setDuration(100);
        scaleUpX.setInterpolator(new OvershootInterpolator(2.0f));
        scaleUpY.setInterpolator(new OvershootInterpolator(2.0f));
        AnimatorSet downSet = new AnimatorSet();
        downSet.playTogether(scaleDownX, scaleDownY);
        AnimatorSet upSet = new AnimatorSet();
        upSet.playTogether(scaleUpX, scaleUpY);
        AnimatorSet bounce = new AnimatorSet();
        bounce.playSequentially(downSet, upSet);
        bounce.start();
    }
    
    // 打开弹窗动画方法
    public static void fadeInViews(View bgView, View panelView) {
        // 初始化状态
        if (bgView != null) {
            bgView.setAlpha(0f);
        }
        if (panelView != null) {
            panelView.setAlpha(0f);
            panelView.setScaleX(0.9f);
            panelView.setScaleY(0.9f);
            panelView.setTranslationY(20f);
        }
        
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator bgAnim = null;
        if (bgView != null) {
            // 背景从0到1
            bgAnim = ObjectAnimator.ofFloat(bgView, "alpha", 0f, 1f);
            bgAnim.setDuration(300);
            animatorSet.play(bgAnim);
        }
        if (panelView != null) {
            // 弹窗面板的动画：从小到大（缩放）+ 从下到上（平移）+ 淡入
            ObjectAnimator panelAlpha = ObjectAnimator.ofFloat(panelView, "alpha", 0f, 1f);
            ObjectAnimator panelScaleX = ObjectAnimator.ofFloat(panelView, "scaleX", 0.9f, 1f);
            ObjectAnimator panelScaleY = ObjectAnimator.ofFloat(panelView, "scaleY", 0.9f, 1f);
            ObjectAnimator panelTransY = ObjectAnimator.ofFloat(panelView, "translationY", 20f, 0f);
            panelAlpha.setDuration(300);
            panelScaleX.setDuration(300);
            panelScaleY.setDuration(300);
            panelTransY.setDuration(300);
            AnimatorSet panelAnim = new AnimatorSet();
            panelAnim.playTogether(panelAlpha, panelScaleX, panelScaleY, panelTransY);
            if (bgAnim != null) {
                // bgAnim already joined the set at the earlier play call; with links it so that
                // panel and background start together.
                animatorSet.play(panelAnim).with(bgAnim);
            } else {
                animatorSet.play(panelAnim);
            }
        }
        // A set-level interpolator replaces those of all child animations, so every part
        // decelerates.
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    // 滑动动画（底部弹出）
    public final void showSlideIn(View bgView, View panelView) {
        // Either view may be null, and then only the other one animates.
        if (animating) return;
        animating = true;
        // 初始化背景和面板状态
        ObjectAnimator bgAnim = null;
        if (bgView != null) {
            bgView.setAlpha(0f);
            bgView.setVisibility(VISIBLE);
            bgAnim = ObjectAnimator.ofFloat(bgView, "alpha", 0f, 1f);
            bgAnim.setDuration(250);
            bgAnim.setInterpolator(new DecelerateInterpolator());
        }
        if (panelView != null) {
            // 弹窗移到底部之外
            panelView.setTranslationY(panelView.getHeight());
            panelView.setAlpha(1f);
            panelView.setVisibility(VISIBLE);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        if (bgAnim != null) {
            animatorSet.play(bgAnim);
        }
        if (panelView != null) {
            // 面板从底部滑上来 (translationY 从面板高度到 0)
            ObjectAnimator transYAnim = ObjectAnimator.ofFloat(panelView, "translationY", panelView.getHeight(), 0f);
            transYAnim.setDuration(300);
            transYAnim.setInterpolator(new DecelerateInterpolator());
            if (bgAnim != null) {
                animatorSet.play(transYAnim).with(bgAnim);
            } else {
                animatorSet.play(transYAnim);
            }
        }
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                animating = false;
            }
        });
        animatorSet.start();
    }
    
    // 隐藏动画（滑出）
    public final void hideSlideOut(View bgView, View panelView, Runnable onEnd) {
        if (animating) return;
        animating = true;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator bgAnim = null;
        if (bgView != null) {
            bgAnim = ObjectAnimator.ofFloat(bgView, "alpha", 1f, 0f);
            bgAnim.setDuration(200);
            bgAnim.setInterpolator(new AccelerateInterpolator());
            animatorSet.play(bgAnim);
        }
        if (panelView != null) {
            ObjectAnimator transYAnim = ObjectAnimator.ofFloat(panelView, "translationY", 0f, panelView.getHeight());
            transYAnim.setDuration(250);
            transYAnim.setInterpolator(new AccelerateInterpolator());
            if (bgAnim != null) {
                animatorSet.play(transYAnim).with(bgAnim);
            } else {
                animatorSet.play(transYAnim);
            }
        }
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                animating = false;
                if (panelView != null) {
                    panelView.setVisibility(INVISIBLE);
                }
                if (bgView != null) {
                    bgView.setVisibility(INVISIBLE);
                }
                onEnd.run();
            }
        });
        animatorSet.start();
    }

    // 关闭窗口动画方法
    public final void dismissWithFade(View bgView, View panelView, Runnable onEnd) {
        if (animating) return;
        animating = true;
        
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator panelAnim = null;
        
        if (panelView != null) {
            panelAnim = ObjectAnimator.ofFloat(panelView, "alpha", 1f, 0f);
            ObjectAnimator panelScaleX = ObjectAnimator.ofFloat(panelView, "scaleX", 1f, 0.95f);
            ObjectAnimator panelScaleY = ObjectAnimator.ofFloat(panelView, "scaleY", 1f, 0.95f);
            ObjectAnimator panelTransY = ObjectAnimator.ofFloat(panelView, "translationY", 0f, 15f);
            panelAnim.setDuration(250);
            panelScaleX.setDuration(250);
            panelScaleY.setDuration(250);
            panelTransY.setDuration(250);
            animatorSet.playTogether(panelAnim, panelScaleX, panelScaleY, panelTransY);
        }
        
        if (bgView != null) {
            ObjectAnimator bgAnim = ObjectAnimator.ofFloat(bgView, "alpha", 1f, 0f);
            bgAnim.setDuration(250);
            if (panelAnim != null) {
                // panelAnim is already in the set through playTogether; with starts the background
                // at the same moment.
                animatorSet.play(bgAnim).with(panelAnim);
            } else {
                animatorSet.play(bgAnim);
            }
        }
        
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                animating = false;
                if (bgView != null) {
                    // 先重置状态，再设置可见性
                    bgView.setAlpha(0f);
                    bgView.setVisibility(INVISIBLE);
                }
                if (panelView != null) {
                    // 先重置状态，再设置可见性
                    panelView.setAlpha(0f);
                    panelView.setVisibility(INVISIBLE);
                }
                onEnd.run();
            }
        });
        animatorSet.start();
    }
    
    // 整个视图淡入
    public final void fadeIn() {        
        // 透明度从0到1
        setAlpha(0f);
        ObjectAnimator bgAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        bgAnim.setDuration(400);
        bgAnim.setInterpolator(new DecelerateInterpolator());
        bgAnim.start();
    }
    
    // 整个视图淡出，结束后执行回调
    public final void fadeOutAndRun(Runnable onEnd) {
        if (animating) return;
        animating = true;
        
        // 透明度从1到0
        ObjectAnimator bgAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        bgAnim.setDuration(250);
        bgAnim.setInterpolator(new DecelerateInterpolator());
        // The end listener receives this view twice along with onEnd.
        bgAnim.addListener(new FadeOutEndListener(this,this, onEnd));
        bgAnim.start();
    }
    
    // 返回键或设置键按下时关闭弹窗
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down event closes the panel and is consumed; the matching up event goes on to
        // the normal dispatch.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Called on configuration changes and after dismiss completes its fade.
     */
    public abstract void onLayoutChanged();

    /**
     * A tap on the mask dismisses the view. Either view may be null. Width is set to
     * the screen width before clampHeight, which caps height only.
     */
    public final void setViews(View maskView, View contentView) {
        this.maskView = maskView;
        this.contentView = contentView;
        if (this.contentView != null) {
            int screenWidth = ScreenUtils.getScreenWidth(appContext);
            ViewGroup.LayoutParams contentLp = this.contentView.getLayoutParams();
            if (contentLp != null) {
                contentLp.width = screenWidth;
                this.contentView.setLayoutParams(contentLp);
            }
        }
        // Runs after the width is set; it only changes height.
        clampHeight();
        if (this.maskView != null)
            this.maskView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        // Making the panel clickable keeps a tap on it from falling through to a view behind it,
        // such as the mask.
        if (this.contentView != null)
            this.contentView.setOnClickListener(new NoOpClickListener());
        // Each call to setViews replays the open animation.
        fadeInViews(this.maskView, this.contentView);
    }


    public final void pressAndDismiss(View view) {
        if (view != null) {
            bouncePress(view);
        }
        // The bounce and the 250 ms fade start at the same time, so the press plays while the
        // panel fades.
        dismiss();
    }

    /**
     * A null view runs r at once and synchronously. Otherwise r runs 80 ms later, after the 60 ms
     * press-down and part way through the 100 ms rebound.
     */
    public final void pressThenRun(View view, Runnable r) {
        if (view == null) {
            r.run();
            return;
        }
        bouncePress(view);
        postDelayed(r, 80);
    }

    public final void dismiss() {
        // If another guarded animation is running, the dismissal is dropped and onLayoutChanged is
        // not called.
        dismissWithFade(maskView, contentView, new Runnable() {
            @Override
            public void run() {
                onLayoutChanged();
            }
        });
    }

}
