/*
 * Draws the floating ball as one inflated layout whose main icon, tints and small overlay icons
 * follow the current FloatBallMode and any running SubtitleMode. View alpha set in this class
 * passes through clampAlpha, so the user's opacity scales each state: base 1.0 normally and 0.5
 * while greyed or dimmed. setMode restyles the ball, optionally through a 200 ms animator.
 * dimForSubMode, applyGreyState and resetState move it between dimmed, greyed and normal.
 * Smart-detection mode swaps in its own icon and remembers the previous one so it can restore it.
 */
package com.mg.translation.floatview.mode;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import unnamed.AnimResources;
import unnamed.LayoutRes;
import unnamed.FloatBallMode;
import unnamed.MipmapIds;
import unnamed.DrawableIds4;
import unnamed.SubtitleMode;
import unnamed.ViewIds;
import unnamed.ColorResources;
import unnamed.FloatBallAlphaUpdater;
import unnamed.FloatBallAnimatorListener;

/**
 * 统一浮球视图
 */
public class UnifiedFloatBallView extends FrameLayout {

    public interface ConfigurationChangeListener {
        void onConfigurationChanged();
    }

    public View pulseLayer;
    public View ballBackground;
    public ImageView mainIcon;
    public ImageView autoIcon;
    public ImageView progressIndicator;
    public FrameLayout subModeIndicatorContainer;
    public View subModeIndicatorBg;
    public ImageView arrowIcon;
    public ImageView crossArrowIcon;
    public TextView modeLabel;

    public Animation pulseAnimation;
    public Animation breatheAnimation;
    public Animation rotateAnimation;

    /**
     * Either greyed or dimmed drops the base alpha to 0.5; userAlpha multiplies every alpha
     * computed by clampAlpha.
     */
    public FloatBallMode currentMode = FloatBallMode.NORMAL;
    public SubtitleMode runningSubMode = null;
    public boolean subModeVisible = false;
    public boolean dragging = false;
    public boolean greyed = false;
    public boolean dimmed = false;
    public float userAlpha = 1.0f;
    public boolean smartDetectionMode = false;
    /**
     * savedIconRes holds the icon shown before smart detection began; mainIconRes tracks the last
     * icon recorded by mode, release or custom-icon changes.
     */
    public int savedIconRes = 0;
    public int mainIconRes = MipmapIds.float_icon;

    public ConfigurationChangeListener configurationListener;
    public ValueAnimator modeAnimator;
    public ValueAnimator resetAnimator;

    public UnifiedFloatBallView(Context context) {
        super(context);
        initViews(context);
    }

    public UnifiedFloatBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public UnifiedFloatBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void applyModeStyle(FloatBallMode mode) {
        // The background is hidden in every mode; only the icon and the tints carry the mode
        // style.
        if (ballBackground != null) {
            ballBackground.setVisibility(GONE);
        }

        int iconRes = mode.iconRes;
        // A mode with iconRes 0 keeps the icon already shown.
        if (iconRes != 0) {
            mainIcon.setImageResource(iconRes);
            mainIconRes = iconRes;
        }

        // 同步更新动画背景色 / 副模式指示圆点色
        if (pulseLayer != null) {
            int tintRes;
            // COMIC has no case here and uses the normal secondary tint.
            switch (mode) {
                case READING:
                    tintRes = ColorResources.float_ball_reading_secondary;
                    break;
                case AREA_SELECT:
                    tintRes = ColorResources.float_ball_area_secondary;
                    break;
                case STORY:
                    tintRes = ColorResources.float_ball_story_secondary;
                    break;
                case NORMAL:
                default:
                    tintRes = ColorResources.float_ball_normal_secondary;
                    break;
            }
            ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(getContext(), tintRes));
            pulseLayer.setBackgroundTintList(tint);
        }
        if (subModeIndicatorBg != null) {
            // The indicator dot is tinted from the mode's titleRes, read as a color resource.
            ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(getContext(), mode.titleRes));
            subModeIndicatorBg.setBackgroundTintList(tint);
        }
    }

    /**
     * Clamps the base into 0..1 first, then scales by userAlpha: base 0.5 with userAlpha 0.6 gives
     * 0.3, and base 1.4 with userAlpha 1 gives 1.0.
     */
    public final float clampAlpha(float baseAlpha) {
        float clampedBase = Math.max(0.0f, Math.min(1.0f, baseAlpha));
        return clampedBase * userAlpha;
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(LayoutRes.float_ball_unified, this, true);
        pulseLayer = findViewById(ViewIds.pulse_layer);
        ballBackground = findViewById(ViewIds.ball_background);
        mainIcon = findViewById(ViewIds.iv_main_icon);
        autoIcon = findViewById(ViewIds.iv_auto);
        progressIndicator = findViewById(ViewIds.progress_indicator);
        subModeIndicatorContainer = findViewById(ViewIds.sub_mode_indicator_container);
        subModeIndicatorBg = findViewById(ViewIds.sub_mode_indicator_bg);
        ImageView subModeIndicator = findViewById(ViewIds.iv_sub_mode_indicator);
        arrowIcon = findViewById(ViewIds.iv_arrow_icon);
        crossArrowIcon = findViewById(ViewIds.iv_cross_arrow_icon);
        modeLabel = findViewById(ViewIds.tv_mode_label);

        // If an animation fails to load, its field stays null, which is why later uses check for
        // null.
        try {
            pulseAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.float_ball_pulse);
            breatheAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.float_ball_breathe);
            rotateAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.ld_rotate_anim);
        } catch (Exception e) {
            // ignore
        }

        // Every overlay starts hidden; these views are used without null checks, so the layout has
        // to contain them.
        pulseLayer.setVisibility(GONE);
        autoIcon.setVisibility(GONE);
        progressIndicator.setVisibility(GONE);
        subModeIndicatorContainer.setVisibility(GONE);
        arrowIcon.setVisibility(GONE);
        crossArrowIcon.setVisibility(GONE);
        modeLabel.setVisibility(GONE);
        applyModeStyle(currentMode);
    }

    public final void setMode(FloatBallMode mode, boolean animate) {
        mode.name();
        currentMode.name();
        // The same mode is a no-op, so grey and dim states survive a repeated setMode.
        if (currentMode == mode) {
            return;
        }
        clearAnimation();
        // A real mode change clears grey and dim and restores full user alpha before restyling.
        greyed = false;
        dimmed = false;
        setAlpha(clampAlpha(1.0f));
        FloatBallMode oldMode = currentMode;
        currentMode = mode;
        oldMode.name();
        mode.name();
        if (animate) {
            // A transition still running is cancelled and the new mode's style is applied at once,
            // since currentMode already holds the new mode, so the next animation starts from a
            // settled icon.
            if (modeAnimator != null && modeAnimator.isRunning()) {
                modeAnimator.cancel();
                applyModeStyle(currentMode);
                mainIcon.setAlpha(1.0f);
            }

            // One-element array, so the update and end listeners share one flag they can both set
            // from inside their callbacks.
            final boolean[] styleChanged = {false};

            modeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            modeAnimator.setDuration(200);
            modeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            modeAnimator.addUpdateListener(new FloatBallAlphaUpdater(this, styleChanged, mode));
            modeAnimator.addListener(new FloatBallAnimatorListener(this, styleChanged, mode));
            modeAnimator.start();
        } else {
            applyModeStyle(mode);
        }
        // Runs right away even when animating, so the indicator follows the new mode before the
        // animation ends.
        updateSubModeIndicator();
    }

    /**
     * Dragging shows the mode's drag icon when it has one; releasing returns to the mode's main
     * icon, replacing any custom or smart-detection icon.
     */
    public void setDraggingState(boolean isDragging) {
        if (dragging == isDragging) {
            return;
        }
        dragging = isDragging;
        FloatBallMode mode = currentMode;

        if (isDragging) {
            if (mode.dragIconRes != 0) {
                mainIcon.setImageResource(mode.dragIconRes);
            }
        } else {
            int iconRes = mode.iconRes;
            mainIcon.setImageResource(iconRes);
            mainIconRes = iconRes;
        }
    }

    public void setArrowIconVisible(boolean visible) {
        arrowIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCrossArrowIconVisible(boolean visible) {
        crossArrowIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The cross arrow wins when both arrows are visible. The point is the arrow's top-centre on
     * screen, e.g. an arrow at x 200 and 24 px wide gives x 212. Returns null when neither arrow
     * is visible.
     */
    public float[] getArrowPosition() {
        View visibleArrow = null;
        if (crossArrowIcon.getVisibility() == VISIBLE) {
            visibleArrow = crossArrowIcon;
        } else if (arrowIcon.getVisibility() == VISIBLE) {
            visibleArrow = arrowIcon;
        }
        if (visibleArrow != null) {
            int[] location = new int[2];
            visibleArrow.getLocationOnScreen(location);
            float x = location[0] + visibleArrow.getWidth() / 2f;
            float y = location[1];
            return new float[]{x, y};
        }
        return null;
    }

    public int getMainIconRes() {
        return mainIconRes;
    }

    /**
     * Cancels and drops resetAnimator, then restores the icon's own alpha and scale to 1; each
     * step is skipped if its object is null.
     */
    public final void resetPulse() {
        if (resetAnimator != null) {
            resetAnimator.cancel();
            resetAnimator = null;
        }
        if (mainIcon != null) {
            mainIcon.setAlpha(1.0f);
            mainIcon.setScaleX(1.0f);
            mainIcon.setScaleY(1.0f);
        }
    }

    /**
     * A dimmed ball had its icon swapped for a docked icon, so the mode's icon is restored first.
     * Alpha then returns to full user alpha, either over 300 ms or at once.
     */
    public final void resetState(boolean animate) {
        boolean wasDimmed = dimmed;
        greyed = false;
        dimmed = false;
        if (wasDimmed) {
            int iconRes = currentMode.iconRes;
            mainIcon.setImageResource(iconRes);
            mainIconRes = iconRes;
        }
        float normalAlpha = clampAlpha(1.0f);
        if (animate) {
            animate().alpha(normalAlpha).setDuration(300)
                    .setInterpolator(new AccelerateDecelerateInterpolator()).start();
        } else {
            setAlpha(normalAlpha);
        }
        updateSubModeIndicator();
    }

    public final void setAutoIconVisible(boolean visible, boolean rotateOnce) {
        autoIcon.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            autoIcon.setImageResource(DrawableIds4.baseline_auto_mode_24);
            ImageViewCompat.setImageTintList(autoIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(),
                    android.R.color.white)));
            if (rotateAnimation != null) {
                // rotateOnce sets a repeat count of 1; otherwise the rotation repeats indefinitely
                // until the icon is hidden.
                rotateAnimation.setRepeatCount(rotateOnce ? 1 : Animation.INFINITE);
                autoIcon.startAnimation(rotateAnimation);
            }
        } else {
            autoIcon.clearAnimation();
        }
    }

    /**
     * Shows the docked-left icon when isOpen, else docked-right, without recording it in
     * mainIconRes. Fades to half of user alpha over 300 ms; resetState undoes this.
     */
    public final void dimForSubMode(boolean isOpen) {
        dimmed = true;
        currentMode.name();
        float dimAlpha = clampAlpha(0.5f);
        int newIcon = isOpen ? currentMode.dockedLeftIconRes : currentMode.dockedRightIconRes;
        int originalIcon = currentMode.dockedLeftIconRes;
        mainIcon.setImageResource(newIcon);
        animate().alpha(dimAlpha).setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator()).start();
        subModeIndicatorContainer.setVisibility(GONE);
    }

    /**
     * Acts only on a change. Alpha is 0.5 while greyed or dimmed, scaled by userAlpha, so
     * userAlpha 0.8 gives 0.4. Ungreying while still dimmed keeps the half alpha and skips the
     * indicator refresh.
     */
    public final void applyGreyState(boolean newGreyed, boolean animate) {
        if (greyed != newGreyed) {
            greyed = newGreyed;
            float greyAlpha = clampAlpha((newGreyed || dimmed) ? 0.5f : 1.0f);
            if (animate) {
                animate().alpha(greyAlpha).setDuration(300)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).start();
            } else {
                setAlpha(greyAlpha);
            }
            if (newGreyed) {
                subModeIndicatorContainer.setVisibility(GONE);
            } else {
                if (!dimmed) {
                    updateSubModeIndicator();
                }
            }
        }
    }

    /**
     * null hides the auto icon and stops its animation. SUBTITLE shows a static subtitle icon and
     * CONVERSATION a continuously rotating auto icon. Any other mode hides the icon.
     */
    public void setRunningSubMode(SubtitleMode mode) {
        this.runningSubMode = mode;
        updateSubModeIndicator();

        if (mode == null) {
            // 副模式关闭：特殊状态隐藏autoIcon
            autoIcon.setVisibility(GONE);
            autoIcon.clearAnimation();
        } else {
            switch (mode) {
                case SUBTITLE:
                    setSubtitleState(true);
                    break;
                case CONVERSATION:
                    setAutoIconVisible(true, false);
                    break;
                default:
                    // 其他子模式也隐藏autoIcon
                    autoIcon.setVisibility(GONE);
                    autoIcon.clearAnimation();
                    break;
            }
        }
    }

    /**
     * Forwards configuration changes, such as rotation, to the registered listener after the
     * framework has handled them.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ConfigurationChangeListener listener = configurationListener;
        if (listener != null) {
            listener.onConfigurationChanged();
        }
    }

    public void setOnConfigurationChangedListener(ConfigurationChangeListener listener) {
        this.configurationListener = listener;
    }

    /**
     * Hides the indicator container; it returns early outside NORMAL mode or when none of
     * subModeVisible, greyed and dimmed is set.
     */
    public final void updateSubModeIndicator() {
        if (currentMode != FloatBallMode.NORMAL) {
            subModeIndicatorContainer.setVisibility(GONE);
            return;
        }
        boolean shouldShow = subModeVisible || greyed || dimmed;
        if (!shouldShow) {
            subModeIndicatorContainer.setVisibility(GONE);
            return;
        }

        subModeIndicatorContainer.setVisibility(GONE);
    }

    public void setSubMode(SubtitleMode subMode) {
        updateSubModeIndicator();
    }

    /**
     * Activating clears any rotation left by setAutoIconVisible, because the subtitle icon is
     * static; deactivating only hides the icon.
     */
    public void setSubtitleState(boolean active) {
        autoIcon.setVisibility(active ? VISIBLE : GONE);
        if (active) {
            autoIcon.setImageResource(DrawableIds4.float_subtitle_icon);
            ImageViewCompat.setImageTintList(autoIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), android.R.color.white)));
            autoIcon.clearAnimation();
        }
    }

    /**
     * Entering saves mainIconRes, shows the smart-detection icon without recording it, hides the
     * indicator and arrow, and starts the breathing animation. Leaving restores the saved icon
     * when one was saved and stops the animation. Repeated calls with the same value do nothing.
     */
    public void setSmartDetectionMode(boolean enabled) {
        if (smartDetectionMode == enabled) {
            return;
        }
        smartDetectionMode = enabled;
        if (enabled) {
            savedIconRes = mainIconRes;
            if (mainIcon != null) {
                mainIcon.setImageResource(DrawableIds4.ic_float_smart_detection);
            }
            if (subModeIndicatorContainer != null) {
                subModeIndicatorContainer.setVisibility(GONE);
            }
            if (arrowIcon != null) {
                arrowIcon.setVisibility(GONE);
            }
            if (mainIcon != null && breatheAnimation != null) {
                mainIcon.startAnimation(breatheAnimation);
            }
        } else {
            if (savedIconRes != 0 && mainIcon != null) {
                mainIcon.setImageResource(savedIconRes);
            }
            if (mainIcon != null) {
                mainIcon.clearAnimation();
            }
        }
    }

    /**
     * Only acts in smart-detection mode. Pausing stops the breathing and halves the icon's own
     * alpha, which is separate from the view alpha that clampAlpha governs.
     */
    public void setSmartDetectionPaused(boolean paused) {
        if (!smartDetectionMode) {
            return;
        }
        if (paused) {
            if (mainIcon != null) {
                mainIcon.clearAnimation();
            }
            if (mainIcon != null) {
                mainIcon.setAlpha(0.5f);
            }
        } else {
            if (mainIcon != null && breatheAnimation != null) {
                mainIcon.startAnimation(breatheAnimation);
            }
            if (mainIcon != null) {
                mainIcon.setAlpha(1.0f);
            }
        }
    }

    /**
     * Ignores non-positive IDs; setMainIcon below does no such check.
     */
    public void setCustomIcon(int resId) {
        if (resId > 0 && mainIcon != null) {
            mainIcon.setImageResource(resId);
            mainIconRes = resId;
        }
    }

    public void setMainIcon(int iconRes) {
        this.mainIconRes = iconRes;
        mainIcon.setImageResource(iconRes);
    }

    public void setGreyState(boolean isGrey) {
        applyGreyState(isGrey, false);
    }

    /**
     * Clamps into 0..1 and cancels any running view alpha animation so it cannot overwrite the new
     * value. For example, 1.5 becomes 1.0, and while greyed the view then goes to 0.5.
     */
    public void setUserAlpha(float alpha) {
        userAlpha = Math.max(0.0f, Math.min(1.0f, alpha));
        animate().cancel();
        float baseAlpha = (greyed || dimmed) ? 0.5f : 1.0f;
        float finalAlpha = clampAlpha(baseAlpha);
        setAlpha(finalAlpha);
    }
}
