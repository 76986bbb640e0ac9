/*
 * Runs the home screen: picking one of five translation modes, switching the capture service and
 * showing language, engine, VIP and story-usage labels. setMode converts the chosen mode to a
 * stored numbering, saves and broadcasts it when the stored value changes, then updateModeTabs
 * recolours the tabs, restyles the status card, shows the one matching panel and starts that
 * mode's guide animation. The update methods copy preference and translation-manager data into
 * labels at view creation, on resume and on mode changes. handler, hintAnimator and animating hold
 * animation state; stopAnimations and resetAnimationState clear it before each mode switch and
 * when the view is destroyed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.databinding.HomeComicModeBinding;
import com.mg.yurao.databinding.HomeStoryModeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * mViewDataBinding, used by nearly every method, is inherited from BaseFragment; the mode panels
 * and cards are sub-bindings that the code null-checks before use.
 */
public class HomeFragment extends BaseFragment<ConversationBindingBase> {
    // 动画相关
    public Animation pulseAnimation;
    public Animation breatheAnimation;
    public Animation blinkAnimation;
    public Animation magnifierAnimation;
    public Animation highlightAnimation;
    /**
     * Main-thread handler created in onViewCreated; playButtonPulse queues its timed guide steps
     * here so that stopAnimations can drop them all at once. It is null after onDestroyView, which
     * makes playButtonPulse return early.
     */
    public Handler handler;
    /**
     * The area-mode hint set built by startHintAnimation; resetAnimationState cancels it and sets
     * it back to null.
     */
    public AnimatorSet hintAnimator;

    // 悬浮球截图控制器
    public FloatBallController captureController;
    // 截图服务是否运行中
    public boolean captureServiceRunning;

    // 原文语言缓存
    public String sourceLanguage;
    // 译文语言缓存
    public String translateLanguage;

    // UI 更新相关
    public DelayedRunner lazyRunner;

    // 剧情提示弹窗
    public OcrTypeDialog textDialog;

    // 当前选中的翻译模式: 0=普通, 1=阅读, 2=区域, 3=剧情, 4=漫画
    public int translationMode = 0;

    // 服务是否运行中（统一单服务）
    public boolean serviceEnabled = false;

    // 上一次刷新时的服务状态（null 表示尚未刷新）
    public Boolean lastServiceState = null;

    // 动画进行标志
    public boolean animating = false;

    // 当前截图模式
    public FloatBallController.CaptureMode captureMode = FloatBallController.CaptureMode.NORMAL;

    // 同步源文字语言的观察者
    public final LiveDataObserver4 sourceObserver = new LiveDataObserver4(this, 2);
    // 同步目标文字语言的观察者
    public final SettingsObserver translateObserver = new SettingsObserver(this, 2);
    // 去除广告的次数的观察者
    public final LiveDataObserver noAdCountObserver = new LiveDataObserver(this, 0);
    // 悬浮球开关的观察者
    public final FloatViewObserver floatViewObserver = new FloatViewObserver(this, 2);
    // 悬浮球风格变更观察者
    public final ViewUpdateHandler styleObserver = new ViewUpdateHandler(this, 1);
    // OCR 类型变更观察者
    public final LiveDataObserver ocrTypeObserver = new LiveDataObserver(this, 1);
    // 翻译类型变更观察者
    public final TranslateTypeObserver translateTypeObserver = new TranslateTypeObserver(this, 1);
    // 模式变更观察者
    public final ModeObserver modeObserver = new ModeObserver(this, 2);
    // 剧情使用次数变更观察者
    public final StoryUsageChangeObserver storyUsageObserver = new StoryUsageChangeObserver(this, 1);
    // 剧情触发方式变更观察者
    public final LiveDataObserver3 storyTriggerObserver = new LiveDataObserver3(this, 0);
    // 剧情AI引擎变更观察者
    public final ChangeObserver4 storyEngineObserver = new ChangeObserver4(this, 2);

    /**
     * 记录指定功能的介绍提示已显示
     */
    public static void markFunctionIntroShown(HomeFragment fragment, FunctionDialog.FunctionType type) {
        // Nothing is written when type is null or the fragment is detached. The key ends in the
        // enum constant's name, e.g. FULLSCREEN gives home_function_intro_shown_FULLSCREEN, so
        // renaming a constant loses its stored flag.
        if (type != null && fragment.getContext() != null) {
            PreferenceStore2.getInstance(fragment.requireContext().getApplicationContext())
                    .putBoolean("home_function_intro_shown_" + type.name(), true);
        }
    }

    public final void resetTabColors(LinearLayout tabLayout) {
        if (tabLayout == null) return;
        // The tab goes back to the inactive look: inactive background, and the secondary text
        // colour on its icon and label.
        tabLayout.setBackgroundResource(R.drawable.bg_mode_tab_inactive);
        int defaultColor = ContextCompat.getColor(requireContext(), R.color.text_secondary_v4);

        // Only direct children are recoloured: an ImageView gets a tint list, a TextView a text
        // colour; other view types and nested children keep their colour.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View child = tabLayout.getChildAt(i);
            if (child instanceof ImageView) {
                ImageView img = (ImageView) child;
                img.setImageTintList(ColorStateList.valueOf(defaultColor));
            } else if (child instanceof TextView) {
                TextView tv = (TextView) child;
                tv.setTextColor(defaultColor);
            }
        }
    }

    /**
     * 保存风格并更新 UI
     */
    public final void saveStyle(int newStyle) {
        // Returns silently when detached, since the preference store is reached through the
        // application context.
        if (getContext() == null) return;

        int currentStyle = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getInt("STYLE_KEY", 0);
        // Saving the style that is already stored does nothing: no write, no UI refresh and no
        // STYLE_VALUE_CHANGE post, an event that this fragment's styleObserver also receives.
        if (newStyle != currentStyle) {
            // This store's getInt takes key then default, but putInt takes the value first and the
            // key second.
            PreferenceStore2.getInstance(requireContext().getApplicationContext()).putInt(newStyle, "STYLE_KEY");
            // 更新 UI 选中状态
            updateStyleSelection();
            // 发送风格变更广播
            LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(newStyle);
        }
    }

    /**
     * 显示功能选择弹窗
     */
    public final void showFunctionDialog(FunctionDialog.FunctionType type) {
        // Skipped when detached because requireActivity would throw; the dialog gets its type and
        // a listener bound to this fragment before show().
        if (isAdded() && getActivity() != null) {
            FunctionDialog functionDialog = new FunctionDialog(requireActivity(), AnimResources.BottomDialogStyle);
            functionDialog.type = type;
            functionDialog.listener = new FunctionDialog.FunctionDialogListener(this);
            functionDialog.show();
        }
    }

    /**
     * 显示/刷新剧情模式字幕提示弹窗
     */
    public final void showTextDialog(String textType) {
        // Any open dialog is dismissed and dropped first, so at most one textDialog exists and
        // onDestroyView has only one to close.
        if (!isAdded() || getActivity() == null) return;
        if (textDialog != null) {
            textDialog.dismiss();
            textDialog = null;
        }
        FragmentActivity activity = requireActivity();
        textDialog = new OcrTypeDialog(activity, AnimResources.BottomDialogStyle);
        textDialog.activity = activity;
        // 漫画模式标记
        textDialog.comicOverride = (translationMode == 4);
        textDialog.show();
        // The title is written after show(), and only when the dialog's titleView is not null.
        if (textDialog.titleView != null) textDialog.titleView.setText(textType);
        // typeLabel copies the current text of tvLayoutText, the source-language name written by
        // updateSourceLanguage, as it stands when the dialog opens.
        textDialog.typeLabel =
                mViewDataBinding.tvLayoutText.getText().toString();
    }

    /**
     * 重置区域模式动画状态
     */
    public final void resetAnimationState() {
        // animating is cleared before the cancel: AnimatorSet.cancel() also fires onAnimationEnd,
        // and the end listener in startHintAnimation only schedules a replay while animating is
        // true, so this order stops the loop.
        animating = false;

        if (hintAnimator != null) {
            hintAnimator.cancel();
            hintAnimator = null;
        }

        // The area panel returns to its idle look, the selection rectangle hidden and the big icon
        // fully transparent, which is also the pose startHintAnimation starts from.
        if (mViewDataBinding.conversationItem != null) {
            View crossArrow = mViewDataBinding.conversationItem.divider;
            View bigBall = mViewDataBinding.conversationItem.imageView;
            if (crossArrow != null) crossArrow.setVisibility(View.INVISIBLE);
            if (bigBall != null) bigBall.setAlpha(0f);
        }
    }

    /**
     * 停止阅读模式引导动画
     */
    public final void stopAnimations() {
        // 移除所有待执行的延迟任务
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, including
            // the four guide steps playButtonPulse queues at 2.2 s, 2.9 s, 4.1 s and 6.5 s.
            handler.removeCallbacksAndMessages(null);
        }
        if (mViewDataBinding.guide != null) {
            View selectionRect = mViewDataBinding.guide.areaSelectionRect;
            View guideContainer = mViewDataBinding.guide.areaGuideContainer;
            View guideCrossArrow = mViewDataBinding.guide.guideCrossArrow;
            View floatBallContainer = mViewDataBinding.guide.guideFloatBallContainer;
            // clearAnimation ends view Animations such as highlightAnimation on selectionRect;
            // animate().cancel() ends ViewPropertyAnimator work on the other guide views.
            if (selectionRect != null) selectionRect.clearAnimation();
            if (guideContainer != null) {
                guideContainer.clearAnimation();
                guideContainer.animate().cancel();
            }
            if (guideCrossArrow != null) {
                guideCrossArrow.clearAnimation();
                guideCrossArrow.animate().cancel();
            }
            if (floatBallContainer != null) floatBallContainer.animate().cancel();
        }
    }

    /**
     * 设置翻译模式
     * 0=普通
     * 1=OCR 阅读
     * 2=区域
     * 3=剧情
     * 4=漫画
     */
    public final void setMode(int mode) {
        // Choosing the current mode again does nothing: no write, broadcast, toast or panel
        // rebuild. The fragment must be attached, because requireContext below throws otherwise.
        if (this.translationMode == mode) return;
        // 内部模式 -> 保存的模式：0->1, 1->0, 2->2, 3->3, 4->4
        int modeNew;
        // Only 0 and 1 swap between the internal and the stored numbering. Any other value falls
        // into the else branch and is stored as 1, e.g. setMode(7) stores 1 while translationMode
        // becomes 7 and no tab is selected.
        if (mode == 1) {
            modeNew = 0;
        } else if (mode == 2) {
            modeNew = 2;
        } else if (mode == 3) {
            modeNew = 3;
        } else if (mode == 4) {
            modeNew = 4;
        } else {
            modeNew = 1;
        }
        // 如果切换了模式，则通知广播
        if (modeNew != AppHelper.getMode(requireContext())) {
            PreferenceStore2.getInstance(requireContext()).putInt(modeNew, "MODE_KEY");
            // 漫画模式同时更新漫画模式开关
            boolean isComicMode = (modeNew == 4);
            // key_ocr_comic_mode lives in PreferenceStore, a different store from MODE_KEY, and is
            // kept in step: true only for stored value 4, false for every other mode.
            PreferenceStore.getInstance(requireContext()).putBoolean("key_ocr_comic_mode", isComicMode);
            LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).post(modeNew);

            String modeText;
            // The toast text follows the internal mode, so it names the tab the user picked;
            // unknown values fall back to the normal-mode label.
            if (mode == 0) modeText = getString(StringResources.mode_normal);
            else if (mode == 1) modeText = getString(StringResources.mode_reading);
            else if (mode == 2) modeText = getString(StringResources.mode_area);
            else if (mode == 3) modeText = getString(StringResources.mode_story);
            else if (mode == 4) modeText = getString(StringResources.mode_comic);
            else modeText = getString(StringResources.mode_normal);
            showToast(getString(StringResources.mode_switched_to, modeText));
        }
        // Assigned before updateModeTabs, which picks the tab, colours, panel and animation from
        // translationMode.
        this.translationMode = mode;
        updateModeTabs();
        // 切换模式后刷新源语言标签
        updateSourceLanguage();
    }

    /**
     * 同步更新剧情模式的当前 AI 引擎标签
     */
    public final void updateLanguageLabel() {
        // The selected engine id is read from AiEngineRegistry, looked up by id, and its label
        // resource resolved through the registry's own context; nothing happens without the story
        // panel, its text view or a context.
        HomeStoryModeBinding storyModeBinding = mViewDataBinding.storyMode;
        if (storyModeBinding != null) {
            TextView engineText = storyModeBinding.engineText;
            if (engineText != null && getContext() != null) {
                AiEngineRegistry registry = AiEngineRegistry.getInstance(requireContext());
                AiEngineRegistry.AiEngine engine = AiEngineRegistry.findById(registry.getSelectedId());
                engineText.setText(registry.context.getString(engine.labelRes));
            }
        }
    }

    /**
     * 更新漫画朝向选中状态的背景
     */
    public final void updateComicOrientation(int type) {
        HomeComicModeBinding comicModeBinding = mViewDataBinding.comicMode;
        if (comicModeBinding == null) return;
        View bgLeft = comicModeBinding.orientationOption0;
        View bgRight = comicModeBinding.orientationOption3;
        View bgTop = comicModeBinding.orientationOption1;
        View bgBottom = comicModeBinding.orientationOption2;

        int orange = R.drawable.bg_trigger_option_selected_comic;
        int gray = R.drawable.bg_trigger_option_default;

        // Exactly one option turns selected: type 0 marks option0 (left), 3 option3 (right), 1
        // option1 (top), 2 option2 (bottom). Any other value leaves all four on the default
        // background.
        bgLeft.setBackgroundResource(type == 0 ? orange : gray);
        bgRight.setBackgroundResource(type == 3 ? orange : gray);
        bgTop.setBackgroundResource(type == 1 ? orange : gray);
        bgBottom.setBackgroundResource(type == 2 ? orange : gray);
    }

    /**
     * 刷新风格选择 UI
     */
    public final void updateStyleSelection() {
        if (getContext() == null || mViewDataBinding.guide == null) return;

        // Style index 0, 1 or 2 selects one of three options; any other stored value leaves every
        // radio unchecked and every background on the default.
        int styleIndex = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getInt("STYLE_KEY", 0);

        // 更新 3 个预览选项的单选图标
        mViewDataBinding.guide.eye.setImageResource(
                styleIndex == 0 ? R.drawable.ic_style_radio_checked : R.drawable.ic_style_radio_unchecked);
        // Option 0 pairs the eye radio with templateContainer's background, option 1
        // areaGuideFloatBallShadow with crossArrow, option 2 areaGuideFloatBall with translate;
        // these are the same three views that get click listeners in onViewCreated.
        mViewDataBinding.guide.areaGuideFloatBallShadow.setImageResource(
                styleIndex == 1 ? R.drawable.ic_style_radio_checked : R.drawable.ic_style_radio_unchecked);
        mViewDataBinding.guide.areaGuideFloatBall.setImageResource(
                styleIndex == 2 ? R.drawable.ic_style_radio_checked : R.drawable.ic_style_radio_unchecked);

        // 更新选项背景（高亮选中项）
        mViewDataBinding.guide.templateContainer.setBackgroundResource(
                styleIndex == 0 ? R.drawable.bg_style_option_selected : R.drawable.bg_style_option_default);
        mViewDataBinding.guide.crossArrow.setBackgroundResource(
                styleIndex == 1 ? R.drawable.bg_style_option_selected : R.drawable.bg_style_option_default);
        mViewDataBinding.guide.translate.setBackgroundResource(
                styleIndex == 2 ? R.drawable.bg_style_option_selected : R.drawable.bg_style_option_default);
    }

    public final void refreshServiceState() {
        // Silent when detached. Both flags then take the same AppHelper.isServiceRunning result
        // for UnifiedCaptureService, and updateFloatBallToggle redraws only when serviceEnabled
        // differs from the last drawn state.
        if (!isAdded() || getContext() == null) return;

        // 统一单服务，两个标志相同
        serviceEnabled = captureServiceRunning = AppHelper.isServiceRunning(requireContext(), UnifiedCaptureService.class.getName());

        // 更新悬浮球开关 UI
        updateFloatBallToggle();
    }

    /**
     * 更新模式顶部 Tabs 的高亮状态及各模式面板
     */
    public final void updateModeTabs() {
        // 重置所有 tab 为未选中状态
        resetTabColors(mViewDataBinding.llWaveAnimation);
        resetTabColors(mViewDataBinding.waveAnimationContainer);
        resetTabColors(mViewDataBinding.llLayoutLang);
        resetTabColors(mViewDataBinding.llLayoutBottom);
        resetTabColors(mViewDataBinding.llCurrentLang);

        // 默认状态（普通模式）
        int bgResId = R.drawable.gradient_mode_normal;
        // These defaults are what an out-of-range translationMode ends up with: normal ball
        // background and normal subtitle on the status card, with no tab selected.
        int iconBgResId = R.drawable.bg_float_ball_normal;
        String subtitleText = getString(R.string.normal_translation_mode);

        // 根据当前模式设置选中 tab
        ImageView selectedImg = null;
        // Each mode owns one tab layout: 0 llWaveAnimation, 1 waveAnimationContainer, 2
        // llLayoutLang, 3 llLayoutBottom, 4 llCurrentLang; resetTabColors above cleared all five
        // first.
        LinearLayout selectedTab;
        if (translationMode == 0) { // 普通
            selectedTab = mViewDataBinding.llWaveAnimation;
            bgResId = R.drawable.gradient_mode_normal;
            iconBgResId = R.drawable.bg_float_ball_normal;
            subtitleText = getString(R.string.normal_translation_mode);
        } else if (translationMode == 1) { // 阅读
            selectedTab = mViewDataBinding.waveAnimationContainer;
            bgResId = R.drawable.gradient_mode_reading;
            iconBgResId = R.drawable.bg_float_ball_reading;
            subtitleText = getString(R.string.reading_translation_mode);
        } else if (translationMode == 2) { // 区域
            selectedTab = mViewDataBinding.llLayoutLang;
            bgResId = R.drawable.gradient_mode_area;
            iconBgResId = R.drawable.bg_float_ball_area;
            subtitleText = getString(R.string.area_translation_mode);
        } else if (translationMode == 3) { // 剧情
            selectedTab = mViewDataBinding.llLayoutBottom;
            bgResId = R.drawable.bg_mode_tab_story;
            iconBgResId = R.drawable.bg_float_ball_story;
            subtitleText = getString(R.string.story_translation_mode);
        } else if (translationMode == 4) { // 漫画
            selectedTab = mViewDataBinding.llCurrentLang;
            bgResId = R.drawable.gradient_comic_icon;
            iconBgResId = R.drawable.bg_float_ball_comic;
            subtitleText = getString(R.string.comic_mode_title);
        } else {
            selectedTab = null;
        }

        // 设置选中状态
        if (selectedTab != null) {
            // The selected tab takes the mode's gradient and its children turn white; the last
            // ImageView child becomes selectedImg for the icon animation below.
            selectedTab.setBackgroundResource(bgResId);
            // 选中 tab 内部图标和文字改为白色
            int whiteColor = ContextCompat.getColor(requireContext(), R.color.white);
            for (int i = 0; i < selectedTab.getChildCount(); i++) {
                View child = selectedTab.getChildAt(i);
                if (child instanceof ImageView) {
                    ImageView img = (ImageView) child;
                    img.setImageTintList(ColorStateList.valueOf(whiteColor));
                    selectedImg = img;
                } else if (child instanceof TextView) {
                    ((TextView) child).setTextColor(whiteColor);
                }
            }

            // 模式选中动画
            if (isAdded() && selectedTab.isAttachedToWindow()) {
                // 停掉该 tab 的所有进行中动画
                selectedTab.clearAnimation();
                // Running animations on the tab are stopped first so that quick repeated switches
                // do not stack scale animations; the bounce only runs when the fragment is added
                // and the tab is attached to a window.
                selectedTab.animate().cancel();

                // 1) Tab 整体缩放弹入（0.25s）
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(selectedTab, "scaleX", 1f, 0.92f, 1.05f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(selectedTab, "scaleY", 1f, 0.92f, 1.05f, 1f);
                AnimatorSet scaleSet = new AnimatorSet();
                scaleSet.playTogether(scaleX, scaleY);
                scaleSet.setDuration(250);
                scaleSet.setInterpolator(new DecelerateInterpolator());
                scaleSet.start();
            }

            // 2) Icon 切换动画（先缩小变淡，再弹回）
            if (selectedImg != null && isAdded() && selectedImg.isAttachedToWindow()) {
                // Two phases in sequence: 80 ms shrinking to 70% while fading to 0.3, then 150 ms
                // back to full size and opacity with an overshoot of tension 1.5, 230 ms in all.
                ObjectAnimator iconFadeOut = ObjectAnimator.ofFloat(selectedImg, "alpha", 1f, 0.3f);
                ObjectAnimator iconScaleXOut = ObjectAnimator.ofFloat(selectedImg, "scaleX", 1f, 0.7f);
                ObjectAnimator iconScaleYOut = ObjectAnimator.ofFloat(selectedImg, "scaleY", 1f, 0.7f);
                AnimatorSet iconOutSet = new AnimatorSet();
                iconOutSet.playTogether(iconFadeOut, iconScaleXOut, iconScaleYOut);
                iconOutSet.setDuration(80);

                ObjectAnimator iconFadeIn = ObjectAnimator.ofFloat(selectedImg, "alpha", 0.3f, 1f);
                ObjectAnimator iconScaleXIn = ObjectAnimator.ofFloat(selectedImg, "scaleX", 0.7f, 1f);
                ObjectAnimator iconScaleYIn = ObjectAnimator.ofFloat(selectedImg, "scaleY", 0.7f, 1f);
                AnimatorSet iconInSet = new AnimatorSet();
                iconInSet.playTogether(iconFadeIn, iconScaleXIn, iconScaleYIn);
                iconInSet.setDuration(150);
                iconInSet.setInterpolator(new OvershootInterpolator(1.5f));

                AnimatorSet iconSet = new AnimatorSet();
                iconSet.playSequentially(iconOutSet, iconInSet);
                iconSet.start();
            }
        }

        // 更新底部开关的样式（跟随 tab 颜色）
        FloatStatusCardBindingBase containerBinding = mViewDataBinding.baseItem;
        // The status card's action icon and divider take the mode's ball background here; the
        // per-mode branches below set the action icon's background again, along with its image and
        // padding.
        if (containerBinding != null) {
            View bubbleContent = containerBinding.actionIcon;
            if (bubbleContent != null) {
                bubbleContent.setBackgroundResource(iconBgResId);
            }
            View bubbleTail = mViewDataBinding.baseItem.divider;
            if (bubbleTail != null) {
                bubbleTail.setBackgroundResource(iconBgResId);
            }
            TextView label = mViewDataBinding.baseItem.subtitleText;
            if (label != null) label.setText(subtitleText);

            // 模式描边图标
            ImageView modeIcon = mViewDataBinding.baseItem.iconView;
            if (modeIcon != null) {
                // 只有区域模式显示描边图标
                if (translationMode == 2) {
                    modeIcon.setVisibility(View.VISIBLE);
                } else {
                    modeIcon.setVisibility(View.GONE);
                }
            }
        }

        // 停止所有动画
        stopAnimations();
        // 重置动画状态
        resetAnimationState();

        // 隐藏所有模式面板
        GuideBinding guideBinding2 = mViewDataBinding.guide;
        // All four mode panels are hidden first so each branch below only has to show its own;
        // reading mode's panel is guide.ocr.
        if (guideBinding2 != null) {
            guideBinding2.ocr.setVisibility(View.GONE);
        }

        HomeAreaModeBindingBase homeAreaModeBindingBase = mViewDataBinding.conversationItem;
        if (homeAreaModeBindingBase != null) {
            homeAreaModeBindingBase.leftLayout.setVisibility(View.GONE);
        }

        HomeStoryModeBinding storyModeBinding3 = mViewDataBinding.storyMode;
        if (storyModeBinding3 != null) {
            storyModeBinding3.storyContainer.setVisibility(View.GONE);
        }

        HomeComicModeBinding comicModeBinding2 = mViewDataBinding.comicMode;
        if (comicModeBinding2 != null) {
            comicModeBinding2.comicContainer.setVisibility(View.GONE);
        }

        FloatStatusCardBindingBase bubbleBinding = mViewDataBinding.baseItem;
        // bubbleRoot (layoutSearchImg) is hidden only in normal mode, where llLayoutTitle is shown
        // instead; the other four modes do the reverse.
        View bubbleRoot = mViewDataBinding.layoutSearchImg;

        // 根据当前模式显示对应面板并执行动画
        if (translationMode == 0) {
            // 普通
            bubbleRoot.setVisibility(View.GONE);
            mViewDataBinding.llLayoutTitle.setVisibility(View.VISIBLE);
            if (bubbleBinding != null) {
                ImageView bubbleIcon = bubbleBinding.actionIcon;
                bubbleBinding.subtitleText.setText(R.string.normal_translation_mode);
                bubbleIcon.setImageResource(R.drawable.ic_translate);
                bubbleIcon.setBackgroundResource(R.drawable.bg_float_ball_normal);

                // 隐藏模式描边图标
                ImageView modeIcon = bubbleBinding.iconView;
                if (modeIcon != null) {
                    modeIcon.setVisibility(View.GONE);
                }

                float scale = getResources().getDisplayMetrics().density;
                // Padding is 13 dp converted to pixels and truncated, e.g. density 2.75 gives
                // 35.75 → 35 px; area mode uses 10 dp instead, 27 px at that density.
                int iconPadding = (int) (scale * 13);
                bubbleIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            }

        } else if (translationMode == 1) {
            // OCR 阅读（书本图标）
            if (bubbleRoot != null) {
                bubbleRoot.setVisibility(View.VISIBLE);
            }
            GuideBinding imagePreviewBinding2 = mViewDataBinding.guide;
            if (imagePreviewBinding2 != null) {
                imagePreviewBinding2.ocr.setVisibility(View.VISIBLE);
            }
            View textInputLayout = mViewDataBinding.llLayoutTitle;
            if (textInputLayout != null) {
                textInputLayout.setVisibility(View.GONE);
            }
            if (bubbleBinding != null) {
                ImageView bubbleIcon = bubbleBinding.actionIcon;
                bubbleBinding.subtitleText.setText(R.string.reading_translation_mode);
                bubbleIcon.setImageResource(R.drawable.ic_book_24);
                bubbleIcon.setBackgroundResource(R.drawable.bg_float_ball_reading);

                // 隐藏模式描边图标
                ImageView modeIcon = bubbleBinding.iconView;
                if (modeIcon != null) {
                    modeIcon.setVisibility(View.GONE);
                }

                float scale = getResources().getDisplayMetrics().density;
                int iconPadding = (int) (scale * 13);
                bubbleIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            }

            GuideBinding guideContainerBinding = mViewDataBinding.guide;
            if (guideContainerBinding != null) {
                View selectionRect = guideContainerBinding.areaSelectionRect;
                View guideContainer = guideContainerBinding.areaGuideContainer;
                View guideCrossArrow = guideContainerBinding.guideCrossArrow;
                View floatBallContainer = guideContainerBinding.guideFloatBallContainer;

                // The reading guide starts only when all four guide views exist. They are first
                // reset to the start pose (container full size and opaque, cross arrow at 60% and
                // transparent, ball container at 80% and transparent), so each run begins alike
                // wherever a cancelled run stopped.
                if (selectionRect != null && guideContainer != null && guideCrossArrow != null && floatBallContainer != null) {
                    // 设置初始状态（容器正常显示，十字箭头和小球不可见）
                    guideContainer.setAlpha(1f);
                    guideContainer.setScaleX(1f);
                    guideContainer.setScaleY(1f);
                    guideContainer.setTranslationX(0f);
                    guideContainer.setTranslationY(0f);

                    guideCrossArrow.setAlpha(0f);
                    guideCrossArrow.setScaleX(0.6f);
                    guideCrossArrow.setScaleY(0.6f);
                    guideCrossArrow.setTranslationX(0f);
                    guideCrossArrow.setTranslationY(0f);

                    floatBallContainer.setAlpha(0f);
                    floatBallContainer.setScaleX(0.8f);
                    floatBallContainer.setScaleY(0.8f);
                    floatBallContainer.setTranslationX(0f);
                    floatBallContainer.setTranslationY(0f);

                    // highlightAnimation is loaded in onViewCreated, before the first
                    // updateModeTabs call; stopAnimations clears it from selectionRect on the next
                    // switch.
                    selectionRect.startAnimation(highlightAnimation);

                    // 播放引导动画
                    playButtonPulse();
                }
            }

        } else if (translationMode == 2) {
            // 区域
            if (bubbleRoot != null) {
                bubbleRoot.setVisibility(View.VISIBLE);
            }
            HomeAreaModeBindingBase areaBinding = mViewDataBinding.conversationItem;
            if (areaBinding != null) {
                areaBinding.leftLayout.setVisibility(View.VISIBLE);
            }
            View textInputLayout = mViewDataBinding.llLayoutTitle;
            if (textInputLayout != null) {
                textInputLayout.setVisibility(View.GONE);
            }

            if (bubbleBinding != null) {
                ImageView bubbleIcon = bubbleBinding.actionIcon;
                bubbleBinding.subtitleText.setText(R.string.area_translation_mode);
                bubbleIcon.setImageResource(R.drawable.ic_crop_24);
                bubbleIcon.setBackgroundResource(R.drawable.bg_float_ball_area);

                // 区域模式显示描边图标
                ImageView modeIcon = bubbleBinding.iconView;
                if (modeIcon != null) {
                    modeIcon.setVisibility(View.VISIBLE);
                }

                float scale = getResources().getDisplayMetrics().density;
                int iconPadding = (int) (scale * 10);
                bubbleIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            }

            // 布局完成后启动区域选择提示动画
            HomeAreaModeBindingBase conversationContainerBinding = mViewDataBinding.conversationItem;
            if (conversationContainerBinding != null) {
                View guideRect = conversationContainerBinding.frameContainer;
                FrameLayout guideConversationLayout = conversationContainerBinding.avatarFrame;
                View conversationContainerHoveringCancel = conversationContainerBinding.divider;
                FrameLayout leftCursorIcon = conversationContainerBinding.badgeFrame;

                if (guideRect != null && guideConversationLayout != null && conversationContainerHoveringCancel != null && leftCursorIcon != null) {
                    // animating must be true before the post, because startHintAnimation does
                    // nothing while it is false; resetAnimationState, called just above and on
                    // every later switch, clears it again.
                    animating = true;
                    // The task goes onto the view's message queue, so it runs on the main thread
                    // after this method has returned rather than inside it.
                    guideRect.post(new RunnableTask((Object) this, 6));
                }
            }

        } else if (translationMode == 3) {
            // 剧情
            if (bubbleRoot != null) {
                bubbleRoot.setVisibility(View.VISIBLE);
            }
            HomeStoryModeBinding storyBinding = mViewDataBinding.storyMode;
            if (storyBinding != null) {
                storyBinding.storyContainer.setVisibility(View.VISIBLE);
            }
            View textInputLayout = mViewDataBinding.llLayoutTitle;
            if (textInputLayout != null) {
                textInputLayout.setVisibility(View.GONE);
            }
            if (bubbleBinding != null) {
                ImageView bubbleIcon = bubbleBinding.actionIcon;
                bubbleBinding.subtitleText.setText(R.string.story_translation_mode);
                bubbleIcon.setImageResource(R.drawable.ic_gamepad_24);
                bubbleIcon.setBackgroundResource(R.drawable.bg_float_ball_story);

                // 隐藏模式描边图标
                ImageView modeIcon = bubbleBinding.iconView;
                if (modeIcon != null) {
                    modeIcon.setVisibility(View.GONE);
                }

                float scale = getResources().getDisplayMetrics().density;
                int iconPadding = (int) (scale * 13);
                bubbleIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            }
            // 刷新剧情使用次数显示
            updateStoryUsage();

        } else if (translationMode == 4) {
            // 漫画
            if (bubbleRoot != null) {
                bubbleRoot.setVisibility(View.VISIBLE);
            }
            HomeComicModeBinding comicBinding = mViewDataBinding.comicMode;
            if (comicBinding != null) {
                comicBinding.comicContainer.setVisibility(View.VISIBLE);
            }
            View textInputLayout = mViewDataBinding.llLayoutTitle;
            if (textInputLayout != null) {
                textInputLayout.setVisibility(View.GONE);
            }
            if (bubbleBinding != null) {
                ImageView bubbleIcon = bubbleBinding.actionIcon;
                bubbleBinding.subtitleText.setText(R.string.comic_mode_title);
                bubbleIcon.setImageResource(R.drawable.ic_comic_24);
                bubbleIcon.setBackgroundResource(R.drawable.bg_float_ball_comic);

                // 隐藏模式描边图标
                ImageView modeIcon = bubbleBinding.iconView;
                if (modeIcon != null) {
                    modeIcon.setVisibility(View.GONE);
                }

                float scale = getResources().getDisplayMetrics().density;
                int iconPadding = (int) (scale * 13);
                bubbleIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            }
        }
    }

    public final void updateStoryUsage() {
        if (!isAdded() || getContext() == null) return;
        if (mViewDataBinding.storyMode == null) return;
        TextView vipTitle = mViewDataBinding.storyMode.vipTitleText;
        TextView usageDesc = mViewDataBinding.storyMode.usageDescText;
        TextView usageCount = mViewDataBinding.storyMode.usageCountText;
        TextView usageLabel = mViewDataBinding.storyMode.usageLabelText;
        View vipBadge = mViewDataBinding.storyMode.vipBadgeView;
        // All four text views are required and the method returns without them; the VIP badge is
        // optional and only toggled when present.
        if (vipTitle == null || usageDesc == null || usageCount == null || usageLabel == null) return;

        boolean isVip = VipChecker.isVip(requireContext());
        if (vipBadge != null) vipBadge.setVisibility(isVip ? View.VISIBLE : View.GONE);

        // VIP users see the unlimited texts and no counter is read or reset.
        if (isVip) {
            usageDesc.setText(R.string.story_vip_desc_member);
            usageCount.setText(R.string.unlimited);
            usageLabel.setText(R.string.story_vip_unlimited_label);
        } else {
            // 获取剩余次数 (30 - 已使用)
            int storyCount = 0;
            if (getContext() != null) {
                PreferenceStore2 preferences = PreferenceStore2.getInstance(requireContext());
                // Usage counts per calendar day: the stored count is used only if story_usage_date
                // equals today's yyyyMMdd string; otherwise both are rewritten, e.g. a date from
                // yesterday with count 12 resets to 0 and shows 30 remaining.
                String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
                String savedDate = preferences.getString("story_usage_date", "");
                if (today.equals(savedDate)) {
                    storyCount = preferences.getInt("story_usage_count", 0);
                } else {
                    // 新的一天，重置计数
                    preferences.putString("story_usage_date", today);
                    preferences.putInt(0, "story_usage_count");
                    storyCount = 0;
                }
            }
            // Clamped at zero: a stored count of 35 gives 30 − 35 = −5, shown as 0. The limit 30
            // appears here and in the label below, so both change together.
            int remain = Math.max(0, 30 - storyCount);
            usageDesc.setText(R.string.story_mode_vip_desc);
            usageCount.setText(String.valueOf(remain));
            // 每日限制标签：30 次
            String limitText = getString(R.string.story_daily_limit, 30);
            usageLabel.setText(limitText);
        }
    }

    public final void updateFloatBallToggle() {
        if (!isAdded() || getContext() == null || mViewDataBinding == null) return;
        // 避免重复刷新：值未变化时跳过
        if (lastServiceState != null && lastServiceState == serviceEnabled) return;
        // lastServiceState is recorded before the binding check, so if baseItem is missing the
        // state still counts as drawn and a later call with the same value skips the redraw.
        lastServiceState = serviceEnabled;

        FloatStatusCardBindingBase containerBinding = mViewDataBinding.baseItem;
        if (containerBinding == null) return;
        View bubbleIcon = containerBinding.actionIcon;
        View bubbleDot = containerBinding.divider;
        TextView label = containerBinding.titleText;
        View bubbleTail = containerBinding.background;

        // On: the thumb slides right, and the divider, background view and action icon receive the
        // pulse, blink and breathe animations loaded in onViewCreated. Off: those animations are
        // cleared and the divider is hidden, while the background view stays visible with the hint
        // colour.
        if (serviceEnabled) {
            // 开启状态：绿色文字和指示点，小球滑到右侧
            containerBinding.container.setBackgroundResource(R.drawable.bg_toggle_on);
            animateToggleKnob(true);
            label.setText(R.string.float_ball_running);
            label.setTextColor(ContextCompat.getColor(requireContext(), R.color.success_v4));
            bubbleTail.setVisibility(View.VISIBLE);
            bubbleTail.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.success_v4)));
            bubbleDot.setVisibility(View.VISIBLE);
            bubbleDot.startAnimation(pulseAnimation);
            bubbleTail.startAnimation(blinkAnimation);
            bubbleIcon.startAnimation(breatheAnimation);
        } else {
            // 关闭状态：灰色文字和指示点，小球靠左
            containerBinding.container.setBackgroundResource(R.drawable.bg_toggle_off);
            animateToggleKnob(false);
            label.setText(R.string.float_ball_off);
            label.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));
            bubbleTail.setVisibility(View.VISIBLE);
            bubbleTail.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_hint_v4)));
            bubbleDot.clearAnimation();
            bubbleDot.setVisibility(View.GONE);
            bubbleTail.clearAnimation();
            bubbleIcon.clearAnimation();
        }
    }

    public final void updateTriggerOptions() {
        HomeStoryModeBinding storyModeBinding = mViewDataBinding.storyMode;
        if (storyModeBinding == null) return;
        View optLeft = storyModeBinding.triggerOptionOneLayout;
        View optRight = storyModeBinding.triggerOptionTwoLayout;
        ImageView radioLeft = storyModeBinding.triggerOptionOneRadio;
        ImageView radioRight = storyModeBinding.triggerOptionTwoRadio;

        int triggerMode = ScreenInfo.getInstance(requireContext()).triggerMode;
        // 未设置时按 1 处理
        if (triggerMode == 0) triggerMode = 1;
        // Value 1 selects the left option and 2 the right one; any other non-zero value leaves
        // both unselected, e.g. 3 shows two default backgrounds and two unchecked radios.
        boolean isClick = (triggerMode == 1);
        boolean isHover = (triggerMode == 2);

        if (optLeft != null && radioLeft != null) {
            if (isClick) {
                optLeft.setBackgroundResource(R.drawable.bg_trigger_option_selected);
                radioLeft.setImageResource(R.drawable.ic_trigger_radio_checked_story);
            } else {
                optLeft.setBackgroundResource(R.drawable.bg_trigger_option_default);
                radioLeft.setImageResource(R.drawable.ic_trigger_radio_unchecked);
            }
        }
        if (optRight != null && radioRight != null) {
            if (isHover) {
                optRight.setBackgroundResource(R.drawable.bg_trigger_option_selected);
                radioRight.setImageResource(R.drawable.ic_trigger_radio_checked_story);
            } else {
                optRight.setBackgroundResource(R.drawable.bg_trigger_option_default);
                radioRight.setImageResource(R.drawable.ic_trigger_radio_unchecked);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_v4;
    }

    @Override
    public final void initObserveForever() {
        // Each key is observed with the fragment as lifecycle owner and a field observer, so
        // removeObserveForever can detach the same instances; any key added here needs a matching
        // removeObserver call there with the same payload type.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observe(this, sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).observe(this, ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observe(this, translateTypeObserver);
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(this, noAdCountObserver);
        LiveEventBus.get("FLOATVIEW_STATE_CHANGE", Boolean.class).observe(this, floatViewObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).observe(this, styleObserver);
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).observe(this, modeObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).observe(this, storyTriggerObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).observe(this, storyEngineObserver);
        LiveEventBus.get("STORY_USAGE_CHANGE", Integer.class).observe(this, storyUsageObserver);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Reset so that the next view's status card is drawn even if the service state has not
        // changed since the last one.
        lastServiceState = null;

        // 清理悬浮球控制器 / Handler / 对话框
        if (captureController != null) {
            // The capture controller is released with the view; onViewCreated creates a fresh one.
            captureController.release();
            captureController = null;
        }
        stopAnimations();
        resetAnimationState();
        // Callbacks are removed before handler is nulled so that no guide step queued on it runs
        // after the view is gone; afterwards playButtonPulse returns early on the null handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (textDialog != null) {
            textDialog.dismiss();
            textDialog = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // 每次 Fragment 恢复时刷新 VIP 状态
        updateVipStatus();

        // 每次 Fragment 恢复时刷新服务状态
        refreshServiceState();

        // 剧情模式下刷新使用次数
        if (translationMode == 3) {
            // Only story mode shows the counter, so other modes skip it; updateModeTabs refreshes
            // it whenever story mode is drawn.
            updateStoryUsage();
        }
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // 初始化延迟运行器
        lazyRunner = new DelayedRunner(new DeferredActionRunnable2((Object) this, 7));
        // handler must exist before updateModeTabs runs below, because reading mode's
        // playButtonPulse posts its steps to it and returns early while it is null.
        handler = new Handler(Looper.getMainLooper());

        // 加载动画资源
        pulseAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.float_ball_pulse);
        // All animations are loaded before the first updateModeTabs and refreshServiceState calls,
        // which pass them to startAnimation on the guide and status views.
        breatheAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.float_ball_breathe);
        blinkAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink);
        magnifierAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.magnifier_move);
        highlightAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.highlight_pulse);

        // 注册各点击监听器
        HomeStoryModeBinding storyModeBinding = mViewDataBinding.storyMode;
        if (storyModeBinding != null) {
            View storyHeaderButton = storyModeBinding.storyHeaderButton;
            if (storyHeaderButton != null) {
                // The story header button and the VIP card layout further down get the same
                // handler type with the same argument.
                storyHeaderButton.setOnClickListener(new ClickHandler3(this, 6));
            }
        }
        // Listener classes are reused across views with different int arguments, e.g.
        // OnClickReadingTab with 0, 2 and 1 on the reading tab, the story tab and the AI engine
        // row.
        mViewDataBinding.rightPanel.setOnClickListener(new SubtitleChipClickListener(this, 4));
        mViewDataBinding.dragHandle.setOnClickListener(new TranslateClickListener(this, 0));
        mViewDataBinding.flagText.setOnClickListener(new ViewClickHandler(this, 2));
        mViewDataBinding.llLayoutLang1.setOnClickListener(new ViewClickDispatcher2(this, 5));
        mViewDataBinding.llLayoutContent.setOnClickListener(new ClickHandler8(this, 5));
        mViewDataBinding.langSelectBtn.setOnClickListener(new LanguageSwapClickListener(this, 0));
        mViewDataBinding.llWaveAnimation.setOnClickListener(new FeatureClickListener(this, 0));
        mViewDataBinding.waveAnimationContainer.setOnClickListener(new OnClickReadingTab(this, 0));
        mViewDataBinding.llLayoutLang.setOnClickListener(new DefaultSizeClickListener(this, 6));
        mViewDataBinding.llLayoutBottom.setOnClickListener(new OnClickReadingTab(this, 2));
        mViewDataBinding.llCurrentLang.setOnClickListener(new ComicModeClickListener(this, 0));

        // 不支持剧情模式时隐藏剧情 tab
        if (!AppUtils.isStoryModeSupported(requireContext())) {
            // The story tab is hidden when AppUtils reports no support; the saved-mode block
            // further down also moves a stored story mode to normal mode.
            mViewDataBinding.llLayoutBottom.setVisibility(View.GONE);
        }

        // 悬浮球开关监听器
        FloatStatusCardBindingBase containerBinding = mViewDataBinding.baseItem;
        if (containerBinding != null) {
            View container = containerBinding.container;
            if (container != null) {
                container.setOnClickListener(new OnClickFloatToggle(this, 0));
            }
        }

        // VIP 卡片监听器
        VipCardBindingBase adModuleBinding = mViewDataBinding.textItem;
        if (adModuleBinding != null) {
            View adLayout = adModuleBinding.layout;
            if (adLayout != null) {
                adLayout.setOnClickListener(new ClickHandler3(this, 6));
            }
        }

        // 功能入口：点击执行功能，长按显示功能说明
        updateSourceSelectorOnClick(mViewDataBinding.llVoice, FunctionDialog.FunctionType.FULLSCREEN);
        updateSourceSelectorOnClick(mViewDataBinding.layoutSourceLang, FunctionDialog.FunctionType.REGION);
        updateSourceSelectorOnClick(mViewDataBinding.layoutTargetLang, FunctionDialog.FunctionType.SUBTITLE);
        updateSourceSelectorOnClick(mViewDataBinding.chatInputArea, FunctionDialog.FunctionType.POPUP);
        updateSourceSelectorOnClick(mViewDataBinding.compactInputBtnContainer, FunctionDialog.FunctionType.AUTO);
        updateSourceSelectorOnClick(mViewDataBinding.recordingInputArea, FunctionDialog.FunctionType.VOICE);

        // 隐藏左侧语言栏
        View leftPanel = mViewDataBinding.leftPanel;
        if (leftPanel != null) leftPanel.setVisibility(View.GONE);

        // 隐藏波形视图
        View waveView = mViewDataBinding.llLayoutText1;
        if (waveView != null) waveView.setVisibility(View.GONE);

        // 悬浮球风格选项监听器
        GuideBinding guideBinding = mViewDataBinding.guide;
        if (guideBinding != null) {
            guideBinding.templateContainer.setOnClickListener(new OnClickStoryOption(this, 1));
            mViewDataBinding.guide.crossArrow.setOnClickListener(new HomeStyleAndTypeClickListener(this, 1));
            mViewDataBinding.guide.translate.setOnClickListener(new HomeOptionClickListener(this, 1));

            // 刷新风格选中状态
            updateStyleSelection();
        }

        // 剧情模式 UI
        HomeStoryModeBinding storyTabBinding = mViewDataBinding.storyMode;
        if (storyTabBinding != null && storyTabBinding.storyContainer != null) {
            TextView firstTab = storyTabBinding.firstTabText;
            TextView secondTab = storyTabBinding.secondTabText;
            LinearLayout firstContent = storyTabBinding.firstTabContent;
            LinearLayout secondContent = storyTabBinding.secondTabContent;
            if (firstTab != null && secondTab != null && firstContent != null && secondContent != null) {
                // One listener class serves both tabs, taking clicked tab, other tab, clicked
                // content and other content, so the second tab passes the same views in swapped
                // order.
                firstTab.setOnClickListener(new FirstTabClickListener(this, firstTab, secondTab, firstContent, secondContent));
                secondTab.setOnClickListener(new FirstTabClickListener(this, secondTab, firstTab, secondContent, firstContent));
            }

            // 触发方式选项
            HomeStoryModeBinding triggerBinding = mViewDataBinding.storyMode;
            if (triggerBinding != null && triggerBinding.storyContainer != null) {
                View optionOne = triggerBinding.triggerOptionOneLayout;
                View optionTwo = triggerBinding.triggerOptionTwoLayout;
                if (optionOne != null) {
                    optionOne.setOnClickListener(new LanguageSwapClickListener(this, 1));
                    if (optionTwo != null) {
                        optionTwo.setOnClickListener(new FeatureClickListener(this, 1));
                    }
                    updateTriggerOptions();
                }
            }

            // AI 引擎选择
            HomeStoryModeBinding engineBinding = mViewDataBinding.storyMode;
            if (engineBinding != null && engineBinding.storyContainer != null) {
                View aiEngineLayout = engineBinding.aiEngineLayout;
                if (aiEngineLayout != null) {
                    aiEngineLayout.setOnClickListener(new OnClickReadingTab(this, 1));
                    updateLanguageLabel();
                }
            }
        }

        HomeStoryModeBinding storyModeBinding2 = mViewDataBinding.storyMode;
        if (storyModeBinding2 != null && storyModeBinding2.storyContainer != null) {
            View startBtn = storyModeBinding2.storyStartButton;
            if (startBtn != null) startBtn.setOnClickListener(new TranslateClickListener(this, 1));
            // 初始化翻译类型文字
            updateTranslateTypeLabels();
        }

        // 语音翻译按钮
        mViewDataBinding.llFlagEmoji.setOnClickListener(new OnClickTranslate(this, 0));
        mViewDataBinding.llLayoutText.setOnClickListener(new BgColorClickListener(this, 7));

        GuideBinding guideBinding3 = mViewDataBinding.guide;
        if (guideBinding3 != null) {
            guideBinding3.guidePhoneContent.setOnClickListener(new OnClickStoryOption(this, 0));
        }

        // 区域模式 UI 监听器
        HomeAreaModeBindingBase homeAreaModeBindingBase = mViewDataBinding.conversationItem;
        if (homeAreaModeBindingBase != null) {
            homeAreaModeBindingBase.rightLayout.setOnClickListener(new HomeStyleAndTypeClickListener(this, 0));
            mViewDataBinding.conversationItem.bottomLayout.setOnClickListener(new HomeOptionClickListener(this, 0));
        }

        HomeStoryModeBinding storyModeBinding3 = mViewDataBinding.storyMode;
        if (storyModeBinding3 != null) {
            storyModeBinding3.storyStartButton.setOnClickListener(new ActionClickListener2(this, 11));
        }

        // 漫画模式 UI 监听器
        HomeComicModeBinding comicModeBinding = mViewDataBinding.comicMode;
        if (comicModeBinding != null) {
            View option0 = comicModeBinding.orientationOption0;
            View option3 = comicModeBinding.orientationOption3;
            View option1 = comicModeBinding.orientationOption1;
            View option2 = comicModeBinding.orientationOption2;
            // The saved orientation is drawn before listeners are attached; option0, option3,
            // option1 and option2 are the views that updateComicOrientation marks for types 0, 3,
            // 1 and 2.
            updateComicOrientation(AppHelper.getComicOrientation(requireContext()));
            option0.setOnClickListener(new FavoriteChipClickListener(this, 8));
            option3.setOnClickListener(new ComicModeClickListener(this, 1));
            option1.setOnClickListener(new OnClickFloatToggle(this, 1));
            option2.setOnClickListener(new OnClickTranslate(this, 1));
            // Bound to the view lifecycle owner, so this observer ends with the view and is not
            // part of the initObserveForever/removeObserveForever pair; setComicOrientation posts
            // on this key.
            LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).observe(getViewLifecycleOwner(), new ChangeHandler(this, 1));
            // 漫画 OCR 设置（showTextDialog 在漫画模式下打开漫画 OCR 类型）
            mViewDataBinding.comicMode.comicHelpButton.setOnClickListener(new DispatchClickListener(this, 11));
            // AI 设置按钮
            mViewDataBinding.comicMode.comicAiButton.setOnClickListener(new ClickHandler2(this, 4));
        }

        // First pass with whatever translationMode the instance holds (0 on a new fragment), so
        // tabs and panels are in a defined state even when the saved-mode block below is skipped.
        updateModeTabs();

        // 初始化悬浮球控制器
        if (getActivity() != null) {
            try {
                // Exceptions from creating or binding the controller are caught so the rest of the
                // screen still initialises; if the constructor throws, captureController stays
                // null, which onDestroyView checks.
                captureController = new FloatBallController(getActivity());
                AppExecutors.MainThreadExecutor callbackExecutor = AppExecutors.getInstance().mainThreadExecutor;
                // Controller callbacks are delivered through the app's main-thread executor to a
                // SkipListenerAdapter holding this fragment.
                captureController.bind(callbackExecutor, new SkipListenerAdapter(this, 2));
            } catch (Exception e) {
                e.getMessage();
            }
        }

        // 读取已保存的模式，更新 tab 选中样式
        if (isAdded() && getContext() != null) {
            int savedMode = AppHelper.getMode(requireContext());

            // 不支持剧情模式时改回普通模式
            if (!AppUtils.isStoryModeSupported(requireContext()) && savedMode == 3) {
                // A stored story mode on a device without story support is rewritten to 1, the
                // stored value for normal mode: saved 3 → stored 1 → translationMode 0.
                PreferenceStore2.getInstance(requireContext()).putInt(1, "MODE_KEY");
                savedMode = 1;
            }

            // 保存的模式 -> 内部模式：1->0, 0->1, 2->2, 3->3, 4->4
            int convertedMode;
            // Inverse of setMode's mapping; an unknown stored value becomes 0 in memory while the
            // preference keeps its value.
            if (savedMode == 1) convertedMode = 0;
            else if (savedMode == 0) convertedMode = 1;
            else if (savedMode == 2) convertedMode = 2;
            else if (savedMode == 3) convertedMode = 3;
            else if (savedMode == 4) convertedMode = 4;
            else convertedMode = 0;
            // Assigned directly rather than through setMode, so nothing is written back, no
            // broadcast or toast fires, and updateModeTabs runs even when the mode is unchanged.
            translationMode = convertedMode;
            updateModeTabs();
        }

        // 刷新源语言
        updateSourceLanguage();
        // 更新目标语言文字
        updateTranslateLanguage();
        // 更新 OCR 类型文字
        updateOcrTypeLabels();
        // 更新翻译类型文字
        updateTranslateTypeLabels();
        // 刷新服务状态
        refreshServiceState();
        // 刷新 VIP 状态
        updateVipStatus();

        // 模式引导未显示过时延迟 800ms 显示
        if (isAdded() && getActivity() != null) {
            // key_mode_guide_shown is read from PreferenceStore, not PreferenceStore2. The delayed
            // step goes to a new main-thread Handler rather than the handler field, so
            // stopAnimations and onDestroyView do not remove it.
            boolean shown = PreferenceStore.getInstance(requireContext()).preferences
                    .getBoolean("key_mode_guide_shown", false);
            if (!shown) {
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable3(this, 6), 800L);
            }
        }
    }

    /**
     * 让悬浮球开关的小球滑动
     *
     * @param isOn 是否打开
     */
    public final void animateToggleKnob(boolean isOn) {
        if (mViewDataBinding == null) return;
        FloatStatusCardBindingBase containerBinding = mViewDataBinding.baseItem;
        if (containerBinding == null || containerBinding.overlay == null) return;

        // 滑动距离 24dp
        float density = getResources().getDisplayMetrics().density;
        // The slide is 24 dp in pixels, e.g. 72 px at density 3; switching off targets 0.
        float toggleToX = density * 24;
        float toX = isOn ? toggleToX : 0f;

        // Only the end value is given, so the animator starts from the thumb's current
        // translationX and a reversal mid-slide continues from wherever the thumb is.
        ObjectAnimator thumbAnimator = ObjectAnimator.ofFloat(mViewDataBinding.baseItem.overlay, "translationX", toX);
        thumbAnimator.setDuration(250);
        thumbAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        thumbAnimator.start();
    }

    public final void updateSourceSelectorOnClick(LinearLayout sourceSelector, FunctionDialog.FunctionType localFunctionType) {
        if (sourceSelector == null) return;
        // A null selector is ignored. Tap and long press on one entry share the same FunctionType,
        // and OnModeClick gets the same int argument for all six entries.
        sourceSelector.setOnClickListener(new OnModeClick(this, localFunctionType, 2));
        sourceSelector.setOnLongClickListener(new ItemLongClickListener(this, localFunctionType));
    }

    /**
     * 刷新 VIP 状态卡片
     */
    public final void updateVipStatus() {
        if (!isAdded() || getContext() == null) return;
        // All three VIP card views must exist, otherwise nothing is updated.
        if (mViewDataBinding.textItem == null || mViewDataBinding.textItem.secondaryText == null || mViewDataBinding.textItem.primaryText == null) return;

        // Checked from strongest to weakest: permanent, subscribed, any VIP, then none; only the
        // plain-VIP branch builds an expiry line, the others show the generic benefits text.
        if (VipChecker.isPermanentVip(requireContext())) {
            // 永久 VIP
            mViewDataBinding.textItem.secondaryText.setText(getString(R.string.vip_pro_status_format, getString(StringResources.buy_permanent)));
            mViewDataBinding.textItem.primaryText.setText(getString(R.string.vip_benefits));
        } else if (VipChecker.isSubscribed(requireContext())) {
            // 订阅用户
            mViewDataBinding.textItem.secondaryText.setText(getString(R.string.vip_pro_status_format, getString(StringResources.vip_new_subed_str)));
            mViewDataBinding.textItem.primaryText.setText(getString(R.string.vip_benefits));
        } else if (VipChecker.isVip(requireContext())) {
            // VIP 用户
            mViewDataBinding.textItem.secondaryText.setText(getString(R.string.vip_pro_status_format, getString(StringResources.userinfo_new_user_vip_str)));
            Context ctx = requireContext();
            String timeStr;
            if (VipChecker.isPermanentVip(ctx)) {
                timeStr = ctx.getString(StringResources.buy_permanent);
            } else if (VipChecker.isSubscribed(ctx)) {
                timeStr = ctx.getString(StringResources.vip_new_subed_str);
            } else if (VipChecker.isLoggedIn()) {
                // Logged-in users see the expiry date from PhoneUser.getDate(); without a user
                // object the new-user VIP text is shown instead.
                PhoneUser user = BasicApp.instance.getPhoneUser();
                if (user == null) {
                    timeStr = ctx.getString(StringResources.userinfo_new_user_vip_str);
                } else {
                    timeStr = ctx.getString(StringResources.vip_expire_time_str) + ":" + AppHelper.formatDateTime(user.getDate());
                }
            } else {
                // 本地赠送的 VIP 到期时间
                Context appContext = ctx.getApplicationContext();
                // Otherwise a locally granted VIP end time in milliseconds is compared with the
                // current time; the default 0 fails that test for any current time above 0, which
                // leaves timeStr empty.
                long giftEndTime = PreferenceStore2.getInstance(appContext).getLong("local_vip_time", 0L);
                VipChecker.isSubscribed(appContext);
                if (TimeUtils.nowMillis() < giftEndTime) {
                    StringBuilder builder = new StringBuilder();
                    MessageBuilder2.appendResString(ctx, StringResources.vip_expire_time_str, builder, ":");
                    timeStr = builder.append(AppHelper.formatDateTime(giftEndTime)).toString();
                } else {
                    timeStr = "";
                }
            }
            // 兜底：文本为空时回退到通用权益说明
            if (TextUtils.isEmpty(timeStr)) {
                // With no expiry line produced, hasFullBenefits chooses between the full and the
                // basic benefits text.
                timeStr = VipChecker.hasFullBenefits(requireContext().getApplicationContext())
                        ? getString(R.string.vip_benefits)
                        : getString(R.string.vip_benefits_basic);
            }
            mViewDataBinding.textItem.primaryText.setText(timeStr);
        } else {
            // 非 VIP
            mViewDataBinding.textItem.secondaryText.setText(getString(R.string.vip_pro));
            mViewDataBinding.textItem.primaryText.setText(getString(R.string.vip_benefits));
        }
    }

    @Override
    public final void removeObserveForever() {
        // Mirror of initObserveForever: each key and observer field registered there is removed
        // here; the comic orientation observer is absent because it is tied to the view lifecycle.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).removeObserver(noAdCountObserver);
        LiveEventBus.get("FLOATVIEW_STATE_CHANGE", Boolean.class).removeObserver(floatViewObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).removeObserver(styleObserver);
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).removeObserver(modeObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).removeObserver(storyTriggerObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).removeObserver(storyEngineObserver);
        LiveEventBus.get("STORY_USAGE_CHANGE", Integer.class).removeObserver(storyUsageObserver);
    }

    /**
     * 处理功能点击事件：切到普通模式后按功能启动截图
     */
    public final void handleFunctionClick(FunctionDialog.FunctionType type) {
        if (!isAdded() || getContext() == null) return;

        // 先切到“普通翻译”
        setMode(0);

        // The enum's ordinal drives the choice, so reordering FunctionType constants changes which
        // capture launches. Mapping: 0→0, 1→1, 2→3, 3→9, 4→4, 5→10; any other ordinal launches
        // nothing.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            CaptureLauncher.launch(0, requireContext());
        } else if (ordinal == 1) {
            CaptureLauncher.launch(1, requireContext());
        } else if (ordinal == 2) {
            CaptureLauncher.launch(3, requireContext());
        } else if (ordinal == 3) {
            CaptureLauncher.launch(9, requireContext());
        } else if (ordinal == 4) {
            CaptureLauncher.launch(4, requireContext());
        } else if (ordinal == 5) {
            CaptureLauncher.launch(10, requireContext());
        }
    }

    /**
     * 根据当前模式刷新源语言标签
     */
    public final void updateSourceLanguage() {
        if (!isAdded() || getContext() == null) return;
        sourceLanguage = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("source_country_language", null);
        // The branch follows the stored mode from AppHelper.getMode, not translationMode: stored
        // 0, which setMode writes for internal mode 1, resolves through the translate engine,
        // every other value through the default OCR engine.
        if (AppHelper.getMode(requireContext()) == 0) {
            // "Auto" skips the lookup entirely and shows the auto-identify text with the label
            // built from "Auto".
            if ("Auto".equals(sourceLanguage)) {
                mViewDataBinding.tvLayoutText.setText(StringResources.language_Auto_Identify);
                mViewDataBinding.tvLayoutTitle.setText(ColorUtils3.toSourceLabel("Auto"));
                return;
            } else {
                LanguageVO languageVO = TranslateManager.getInstance(requireContext().getApplicationContext()).translateEngine.findLanguage(sourceLanguage, true);
                // An unknown language leaves both labels with their previous text.
                if (languageVO != null) {
                    String name = requireContext().getString(languageVO.nameRes);
                    mViewDataBinding.tvLayoutText.setText(name);
                    String label = ColorUtils3.toSourceLabel(languageVO.code);
                    mViewDataBinding.tvLayoutTitle.setText(label);
                }
            }
        } else {
            LanguageVO languageVO = TranslateManager.getInstance(requireContext().getApplicationContext()).defaultOcrEngine.getLanguageVO(sourceLanguage);
            if (languageVO != null) {
                String name = requireContext().getString(languageVO.nameRes);
                // 自动拉丁语识别时在语言名后追加说明
                if (AppUtils.isLatinAuto(languageVO)) {
                    // A name N becomes N, a space and an opening parenthesis, the auto-Latin text,
                    // then a closing parenthesis.
                    name = NameBuilder.append(name, " (").append(requireContext().getString(StringResources.auto_latin_str)).append(")").toString();
                }
                mViewDataBinding.tvLayoutText.setText(name);
                String label = ColorUtils3.toSourceLabel(languageVO.code);
                mViewDataBinding.tvLayoutTitle.setText(label);
            }
        }
    }

    public final void updateOcrTypeLabels() {
        if (!isAdded() || getContext() == null) return;
        TranslateManager translateManager = TranslateManager.getInstance(requireContext().getApplicationContext());
        // ocr_type defaults to 2 when unset; an unknown type leaves the top-bar and area labels
        // unchanged.
        int ocrType = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getInt("ocr_type", 2);
        OcrTypeVO ocrTypeVO = translateManager.findOcrType(ocrType);
        if (ocrTypeVO != null) {
            String ocrTypeName = ocrTypeVO.getName();
            if (mViewDataBinding.tvFlagEmoji != null) {
                mViewDataBinding.tvFlagEmoji.setText(ocrTypeName);
            }
            // 区域模式 OCR 引擎文字
            if (mViewDataBinding.conversationItem != null) {
                TextView ocrEngineText = mViewDataBinding.conversationItem.titleView;
                if (ocrEngineText != null) ocrEngineText.setText(ocrTypeName);
            }
        }
        // 漫画模式 OCR 引擎文字
        if (mViewDataBinding.comicMode != null) {
            TextView comicEngineText = mViewDataBinding.comicMode.comicOcrText;
            if (comicEngineText != null) {
                // comic_ocr_type defaults to 15 and is resolved even when the general OCR type
                // above was not found.
                int comicOcrType = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getInt("comic_ocr_type", 15);
                OcrTypeVO comicOcrTypeVO = translateManager.findOcrType(comicOcrType);
                if (comicOcrTypeVO != null) comicEngineText.setText(comicOcrTypeVO.getName());
            }
        }
    }

    /**
     * 根据当前翻译语言刷新目标语言标签
     */
    public final void updateTranslateLanguage() {
        if (!isAdded() || getContext() == null) return;
        translateLanguage = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        // An unset, empty or "Auto" target language is replaced with LanguageNameResolver's result
        // and saved straight away, so the next read starts from that value.
        if ("Auto".equals(translateLanguage) || TextUtils.isEmpty(translateLanguage)) {
            translateLanguage = LanguageNameResolver.getLanguageName(requireContext());
            PreferenceStore2.getInstance(requireContext().getApplicationContext()).putString("translate_country_language", translateLanguage);
        }
        LanguageVO languageVO = TranslateManager.getInstance(requireContext().getApplicationContext()).translateEngine.findLanguage(translateLanguage, true);
        if (languageVO != null) {
            String code = languageVO.code;
            // Normalises the stored value to the entry's key, so later reads match directly
            // without resolving again.
            if (!code.equals(translateLanguage)) {
                translateLanguage = code;
                PreferenceStore2.getInstance(requireContext().getApplicationContext()).putString("translate_country_language", translateLanguage);
            }
            // tvLayoutLang1 shows the localized language name, tvLayoutLang2 the short label
            // derived from the code.
            mViewDataBinding.tvLayoutLang1.setText(requireContext().getString(languageVO.nameRes));
            String label = ColorUtils3.toSourceLabel(code);
            mViewDataBinding.tvLayoutLang2.setText(label);
        }
    }

    /**
     * 更新各模式的翻译类型文字
     */
    public final void updateTranslateTypeLabels() {
        if (!isAdded() || getContext() == null) return;
        // translate_type defaults to 2. One resolved name goes to up to five labels (top bar,
        // reading guide, area, story and comic panels), each skipped when its view is absent; an
        // unknown type leaves all of them unchanged.
        int translateType = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getInt("translate_type", 2);
        TranslateTypeVO translateTypeVO = TranslateManager.getInstance(requireContext().getApplicationContext()).findTranslateType(translateType);
        if (translateTypeVO != null) {
            String translateTypeName = translateTypeVO.getName();
            if (mViewDataBinding.currentLangText != null) {
                mViewDataBinding.currentLangText.setText(translateTypeName);
            }
            // 阅读模式
            if (mViewDataBinding.guide != null) {
                TextView translateEngineText = mViewDataBinding.guide.tvAreaOcrEngine;
                if (translateEngineText != null) translateEngineText.setText(translateTypeName);
            }
            // 区域模式
            if (mViewDataBinding.conversationItem != null) {
                TextView ocrModuleText = mViewDataBinding.conversationItem.subtitleView;
                if (ocrModuleText != null) ocrModuleText.setText(translateTypeName);
            }
            // 剧情模式
            if (mViewDataBinding.storyMode != null) {
                TextView storyEngineText = mViewDataBinding.storyMode.translateTypeText;
                if (storyEngineText != null) storyEngineText.setText(translateTypeName);
            }
            // 漫画模式
            if (mViewDataBinding.comicMode != null) {
                TextView comicEngineText = mViewDataBinding.comicMode.engineText;
                if (comicEngineText != null) comicEngineText.setText(translateTypeName);
            }
        }
    }

    public final void setComicOrientation(int type) {
        // Stored with the value first and the key second, then the four options are redrawn and an
        // empty string is posted, so receivers learn only that the orientation changed and must
        // read the preference themselves.
        PreferenceStore2.getInstance(requireContext()).putInt(type, "setting_comic_Orientation_key");
        updateComicOrientation(type);
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).post("");
    }

    /**
     * 区域模式提示动画：光标移入卡片并拖出选区，再返回起点
     */
    public final void startHintAnimation() {
        HomeAreaModeBindingBase msgBinding = mViewDataBinding.conversationItem;
        if (msgBinding != null) {
            FrameLayout animLayout = msgBinding.frameContainer;
            FrameLayout bigContainer = msgBinding.avatarFrame;
            View smallIcon = msgBinding.divider;
            View smallIconIcon = msgBinding.badgeFrame;
            View bigIcon = msgBinding.imageView;

            // Runs only while animating is set, which updateModeTabs sets for area mode and
            // resetAnimationState clears; before frameContainer is measured, its width and height
            // are 0 and the geometry below is computed from them.
            if (animating && animLayout != null) {
                float density = getResources().getDisplayMetrics().density;
                int width = animLayout.getWidth();
                int height = animLayout.getHeight();
                // 卡片尺寸与位置
                float cardWidth = 58.0f * density;
                float cardHeight = 98.0f * density;
                float inset = 6.0f * density;
                // The card is 70 × 110 dp centred in the layout, with a 6 dp inset giving a 58 ×
                // 98 dp area. Example at density 2 in a 300 × 400 px layout: cardLeft = (300 −
                // 140)/2 + 12 = 92, cardTop = (400 − 220)/2 + 12 = 102.
                float cardLeft = (width - 70.0f * density) / 2.0f + inset;
                float cardTop = (height - 110.0f * density) / 2.0f + inset;
                // 选区相对卡片的偏移与尺寸
                float rectLeft = 0.15f * cardWidth;
                // The selection rectangle sits 15% from the card's left and 20% from its top and
                // is 70% wide and 50% high; in the example that is 17.4 and 39.2 px, sized 81.2 ×
                // 98 px.
                float rectTop = 0.2f * cardHeight;
                float rectWidth = 0.7f * cardWidth;
                float rectHeight = cardHeight * 0.5f;
                // 光标起点（卡片右上方）
                float cursorStartX = cardWidth + cardLeft - 10.0f * density;
                // The cursor starts 10 dp left of the card's right edge and 20 dp above it: 116 +
                // 92 − 20 = 188 and 102 − 40 = 62 in the example.
                float cursorStartY = cardTop - density * 20.0f;
                float rectStartX = cardLeft + rectLeft;
                float rectStartY = cardTop + rectTop;
                // Half of a 38 dp cursor shifts the cursor's y at the start corner and both x and
                // y at the end corner; in the example 38 px, giving cursorRectStartY 103.2,
                // cursorEndX 109.4 + 81.2 − 38 = 152.6 and cursorEndY 141.2 + 98 − 38 = 201.2.
                float cursorHalf = 38.0f * density / 2.0f;
                float cursorRectStartY = rectStartY - cursorHalf;
                float cursorEndX = rectStartX + rectWidth - cursorHalf;
                float cursorEndY = rectStartY + rectHeight - cursorHalf;

                // The start pose is forced on every run, so a replay begins at the same place even
                // if a cancel left the views mid-move.
                smallIconIcon.setX(cursorStartX);
                smallIconIcon.setY(cursorStartY);
                smallIconIcon.setScaleX(1f);
                smallIconIcon.setScaleY(1f);
                bigIcon.setAlpha(0f);
                smallIcon.setVisibility(View.INVISIBLE);

                // 初始化选区框位置和尺寸
                FrameLayout.LayoutParams circleLayoutParams = (FrameLayout.LayoutParams) smallIcon.getLayoutParams();
                // The rectangle's margins are offsets relative to the card, while the cursor uses
                // coordinates in frameContainer; width and height start at 0 and are grown by the
                // two ValueAnimators below.
                circleLayoutParams.leftMargin = (int) rectLeft;
                circleLayoutParams.topMargin = (int) rectTop;
                circleLayoutParams.width = 0;
                circleLayoutParams.height = 0;
                smallIcon.setLayoutParams(circleLayoutParams);

                // 构建动画序列
                hintAnimator = new AnimatorSet();

                // 光标脉冲
                ObjectAnimator pulse1_x = ObjectAnimator.ofFloat(smallIconIcon, "scaleX", 1f, 1.1f, 1f);
                // Every step goes into one playTogether set and is ordered only by start delays:
                // pulse 0–450 ms, press and move 450–750/900, big icon in 700–900, drag and grow
                // 900–1800, release 1800–2100, big icon out 2250–2450, return 2250–2700, rectangle
                // fade 2400–2700. Changing a duration means shifting the later delays by hand.
                pulse1_x.setDuration(450);
                ObjectAnimator pulse1_y = ObjectAnimator.ofFloat(smallIconIcon, "scaleY", 1f, 1.1f, 1f);
                pulse1_y.setDuration(450);

                // 光标按下缩小到 85%
                ObjectAnimator shrink1_x = ObjectAnimator.ofFloat(smallIconIcon, "scaleX", 1f, 0.85f);
                shrink1_x.setDuration(300);
                shrink1_x.setStartDelay(450);
                ObjectAnimator shrink1_y = ObjectAnimator.ofFloat(smallIconIcon, "scaleY", 1f, 0.85f);
                shrink1_y.setDuration(300);
                shrink1_y.setStartDelay(450);

                // 光标移到选区起点
                ObjectAnimator moveToCircle1_x = ObjectAnimator.ofFloat(smallIconIcon, "x", cursorStartX, rectStartX);
                moveToCircle1_x.setDuration(450);
                moveToCircle1_x.setStartDelay(450);
                ObjectAnimator moveToCircle1_y = ObjectAnimator.ofFloat(smallIconIcon, "y", cursorStartY, cursorRectStartY);
                moveToCircle1_y.setDuration(450);
                moveToCircle1_y.setStartDelay(450);

                // 显示大图标
                ObjectAnimator circleBigIcon = ObjectAnimator.ofFloat(bigIcon, "alpha", 0f, 1f);
                circleBigIcon.setDuration(200);
                circleBigIcon.setStartDelay(700);

                // 光标拖到选区终点
                ObjectAnimator circleMove2 = ObjectAnimator.ofFloat(smallIconIcon, "x", rectStartX, cursorEndX);
                circleMove2.setDuration(900);
                circleMove2.setStartDelay(900);
                circleMove2.setInterpolator(new DecelerateInterpolator());

                ObjectAnimator circleMove2_y = ObjectAnimator.ofFloat(smallIconIcon, "y", cursorRectStartY, cursorEndY);
                circleMove2_y.setDuration(900);
                circleMove2_y.setStartDelay(900);
                circleMove2_y.setInterpolator(new DecelerateInterpolator());

                // 选区框随拖动展开
                ValueAnimator expand2_width = ValueAnimator.ofInt(0, (int) rectWidth);
                expand2_width.setDuration(900);
                expand2_width.setStartDelay(900);
                expand2_width.setInterpolator(new DecelerateInterpolator());
                expand2_width.addUpdateListener(new CaptureButtonClickHandler(smallIcon, 0));
                // smallIcon was made INVISIBLE above; ShowOnStartListener makes it visible when
                // this width animator starts, and the height animator's update listener gets the
                // same view.
                expand2_width.addListener(new ShowOnStartListener(smallIcon));

                ValueAnimator expand2_height = ValueAnimator.ofInt(0, (int) rectHeight);
                expand2_height.setDuration(900);
                expand2_height.setStartDelay(900);
                expand2_height.setInterpolator(new DecelerateInterpolator());
                expand2_height.addUpdateListener(new HeightAnimatorListener(smallIcon, 0));

                // 光标松开恢复大小
                ObjectAnimator scaleXPulseBack = ObjectAnimator.ofFloat(smallIconIcon, "scaleX", 0.85f, 1f);
                scaleXPulseBack.setDuration(300);
                scaleXPulseBack.setStartDelay(1800);
                ObjectAnimator scaleYPulseBack = ObjectAnimator.ofFloat(smallIconIcon, "scaleY", 0.85f, 1f);
                scaleYPulseBack.setDuration(300);
                scaleYPulseBack.setStartDelay(1800);

                // 隐藏大图标
                ObjectAnimator bigIconExpand = ObjectAnimator.ofFloat(bigIcon, "alpha", 1f, 0f);
                bigIconExpand.setDuration(200);
                bigIconExpand.setStartDelay(2250);

                // 光标回到起点
                ObjectAnimator moveToCircle2_x = ObjectAnimator.ofFloat(smallIconIcon, "x", cursorEndX, cursorStartX);
                moveToCircle2_x.setDuration(450);
                moveToCircle2_x.setStartDelay(2250);
                ObjectAnimator moveToCircle2_y = ObjectAnimator.ofFloat(smallIconIcon, "y", cursorEndY, cursorStartY);
                moveToCircle2_y.setDuration(450);
                moveToCircle2_y.setStartDelay(2250);

                // 选区框淡出
                ObjectAnimator circle2FadeOut = ObjectAnimator.ofFloat(smallIcon, "alpha", 1f, 0f);
                circle2FadeOut.setDuration(300);
                circle2FadeOut.setStartDelay(2400);
                // HideOnEndListener makes the rectangle INVISIBLE and resets its alpha to 1 once
                // the fade ends, so the next run's ShowOnStartListener shows it fully opaque.
                circle2FadeOut.addListener(new HideOnEndListener(smallIcon));

                hintAnimator.playTogether(
                        pulse1_x, pulse1_y,
                        shrink1_x, shrink1_y,
                        moveToCircle1_x, moveToCircle1_y,
                        circleBigIcon,
                        circleMove2, circleMove2_y,
                        expand2_width, expand2_height,
                        scaleXPulseBack,
                        scaleYPulseBack,
                        bigIconExpand,
                        moveToCircle2_x, moveToCircle2_y,
                        circle2FadeOut
                );

                // 动画结束后，若仍在区域模式则延迟 300ms 再次播放
                hintAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // animating is read when the set ends, so a resetAnimationState between
                        // start and end stops the replay; AreaHideTask receives the finished
                        // animation and runs on animLayout's queue.
                        if (animating) {
                            View view = animLayout;
                            if (view != null) {
                                view.postDelayed(new AreaHideTask(animation, 4), 300L);
                            }
                        }
                    }
                });

                hintAnimator.start();
            }
        }
    }

    /**
     * 阅读模式引导动画
     */
    public final void playButtonPulse() {
        // Returns early when handler is null, which holds before onViewCreated and after
        // onDestroyView, or when the fragment is not added.
        if (handler == null || !isAdded()) return;

        GuideBinding guideBinding = mViewDataBinding.guide;
        if (guideBinding == null) return;

        // 获取视图引用
        FrameLayout breathingOverlay = guideBinding.areaGuideContainer;
        ImageView crossArrow = guideBinding.guideCrossArrow;
        LinearLayout smallBallLayout = guideBinding.guideFloatBallContainer;

        // Without the guide container or the cross arrow nothing is started.
        if (breathingOverlay == null || crossArrow == null) return;

        // 动画参数
        final float dimAlpha = 0.85f;
        final float beatScale = 1.15f;
        // The interpolators are created once here and handed to the delayed steps below.
        final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
        final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.2f);
        final AccelerateDecelerateInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();

        // 1. 播放2次心跳动画（放大 → 还原）
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(breathingOverlay, "scaleX", 1f, beatScale);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(breathingOverlay, "scaleY", 1f, beatScale);
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(breathingOverlay, "alpha", 1f, dimAlpha);
        AnimatorSet expand = new AnimatorSet();
        expand.playTogether(scaleX1, scaleY1, alpha1);
        expand.setDuration(600);
        expand.setInterpolator(accelerateInterpolator);

        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(breathingOverlay, "scaleX", beatScale, 1f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(breathingOverlay, "scaleY", beatScale, 1f);
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(breathingOverlay, "alpha", dimAlpha, 1f);
        AnimatorSet contract = new AnimatorSet();
        contract.playTogether(scaleX2, scaleY2, alpha2);
        contract.setDuration(600);
        contract.setInterpolator(accelerateInterpolator);

        AnimatorSet breathe = new AnimatorSet();
        breathe.playSequentially(expand, contract);
        // One beat is a 600 ms expand to 1.15× at 85% alpha plus a 600 ms contract back, 1200 ms;
        // RepeatingAnimatorListener restarts the set once, so the heartbeat lasts about 2400 ms.
        breathe.addListener(new RepeatingAnimatorListener(breathingOverlay, breathe));
        breathe.start();

        // 2. 之后依次播放十字箭头、小球和淡出的后续动画
        handler.postDelayed(new DelayedHideRunnable(this, breathingOverlay, crossArrow, decelerateInterpolator, overshootInterpolator),
                2200L);

        handler.postDelayed(new MultiTaskRunnable4(this, 0, crossArrow, decelerateInterpolator),
                2900L);

        handler.postDelayed(new DocumentLoadTask(this, 1, smallBallLayout, overshootInterpolator),
                4100L);

        // Later steps are timed from this call at 2200, 2900, 4100 and 6500 ms, so the first
        // begins about 200 ms before the second beat ends; all go through handler, so
        // stopAnimations removes any that have not yet run.
        Runnable fadeOutRunnable = new FadeOutRunnable(this, crossArrow, smallBallLayout, breathingOverlay, decelerateInterpolator, overshootInterpolator);
        handler.postDelayed(fadeOutRunnable, 6500L);
    }
}
