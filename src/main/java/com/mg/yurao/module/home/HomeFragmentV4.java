/*
 * Runs the home screen of the translator. It wires the mode tabs, language pickers, engine labels,
 * function entries and per-mode panels to click handlers, and copies persisted settings from MMKV
 * and SharedPreferences into the labels. It redraws parts of the screen when LiveEventBus topics
 * report a change. The selected tab lives in currentMode and is mapped to and from a stored mode
 * value; refreshModeTabs then restyles the tabs and the float-ball card, shows one mode panel, and
 * starts the reading or area guide animation. onViewCreated must load the handler and animations
 * before any refresh runs, and onDestroyView and releaseResources undo what the setup registered.
 */
package com.mg.yurao.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import unnamed.AppExecutors;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageSourceConstant;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.main.TranslationUtil;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.story.AiEngineManager;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.ForegroundAppDetector;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentHomeV4Binding;
import com.mg.yurao.databinding.HomeAreaModeBinding;
import com.mg.yurao.databinding.HomeComicModeBinding;
import com.mg.yurao.databinding.HomeReadingModeBinding;
import com.mg.yurao.databinding.HomeStoryModeBinding;
import com.mg.yurao.databinding.IncludeFloatStatusCardBinding;
import com.mg.yurao.databinding.IncludeVipCardBinding;
import com.mg.yurao.dialog.FunctionIntroDialog;
import com.mg.yurao.module.pop.AppSelectorDialog;
import com.mg.yurao.module.pop.BottomOcrDialog;
import com.mg.yurao.module.userinfo.vip.VipActivity;
import com.mg.yurao.utils.EncryptedSharedPreferencesUtils;
import com.mg.yurao.utils.FoldableScreenHelper;
import com.mg.yurao.utils.LocaleLanguageUtils;
import com.mg.yurao.utils.PerformanceOptimizer;
import com.mg.yurao.utils.ServerUtil;
import com.mg.yurao.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.FoldStateCallback;
import unnamed.FunctionIntroLongClickListener;
import unnamed.GrantPermissionListener;
import unnamed.HomeClickListener;
import unnamed.HomeObserver;
import unnamed.HomeTask;
import unnamed.ReadingIntroEndRunnable;
import unnamed.ReadingIntroStepRunnable;
import unnamed.ResultsUpdateRunnable;
import unnamed.StoryClickListener;
import unnamed.StoryToggleListener;
import unnamed.TocClickListener;

/**
 * Fragment over the FragmentHomeV4Binding layout. The binding field comes from BaseFragment, and
 * most methods below read it without checking for null, so they need a live view. State kept in
 * fields such as currentMode survives onDestroyView, while view-bound helpers (handler,
 * foldableHelper, dialogs) are torn down there.
 */
public class HomeFragmentV4 extends BaseFragment<FragmentHomeV4Binding> {

    /**
     * Holds the last app picker opened here; showAppSelector dismisses and replaces it, so at most
     * one picker from this fragment is open at a time.
     */
    public AppSelectorDialog appSelectorDialog;
    /**
     * These view animations are loaded once in onViewCreated and reused: the pulse, breathe and
     * blink ones by updateFloatBallState, and highlightPulseAnim by the reading case of
     * refreshModeTabs.
     */
    public Animation floatBallPulseAnim;
    public Animation floatBallBreatheAnim;
    public Animation blinkAnim;
    public Animation magnifierMoveAnim;
    public Animation highlightPulseAnim;
    /**
     * Main-looper handler that times the later steps of the reading guide.
     * stopReadingIntroAnimation clears every callback and message on it, and onDestroyView nulls
     * it, after which playReadingIntroAnimation returns at once.
     */
    public Handler handler;
    /**
     * The area guide set that is playing now. Each pass of playAreaIntroAnimation builds a new
     * one; stopAreaIntroAnimation cancels it and sets it to null.
     */
    public AnimatorSet animatorSet;
    /**
     * Registered in onViewCreated with a main-thread executor and unregistered and nulled in
     * onDestroyView.
     */
    public FoldableScreenHelper foldableHelper;
    /**
     * Written together with floatBallRunning by refreshServiceState, from whether
     * UnifiedCaptureService is found running.
     */
    public boolean serviceRunning;
    /**
     * Filled by refreshSourceLanguage and refreshTranslateLanguage; the target value can be
     * replaced with the device default or with the code found in the language table before it is
     * cached.
     */
    public String sourceLanguage, translateLanguage; // 缓存语言值
    public PerformanceOptimizer.UIRefreshDebouncer refreshDebouncer; // 刷新去抖动器
    /**
     * The open OCR bottom dialog, kept so that showOcrDialog can replace it and onDestroyView can
     * dismiss it.
     */
    public BottomOcrDialog bottomOcrDialog;
    /**
     * This is the tab index, not the stored mode value. switchMode and onViewCreated convert
     * between the two by swapping 0 and 1 (tab 0 is stored as 1, tab 1 as 0) and keeping 2, 3 and
     * 4 the same. refreshModeTabs highlights tabNormal, tabReading, tabArea, tabStory or tabComic
     * for 0 through 4.
     */
    public int currentMode = 0; // 0=\u666e\u901a, 1=\u9605\u8bfb, 2=\u533a\u57df, 3=\u526f\u672c, 4=\u6f2b\u753b
    /**
     * The state the float-ball card should show; updateFloatBallState compares it with
     * lastFloatBallRunning before redrawing.
     */
    public boolean floatBallRunning = false;
    /**
     * Null means the card has not been drawn for the current view, so the next
     * updateFloatBallState always draws it. onDestroyView resets it to null so that a recreated
     * view is painted again.
     */
    public Boolean lastFloatBallRunning = null;
    /**
     * Gates the area guide loop: the set's end listener replays the guide only while this is true,
     * and stopAreaIntroAnimation clears it before cancelling.
     */
    public boolean areaModeActive = false;
    // 折叠屏状态
    public FoldableScreenHelper.FoldState foldState = FoldableScreenHelper.FoldState.NORMAL;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_home_v4;
    }

    /**
     * Subscribes the observer fields to their LiveEventBus topics, with this fragment as lifecycle
     * owner. releaseResources removes the same instances. That works because each observer is a
     * final field created once per fragment, not a new object on each call.
     */
    @Override
    public final void initView() {
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observe(this, sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).observe(this, ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observe(this, translateTypeObserver);
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(this, noAdCountObserver);
        LiveEventBus.get("FLOATVIEW_STATE_CHANGE", Boolean.class).observe(this, floatStateObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).observe(this, styleObserver);
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).observe(this, modeObserver);
        // Story mode specific observers
        LiveEventBus.get("STORY_TARGET_APP_CHANGE", String.class).observe(this, targetAppObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).observe(this, triggerModeObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).observe(this, aiEngineObserver);
        LiveEventBus.get("STORY_USAGE_CHANGE", Integer.class).observe(this, usageObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshVipCard();
        refreshServiceState();
        if (currentMode == 3) {
            refreshStoryUsage();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化刷新去抖动器
        refreshDebouncer = new PerformanceOptimizer.UIRefreshDebouncer(new HomeTask(this, 0));

        handler = new Handler(Looper.getMainLooper());

        // Initialize animations
        floatBallPulseAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.float_ball_pulse);
        floatBallBreatheAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.float_ball_breathe);
        blinkAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.blink);
        magnifierMoveAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.magnifier_move);
        highlightPulseAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.highlight_pulse);

        // Story mode buttons
        if (binding.includeStoryMode != null && binding.includeStoryMode.storyVipCard != null) {
            // Every HomeClickListener here is given this fragment and a distinct integer that
            // picks its action; the integers are not reused across the views in this method.
            binding.includeStoryMode.storyVipCard.setOnClickListener(new HomeClickListener(this, 0));
        }

        // Top Icons
        binding.btnHistory.setOnClickListener(new HomeClickListener(this, 1));
        binding.btnCamera.setOnClickListener(new HomeClickListener(this, 12));
        binding.btnSettings.setOnClickListener(new HomeClickListener(this, 14));

        // Language Selectors
        binding.sourceLangSelector.setOnClickListener(new HomeClickListener(this, 15));
        binding.targetLangSelector.setOnClickListener(new HomeClickListener(this, 16));
        binding.btnSwapLang.setOnClickListener(new HomeClickListener(this, 17));

        // Mode tabs
        binding.tabNormal.setOnClickListener(new HomeClickListener(this, 18));
        binding.tabReading.setOnClickListener(new HomeClickListener(this, 19));
        binding.tabArea.setOnClickListener(new HomeClickListener(this, 20));
        binding.tabStory.setOnClickListener(new HomeClickListener(this, 21));
        binding.tabComic.setOnClickListener(new HomeClickListener(this, 2));

        // Float ball status card (included in layout)
        if (binding.includeFloatStatusCard != null && binding.includeFloatStatusCard.powerToggle != null) {
            binding.includeFloatStatusCard.powerToggle.setOnClickListener(new HomeClickListener(this, 3));
        }

        // VIP card
        if (binding.includeVipCard != null && binding.includeVipCard.vipCardInner != null) {
            binding.includeVipCard.vipCardInner.setOnClickListener(new HomeClickListener(this, 4));
        }
        // Function entries (click and long-press)
        bindFunctionIntroClick(binding.funcFullscreen, FunctionIntroDialog.FunctionType.FULLSCREEN);
        bindFunctionIntroClick(binding.funcRegion, FunctionIntroDialog.FunctionType.REGION);
        bindFunctionIntroClick(binding.funcSubtitle, FunctionIntroDialog.FunctionType.SUBTITLE);
        bindFunctionIntroClick(binding.funcPopup, FunctionIntroDialog.FunctionType.POPUP);
        bindFunctionIntroClick(binding.funcAuto, FunctionIntroDialog.FunctionType.AUTO);
        bindFunctionIntroClick(binding.funcVoice, FunctionIntroDialog.FunctionType.VOICE);

        // Reading mode click listeners for style options
        if (binding.includeReadingMode != null) {
            binding.includeReadingMode.optionStyle0.setOnClickListener(new HomeClickListener(this, 26));
            binding.includeReadingMode.optionStyle1.setOnClickListener(new HomeClickListener(this, 27));
            binding.includeReadingMode.optionStyle2.setOnClickListener(new HomeClickListener(this, 28));
            refreshStyleOptions();
        }

        // Story mode - Story overlay toggle buttons
        if (binding.includeStoryMode != null && binding.includeStoryMode.storyModeRoot != null) {
            TextView trigger1Label = binding.includeStoryMode.tabTextMode;
            TextView trigger2Label = binding.includeStoryMode.tabSceneMode;
            LinearLayout trigger1Container = binding.includeStoryMode.textModePreview;
            LinearLayout trigger2Container = binding.includeStoryMode.sceneModePreview;

            // Each label gets a listener built with its own label and container first and the
            // other pair second, plus 0 or 1. So both toggles share one listener class and differ
            // only in argument order and index.
            if (trigger1Label != null && trigger2Label != null &&
                trigger1Container != null && trigger2Container != null) {
                trigger1Label.setOnClickListener(new StoryToggleListener(this, trigger1Label, trigger2Label, trigger1Container, trigger2Container, 0));
                trigger2Label.setOnClickListener(new StoryToggleListener(this, trigger2Label, trigger1Label, trigger2Container, trigger1Container, 1));
            }
        }

        // Story mode - App chooser
        if (binding.includeStoryMode != null && binding.includeStoryMode.storyModeRoot != null) {
            View selectAppButton = null; // the layout holds no app chooser
            View clearAppButton = null;
            if (selectAppButton != null) {
                selectAppButton.setOnClickListener(new StoryClickListener(this, 4));
                if (clearAppButton != null) {
                    clearAppButton.setOnClickListener(new StoryClickListener(this, 5));
                }
                refreshStoryAppInfo();
            }
        }

        // Story mode - Trigger mode options
        if (binding.includeStoryMode != null && binding.includeStoryMode.storyModeRoot != null) {
            View manualOption = binding.includeStoryMode.triggerManualOption;
            View smartOption = null; // the layout offers no smart-detect option
            View intervalOption = binding.includeStoryMode.triggerPollingOption;
            if (manualOption != null) {
                manualOption.setOnClickListener(new StoryClickListener(this, 0));
                if (smartOption != null) {
                    smartOption.setOnClickListener(new StoryClickListener(this, 1));
                }
                if (intervalOption != null) {
                    intervalOption.setOnClickListener(new StoryClickListener(this, 2));
                }
                refreshTriggerModeOptions();
            }
        }

        // Story mode - AI engine selector
        if (binding.includeStoryMode != null && binding.includeStoryMode.storyModeRoot != null) {
            // The engine row opens the picker through index 3, and the label is filled right away
            // from AiEngineManager's saved choice.
            View engineSelector = binding.includeStoryMode.aiEngineOption;
            if (engineSelector != null) {
                engineSelector.setOnClickListener(new StoryClickListener(this, 3));
                refreshAiEngineLabel();
            }
        }

        if (binding.includeStoryMode != null && binding.includeStoryMode.storyModeRoot != null) {
            View appChooser = binding.includeStoryMode.translationEngineOptionStory;
            if (appChooser != null) {
                appChooser.setOnClickListener(new HomeClickListener(this, 29));
            }
            // Called here and again with the other saved values below; refreshTranslateType only
            // rewrites label text, so running it twice is harmless.
            refreshTranslateType();
        }
        // Language bar
        binding.languageBar.setOnClickListener(new HomeClickListener(this, 5));

        binding.settingOcrEngine.setOnClickListener(new HomeClickListener(this, 6));

        if (binding.includeReadingMode != null) {
            binding.includeReadingMode.actionButton.setOnClickListener(new HomeClickListener(this, 7));
        }
        // Area mode buttons
        if (binding.includeAreaMode != null) {
            // The layout holds no start/cancel buttons: a tap on the guide phone replays the demo.
            binding.includeAreaMode.guidePhoneContent.setOnClickListener(new HomeClickListener(this, 8));
        }

        // Story mode - app chooser
        if (binding.includeStoryMode != null) {
            binding.includeStoryMode.translationEngineOptionStory.setOnClickListener(new HomeClickListener(this, 10));
        }

        // Comic mode buttons
        if (binding.includeComicMode != null) {
            // The four direction buttons are painted from the stored orientation before their
            // listeners are attached. Indices 22 to 25 go to auto, vertical, horizontal and
            // right-to-left in that order.
            View optionOne = binding.includeComicMode.textDirectionAuto;
            View optionTwo = binding.includeComicMode.textDirectionVertical;
            View optionThree = binding.includeComicMode.textDirectionHorizontal;
            View optionFour = binding.includeComicMode.textDirectionRtl;
            int orientation = BaseUtils.getComicOrientation(requireContext());
            updateComicOrientationButtons(orientation);
            // Set click listeners
            optionOne.setOnClickListener(new HomeClickListener(this, 22));
            optionTwo.setOnClickListener(new HomeClickListener(this, 23));
            optionThree.setOnClickListener(new HomeClickListener(this, 24));
            optionFour.setOnClickListener(new HomeClickListener(this, 25));
            // Unlike the topics in initView, this observer is bound to the view lifecycle owner,
            // so it stops with the view and a new one is added each time the view is created.
            LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).observe(getViewLifecycleOwner(), new HomeObserver(this, 7));

            // The comic layout holds no start/stop buttons; the status card's powerToggle starts
            // and stops the service for every mode.
        }

        // Initialize mode
        refreshModeTabs();

        // Initialize foldable screen listener
        if (getActivity() != null) {
            try {
                foldableHelper = new FoldableScreenHelper(getActivity());
                // 使用MainThreadExecutor确保回调在主线程执行
                AppExecutors.MainThreadExecutor mainExecutor = AppExecutors.getInstance().mainThread;
                // The fold callback is delivered through the app's main-thread executor, so it can
                // touch views directly.
                foldableHelper.register(mainExecutor, new FoldStateCallback(this, 0));
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // Initialize with saved mode (stored mode value -> tab index)
        if (isAdded() && getContext() != null) {
            // Converts the stored mode value to a tab index. For example, a stored 0 becomes tab 1
            // (reading), a stored 1 becomes tab 0 (normal), 2 to 4 pass through unchanged, and any
            // other value falls back to tab 0.
            int savedMode = BaseUtils.getMode(requireContext());
            int mode;
            switch (savedMode) {
                case 0: mode = 1; break;
                case 1: mode = 0; break;
                case 2: mode = 2; break;
                case 3: mode = 3; break;
                case 4: mode = 4; break;
                default: mode = 0; break;
            }
            currentMode = mode;
            refreshModeTabs();
        }

        // Initialize with saved values
        refreshSourceLanguage();
        refreshTranslateLanguage();
        refreshOcrType();
        refreshTranslateType();

        refreshServiceState();

        // 刷新会员状态显示
        refreshVipCard();

        // 模式指导
        if (isAdded() && getActivity() != null
                && !SpUtil.getInstance(requireContext()).getBoolean("key_mode_guide_shown", false)) {
            // The mode guide is shown once, 800 ms after the view is built, unless
            // key_mode_guide_shown is already set. It is posted on a fresh main-looper Handler
            // rather than the handler field, so clearing the reading guide callbacks does not
            // remove it.
            new Handler(Looper.getMainLooper()).postDelayed(new HomeTask(this, 2), 800);
        }
    }

    /**
     * Slides the power toggle's thumb to 24 dp when show is true and back to 0 otherwise, over 250
     * ms. At density 2.75, for example, the thumb moves to 66 px. The animator is given only an
     * end value, so it starts from the thumb's current translationX, and a call made mid-slide
     * reverses smoothly.
     */
    public final void slideFloatCard(boolean show) {
        if (binding == null || binding.includeFloatStatusCard == null) {
            return;
        }
        IncludeFloatStatusCardBinding floatCard = binding.includeFloatStatusCard;
        if (floatCard.toggleThumb == null) {
            return;
        }

        float guideWidth = 24f * getResources().getDisplayMetrics().density;
        float offset = show ? guideWidth : 0f;

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.includeFloatStatusCard.toggleThumb, "translationX", offset);
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Picks the VIP card texts by priority: a permanent user first, then a member, then a valid
     * local VIP (trial) period, and otherwise the plain pro title with the benefits line. Only the
     * trial branch builds a custom subtitle; the others use fixed strings.
     */
    public final void refreshVipCard() {
        if (!isAdded() || getContext() == null) return;
        IncludeVipCardBinding vipCard = binding.includeVipCard;
        if (vipCard == null || vipCard.tvVipTitle == null || vipCard.tvVipSubtitle == null) {
            return;
        }

        if (Utils.isPermanentUser(requireContext())) {
            binding.includeVipCard.tvVipTitle.setText(getString(R.string.vip_pro_status_format, getString(com.mg.translation.R.string.buy_permanent)));
            binding.includeVipCard.tvVipSubtitle.setText(getString(R.string.vip_benefits));
        } else if (Utils.isMember(requireContext())) {
            binding.includeVipCard.tvVipTitle.setText(getString(R.string.vip_pro_status_format, getString(com.mg.translation.R.string.vip_new_subed_str)));
            binding.includeVipCard.tvVipSubtitle.setText(getString(R.string.vip_benefits));
        } else {
            boolean isUseFreeTime = Utils.isLocalVipValid(requireContext());
            if (isUseFreeTime) {
                binding.includeVipCard.tvVipTitle.setText(getString(R.string.vip_pro_status_format, getString(com.mg.translation.R.string.userinfo_new_user_vip_str)));
                Context context = requireContext();
                String expireText;
                if (Utils.isPermanentUser(context)) {
                    expireText = context.getString(com.mg.translation.R.string.buy_permanent);
                } else if (Utils.isMember(context)) {
                    expireText = context.getString(com.mg.translation.R.string.vip_new_subed_str);
                } else if (Utils.isVipOrPermanent()) {
                    // For VIP or permanent accounts, the expiry comes from the phone user's date;
                    // without a user, the new-user text is shown instead.
                    PhoneUser user = BasicApp.instance.getPhoneUser();
                    if (user == null) {
                        expireText = context.getString(com.mg.translation.R.string.userinfo_new_user_vip_str);
                    } else {
                        expireText = context.getString(com.mg.translation.R.string.vip_expire_time_str) + ":" + BaseUtils.getDate(user.getDate());
                    }
                } else {
                    Context encryptedContext = EncryptedSharedPreferencesUtils.getInstance(context).context;
                    // local_vip_time defaults to 0 when absent, read through MMKV opened on the
                    // encrypted-preferences context. The expiry line is shown only while server
                    // time is still before it, so a stored 0, or any past time, leaves the text
                    // empty.
                    long vipTime = MmkvUtils.getInstance(encryptedContext).getLong("local_vip_time", 0L);
                    Utils.isMember(encryptedContext);
                    if (ServerUtil.getServerTime() < vipTime) {
                        expireText = context.getString(com.mg.translation.R.string.vip_expire_time_str) + ":" + BaseUtils.getDate(vipTime);
                    } else {
                        expireText = "";
                    }
                }
                // An empty expiry text is replaced by a benefits line: the full one when hasAccess
                // is true, the basic one otherwise.
                if (TextUtils.isEmpty(expireText)) {
                    if (Utils.hasAccess(requireContext())) {
                        expireText = getString(R.string.vip_benefits);
                    } else {
                        expireText = getString(R.string.vip_benefits_basic);
                    }
                }
                binding.includeVipCard.tvVipSubtitle.setText(expireText);
            } else {
                // 非会员
                binding.includeVipCard.tvVipTitle.setText(getString(R.string.vip_pro));
                binding.includeVipCard.tvVipSubtitle.setText(getString(R.string.vip_benefits));
            }
        }
    }

    /**
     * Update story mode UI based on selected app info
     */
    public final void refreshStoryAppInfo() {
        if (binding.includeStoryMode == null) return;

        // The story layout holds no app name/status/icon views, so this returns below.
        TextView appName = null;
        TextView appStatus = null;
        ImageView appIcon = null;
        TextView appAction = null;

        if (appName == null || appStatus == null || appIcon == null) return;

        AppContextManager contextManager = AppContextManager.getInstance(requireContext());
        boolean hasApp = contextManager.hasSelectedApp();

        if (hasApp) {
            String name = contextManager.selectedAppName;
            AppContextManager.AppType type = contextManager.appType;

            appName.setText(name != null ? name : getString(R.string.no_app_selected));
            appStatus.setText(getString(R.string.app_ready));
            appStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.success_v4));

            // 根据应用类型设置图标
            if (type != null) {
                int iconRes;
                switch (type.ordinal()) {
                    case 1:
                        iconRes = R.drawable.ic_gamepad_24;
                        break;
                    case 2:
                        iconRes = R.drawable.ic_book_24;
                        break;
                    case 3:
                        iconRes = R.drawable.ic_document_24;
                        break;
                    case 4:
                        iconRes = R.drawable.ic_message_24;
                        break;
                    case 5:
                        iconRes = R.drawable.ic_video_24;
                        break;
                    case 6:
                        iconRes = R.drawable.ic_document_24;
                        break;
                    default:
                        iconRes = R.drawable.ic_smart_recommend;
                        break;
                }
                appIcon.setImageResource(iconRes);
            }

            // Show action button
            if (appAction != null) {
                appAction.setVisibility(View.VISIBLE);
            }
        } else {
            appName.setText(getString(R.string.general_mode));
            appStatus.setText(getString(R.string.tap_to_select_app));
            appStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));
            appIcon.setImageResource(R.drawable.ic_smart_recommend);

            // Show select button
            if (appAction != null) {
                appAction.setVisibility(View.VISIBLE);
                appAction.setText(getString(R.string.select_app));
            }
        }
    }

    /**
     * Refresh trigger mode options based on selected trigger mode
     */
    public final void refreshTriggerModeOptions() {
        // Reads the trigger mode from AppContextManager and marks the row that matches it;
        // setTriggerOptionState ignores any row or radio that is null.
        HomeStoryModeBinding storyMode = binding.includeStoryMode;
        if (storyMode == null) {
            return;
        }
        LinearLayout manualOption = storyMode.triggerManualOption;
        LinearLayout smartOption = null; // no smart-detect option in the layout
        LinearLayout intervalOption = storyMode.triggerPollingOption;
        ImageView manualRadio = storyMode.triggerManualRadio;
        ImageView smartRadio = null;
        ImageView intervalRadio = storyMode.triggerPollingRadio;
        AppContextManager.TriggerMode mode = AppContextManager.getInstance(requireContext()).getTriggerMode();
        setTriggerOptionState(manualOption, manualRadio, mode == AppContextManager.TriggerMode.MANUAL);
        setTriggerOptionState(smartOption, smartRadio, mode == AppContextManager.TriggerMode.SMART_DETECT);
        setTriggerOptionState(intervalOption, intervalRadio, mode == AppContextManager.TriggerMode.INTERVAL_POLLING);
    }

    /**
     * Refresh AI engine label
     */
    public final void refreshAiEngineLabel() {
        // Shows the display string of the engine whose id AiEngineManager has saved, looked up
        // through findEngineById.
        HomeStoryModeBinding storyMode = binding.includeStoryMode;
        if (storyMode == null) {
            return;
        }
        TextView engineLabel = storyMode.tvAiEngineValue;
        if (engineLabel != null && getContext() != null) {
            AiEngineManager engineManager = AiEngineManager.getInstance(requireContext());
            AiEngineManager.AiEngineInfo engineInfo = AiEngineManager.findEngineById(engineManager.getSelectedEngineId());
            engineLabel.setText(getString(engineInfo.displayTextRes));
        }
    }

    public final void onTriggerModeSelected(AppContextManager.TriggerMode mode) {
        // Interval polling is refused with a toast before anything is stored, so the saved mode
        // and the highlighted row stay as they were.
        if (mode == AppContextManager.TriggerMode.INTERVAL_POLLING) {
            showToast(getString(com.mg.translation.R.string.feature_in_development_toast));
            return;
        }
        AppContextManager contextManager = AppContextManager.getInstance(requireContext());

        // If smart detect selected, check for usage stats permission
        if (mode == AppContextManager.TriggerMode.SMART_DETECT && contextManager.hasSelectedApp()
                && !ForegroundAppDetector.getInstance(requireContext()).hasUsageStatsPermission()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.usage_stats_permission_required);
            builder.setMessage(R.string.usage_stats_permission_desc);
            builder.setPositiveButton(R.string.grant_permission, new GrantPermissionListener(this, 2));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
            return;
        }

        // The in-memory field is set first and its key is then written to MMKV under
        // story_mode_trigger_mode, so the painted rows and the persisted value agree.
        contextManager.triggerMode = mode;
        // Save to MMKV
        MmkvUtils.getInstance(contextManager.context).putString("story_mode_trigger_mode", contextManager.triggerMode.key);

        refreshTriggerModeOptions();

        if (mode == AppContextManager.TriggerMode.SMART_DETECT) {
            getString(R.string.trigger_smart_detect);
        } else {
            getString(R.string.trigger_manual);
        }
    }

    /**
     * Show app selector dialog
     */
    public final void showAppSelector() {
        // Any earlier picker is dismissed first. Selecting or clearing an app both redraw the
        // story app info, and a selection also toasts the app's name.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        if (appSelectorDialog != null) {
            appSelectorDialog.dismiss();
            appSelectorDialog = null;
        }

        appSelectorDialog = new AppSelectorDialog(requireActivity(), com.mg.translation.R.style.BottomDialogStyle);
        appSelectorDialog.setOnAppSelectedListener(new AppSelectorDialog.OnAppSelectedListener() {
            @Override
            public void onAppSelected(String appName) {
                refreshStoryAppInfo();
                showToast(getString(R.string.app_selected) + ": " + appName);
            }

            @Override
            public void onSelectionCleared() {
                refreshStoryAppInfo();
            }
        });

        appSelectorDialog.show();
    }

    /**
     * Set comic screen orientation
     */
    public final void setComicOrientation(int orientation) {
        // MmkvUtils.putInt takes the value first and the key second, as in every call in this
        // class. After storing, the buttons are repainted and an empty string is posted on the
        // orientation topic as a plain signal.
        MmkvUtils.getInstance(requireContext()).putInt(orientation, "setting_comic_Orientation_key");
        updateComicOrientationButtons(orientation);
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).post("");
    }

    /**
     * Update comic orientation button states
     */
    public final void updateComicOrientationButtons(int orientation) {
        // Highlights the button for the given orientation: 0 is auto, 3 vertical, 1 horizontal and
        // 2 right-to-left. For example, orientation 1 selects textDirectionHorizontal; a value
        // outside 0 to 3 leaves all four on the default background.
        HomeComicModeBinding comicMode = binding.includeComicMode;
        if (comicMode == null) {
            return;
        }
        View optionOne = comicMode.textDirectionAuto;
        View optionTwo = comicMode.textDirectionVertical;
        View optionThree = comicMode.textDirectionHorizontal;
        View optionFour = comicMode.textDirectionRtl;
        int selectedBg = R.drawable.bg_trigger_option_selected_comic;
        int defaultBg = R.drawable.bg_trigger_option_default;
        optionOne.setBackgroundResource(orientation == 0 ? selectedBg : defaultBg);
        optionTwo.setBackgroundResource(orientation == 3 ? selectedBg : defaultBg);
        optionThree.setBackgroundResource(orientation == 1 ? selectedBg : defaultBg);
        optionFour.setBackgroundResource(orientation == 2 ? selectedBg : defaultBg);
    }

    /**
     * Set reading style (translation style)
     */
    public final void setStyle(int style) {
        // Does nothing when the chosen style equals the stored STYLE_KEY (default 0). Otherwise it
        // stores the style, repaints the rows and posts it on STYLE_VALUE_CHANGE, which this
        // fragment's styleObserver also receives.
        if (getContext() == null) return;

        int value = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("STYLE_KEY", 0);

        if (style != value) {
            MmkvUtils mmkvUtils = MmkvUtils.getInstance(requireContext().getApplicationContext());
            mmkvUtils.putInt(style, "STYLE_KEY");
            refreshStyleOptions();
            LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(style);
        }
    }

    /**
     * Update reading style options UI
     */
    public final void refreshStyleOptions() {
        // Exactly one of styles 0, 1 and 2 gets the checked radio and the selected background; a
        // stored value outside that range leaves all three unchecked.
        if (getContext() == null || binding.includeReadingMode == null) return;
        Context appContext = requireContext().getApplicationContext();
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        int style = mmkvUtils.getInt("STYLE_KEY", 0);

        binding.includeReadingMode.radioStyle0.setImageResource(style == 0 ? R.drawable.ic_style_radio_checked : R.drawable.ic_style_radio_unchecked);
        binding.includeReadingMode.radioStyle1.setImageResource(style == 1 ? R.drawable.ic_style_radio_checked : R.drawable.ic_style_radio_unchecked);
        binding.includeReadingMode.radioStyle2.setImageResource(style == 2 ? R.drawable.ic_style_radio_checked : R.drawable.ic_style_radio_unchecked);

        binding.includeReadingMode.optionStyle0.setBackgroundResource(style == 0 ? R.drawable.bg_style_option_selected : R.drawable.bg_style_option_default);
        binding.includeReadingMode.optionStyle1.setBackgroundResource(style == 1 ? R.drawable.bg_style_option_selected : R.drawable.bg_style_option_default);
        binding.includeReadingMode.optionStyle2.setBackgroundResource(style == 2 ? R.drawable.bg_style_option_selected : R.drawable.bg_style_option_default);
    }

    /**
     * 播放区域截屏模式动画指导
     */
    public final void playAreaIntroAnimation() {
        // Plays one pass of the area-selection demo on the guide phone. It resets the indicator
        // and the selection box, then runs a timed set that moves the indicator and grows the box,
        // and re-queues itself when the set ends while the area mode is still active.
        if (binding.includeAreaMode == null) return;

        final FrameLayout frameLayout = binding.includeAreaMode.guidePhoneContent;
        final FrameLayout selectorFrame = binding.includeAreaMode.areaGuideContainer;
        final View selectorView = binding.includeAreaMode.areaSelectionRect;
        final FrameLayout indicator = binding.includeAreaMode.areaGuideFloatBallContainer;
        final View overlay = binding.includeAreaMode.areaGuideCrossArrow;

        // Returns without animating when the area tab is not active, so a late post after leaving
        // the tab does nothing.
        if (!areaModeActive || frameLayout == null) return;

        float density = getResources().getDisplayMetrics().density;
        int width = frameLayout.getWidth();
        int height = frameLayout.getHeight();

        // 选框的最大尺寸
        float blueWidth = 58 * density;
        float blueHeight = 98 * density;
        float padding = 6 * density;

        // 内容区左上角
        float startX = (width - 70 * density) / 2 + padding;
        float startY = (height - 110 * density) / 2 + padding;

        // 选框相对内容区的起点和展开后的尺寸
        float startDeltaX = 0.15f * blueWidth;
        float startDeltaY = 0.2f * blueHeight;
        float targetWidth = 0.7f * blueWidth;
        float targetHeight = blueHeight * 0.5f;

        // 指示器的起点、选框起点、选框终点
        float startBallX = blueWidth + startX - 10 * density;
        float startBallY = startY - density * 20;
        float centerBallX = startX + startDeltaX;
        float boxTop = startY + startDeltaY;
        float ballRadius = 38 * density / 2;
        float centerBallY = boxTop - ballRadius;
        float endBallX = centerBallX + targetWidth - ballRadius;
        float endBallY = boxTop + targetHeight - ballRadius;

        // 状态重置
        indicator.setX(startBallX);
        indicator.setY(startBallY);
        indicator.setScaleX(1f);
        indicator.setScaleY(1f);
        overlay.setAlpha(0f);

        selectorView.setVisibility(View.INVISIBLE);
        // The box starts at zero size at its opening offset and stays invisible until the width
        // animator starts.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) selectorView.getLayoutParams();

        params.leftMargin = (int) startDeltaX;
        params.topMargin = (int) startDeltaY;
        params.width = 0;
        params.height = 0;
        selectorView.setLayoutParams(params);

        // A new set is built on every pass and stored in the field, so stopAreaIntroAnimation
        // always cancels the pass that is playing now.
        animatorSet = new AnimatorSet();

        // 1) 指示器脉冲 (0.45s)
        ObjectAnimator ballPulseX = ObjectAnimator.ofFloat(indicator, "scaleX", 1.0f, 1.1f, 1.0f);
        ballPulseX.setDuration(450);
        ObjectAnimator ballPulseY = ObjectAnimator.ofFloat(indicator, "scaleY", 1.0f, 1.1f, 1.0f);
        ballPulseY.setDuration(450);

        // 2) 指示器缩小 (0.3s)
        ObjectAnimator ballExpandX = ObjectAnimator.ofFloat(indicator, "scaleX", 1.0f, 0.85f);
        ballExpandX.setDuration(300);
        ballExpandX.setStartDelay(450);
        ObjectAnimator ballExpandY = ObjectAnimator.ofFloat(indicator, "scaleY", 1.0f, 0.85f);
        ballExpandY.setDuration(300);
        ballExpandY.setStartDelay(450);

        // 3) 移动到选框起点并显示蒙层
        ObjectAnimator moveToCenterX = ObjectAnimator.ofFloat(indicator, "x", startBallX, centerBallX);
        moveToCenterX.setDuration(450);
        moveToCenterX.setStartDelay(450);
        ObjectAnimator moveToCenterY = ObjectAnimator.ofFloat(indicator, "y", startBallY, centerBallY);
        moveToCenterY.setDuration(450);
        moveToCenterY.setStartDelay(450);

        ObjectAnimator showOverlay = ObjectAnimator.ofFloat(overlay, "alpha", 0f, 1f);
        showOverlay.setDuration(200);
        showOverlay.setStartDelay(700);

        // 4) 拖动到选框终点
        ObjectAnimator moveToTargetX = ObjectAnimator.ofFloat(indicator, "x", centerBallX, endBallX);
        moveToTargetX.setDuration(900);
        moveToTargetX.setStartDelay(900);
        moveToTargetX.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator moveToTargetY = ObjectAnimator.ofFloat(indicator, "y", centerBallY, endBallY);
        moveToTargetY.setDuration(900);
        moveToTargetY.setStartDelay(900);
        moveToTargetY.setInterpolator(new DecelerateInterpolator());

        // 蓝框跟红球运动
        ValueAnimator widthValueAnimator = ValueAnimator.ofInt(0, (int) targetWidth);
        widthValueAnimator.setDuration(900);
        widthValueAnimator.setStartDelay(900);
        widthValueAnimator.setInterpolator(new DecelerateInterpolator());
        // Copies each animated width into the box's layout params; setLayoutParams makes the box
        // re-layout on every frame. The height animator below does the same for height.
        widthValueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (selectorView != null) {
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) selectorView.getLayoutParams();
                p.width = value;
                selectorView.setLayoutParams(p);
            }
        });

        // The box becomes visible only when growth begins at 900 ms, so it is never seen at zero
        // size.
        widthValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                if (selectorView != null) selectorView.setVisibility(View.VISIBLE);
            }
        });

        ValueAnimator heightValueAnimator = ValueAnimator.ofInt(0, (int) targetHeight);
        heightValueAnimator.setDuration(900);
        heightValueAnimator.setStartDelay(900);
        heightValueAnimator.setInterpolator(new DecelerateInterpolator());
        heightValueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (selectorView != null) {
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) selectorView.getLayoutParams();
                p.height = value;
                selectorView.setLayoutParams(p);
            }
        });

        // 5) 指示器恢复大小
        ObjectAnimator ballContractX = ObjectAnimator.ofFloat(indicator, "scaleX", 0.85f, 1.0f);
        ballContractX.setDuration(300);
        ballContractX.setStartDelay(1800);
        ObjectAnimator ballContractY = ObjectAnimator.ofFloat(indicator, "scaleY", 0.85f, 1.0f);
        ballContractY.setDuration(300);
        ballContractY.setStartDelay(1800);

        // 6) 指示器回到起点，蒙层消失
        ObjectAnimator hideOverlay = ObjectAnimator.ofFloat(overlay, "alpha", 1f, 0f);
        hideOverlay.setDuration(200);
        hideOverlay.setStartDelay(2250);

        ObjectAnimator moveBackToStartX = ObjectAnimator.ofFloat(indicator, "x", endBallX, startBallX);
        moveBackToStartX.setDuration(450);
        moveBackToStartX.setStartDelay(2250);
        ObjectAnimator moveBackToStartY = ObjectAnimator.ofFloat(indicator, "y", endBallY, startBallY);
        moveBackToStartY.setDuration(450);
        moveBackToStartY.setStartDelay(2250);

        // 蓝框消失
        ObjectAnimator selectorHide = ObjectAnimator.ofFloat(selectorView, "alpha", 1f, 0f);
        selectorHide.setDuration(300);
        selectorHide.setStartDelay(2400);
        // After fading, the box is hidden and its alpha set back to 1, so the next pass starts it
        // fully opaque when the width animator shows it.
        selectorHide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (selectorView != null) {
                    selectorView.setVisibility(View.INVISIBLE);
                    selectorView.setAlpha(1f);
                }
            }
        });

        // Start delays turn playTogether into a timeline. Pulse runs 0 to 450 ms; shrink 450 to
        // 750; move to the box 450 to 900, with the overlay fading in 700 to 900; drag and box
        // growth 900 to 1800; scale restore 1800 to 2100; overlay out 2250 to 2450; return 2250 to
        // 2700; box fade 2400 to 2700.
        animatorSet.playTogether(
            ballPulseX, ballPulseY,
            ballExpandX, ballExpandY,
            moveToCenterX, moveToCenterY,
            showOverlay,
            moveToTargetX, moveToTargetY,
            widthValueAnimator, heightValueAnimator,
            ballContractX, ballContractY,
            hideOverlay,
            moveBackToStartX, moveBackToStartY,
            selectorHide
        );

        // 结束后稍等再循环播放
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The set ends at 2700 ms and the next pass begins 300 ms later. Cancelling an
                // animator also calls onAnimationEnd, so this flag check is what stops the loop
                // after stopAreaIntroAnimation.
                if (areaModeActive && frameLayout != null) {
                    frameLayout.postDelayed(() -> playAreaIntroAnimation(), 300);
                }
            }
        });

        animatorSet.start();
    }

    /**
     * 停止区域截屏模式动画
     */
    public final void stopAreaIntroAnimation() {
        // Clears the flag before cancelling: cancel triggers the end listener, which would
        // otherwise post another pass. The box and overlay are hidden here; the indicator's
        // position is restored at the start of the next pass.
        areaModeActive = false;
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if (binding.includeAreaMode != null) {
            View selectorView = binding.includeAreaMode.areaSelectionRect;
            View overlay = binding.includeAreaMode.areaGuideCrossArrow;
            if (selectorView != null) selectorView.setVisibility(View.INVISIBLE);
            if (overlay != null) overlay.setAlpha(0f);
        }
    }

    /**
     * Refresh service state (pulse animation)
     */
    public final void refreshServiceState() {
        if (!isAdded() || getContext() == null) return;
        // Checks for UnifiedCaptureService by class name and copies the result into both fields.
        // updateFloatBallState then redraws only if the state differs from what was last drawn.
        serviceRunning = BaseUtils.isServiceRunning(requireContext(), UnifiedCaptureService.class.getName());
        floatBallRunning = serviceRunning;
        updateFloatBallState();
    }

    /**
     * 播放阅读模式动画指导
     */
    public final void playReadingIntroAnimation() {
        // Returns once the handler is gone (after onDestroyView) or the fragment is detached. Each
        // pulse is 600 ms up plus 600 ms down, so the two pulses take 2400 ms. The later steps are
        // timed by the handler at 2200, 2900, 4100 and 6500 ms.
        if (handler == null || !isAdded()) return;

        HomeReadingModeBinding rp = binding.includeReadingMode;
        if (rp == null) {
            return;
        }
        final FrameLayout page = rp.readingFloatBallContainer;
        final ImageView bubble = rp.readingCrossArrow;
        final LinearLayout highlight = rp.styleOptions;

        if (page == null || bubble == null) {
            return;
        }

        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
        OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.2f);
        AccelerateDecelerateInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();

        // ========= 第一阶段：轻微放大 -> 恢复，播放两次 =========
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(page, "scaleX", 1f, 1.15f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(page, "scaleY", 1f, 1.15f);
        ObjectAnimator rotateAlpha = ObjectAnimator.ofFloat(page, "alpha", 1f, 0.85f);
        AnimatorSet scaleUp = new AnimatorSet();
        scaleUp.playTogether(scaleUpX, scaleUpY, rotateAlpha);
        scaleUp.setDuration(600);
        scaleUp.setInterpolator(accelerateInterpolator);

        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(page, "scaleX", 1.15f, 1f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(page, "scaleY", 1.15f, 1f);
        ObjectAnimator alphaUp = ObjectAnimator.ofFloat(page, "alpha", 0.85f, 1f);
        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.playTogether(scaleDownX, scaleDownY, alphaUp);
        scaleDown.setDuration(600);
        scaleDown.setInterpolator(accelerateInterpolator);

        AnimatorSet pulse = new AnimatorSet();
        pulse.playSequentially(scaleUp, scaleDown);

        // A one-element array acts as a counter the anonymous listener can change. After the first
        // end the count is 1 and the pulse restarts; after the second it is 2 and the pulse stops.
        final int[] pulseCount = {0};
        pulse.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                pulseCount[0]++;
                if (pulseCount[0] < 2 && page != null) {
                    pulse.start();
                }
            }
        });
        pulse.start();

        // ========= 后续阶段：泡泡与高亮依次执行 =========
        handler.postDelayed(new ReadingIntroStepRunnable(this, page, bubble, decelerateInterpolator, overshootInterpolator, 1), 2200);
        handler.postDelayed(new ResultsUpdateRunnable(this, 15, bubble, decelerateInterpolator), 2900);
        handler.postDelayed(new ResultsUpdateRunnable(this, 16, highlight, overshootInterpolator), 4100);
        ReadingIntroEndRunnable endRunnable = new ReadingIntroEndRunnable(this, bubble, highlight, page, decelerateInterpolator, overshootInterpolator, 2);
        handler.postDelayed(endRunnable, 6500);
    }

    /**
     * 停止阅读模式动画指导
     */
    public final void stopReadingIntroAnimation() {
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler, not only
            // the reading steps. It then clears view animations on the reading views and cancels
            // property animations started through animate().
            handler.removeCallbacksAndMessages(null);
        }
        if (binding.includeReadingMode != null) {
            HomeReadingModeBinding rp = binding.includeReadingMode;
            View cover = rp.overlay;
            View page = rp.readingFloatBallContainer;
            View bubble = rp.readingCrossArrow;
            View highlight = rp.styleOptions;

            if (cover != null) {
                cover.clearAnimation();
            }
            if (page != null) {
                page.clearAnimation();
                page.animate().cancel();
            }
            if (bubble != null) {
                bubble.clearAnimation();
                bubble.animate().cancel();
            }
            if (highlight != null) {
                highlight.animate().cancel();
            }
        }
    }

    public final void switchMode(int mode) {
        // Selecting the tab already shown does nothing. For example, switchMode(1) converts to
        // stored value 0 and switchMode(4) to 4; tab 0 and any unknown index become stored value
        // 1.
        if (currentMode == mode) return;

        // tab index -> stored mode value
        int newMode;
        switch (mode) {
            case 1: newMode = 0; break;
            case 2: newMode = 2; break;
            case 3: newMode = 3; break;
            case 4: newMode = 4; break;
            default: newMode = 1; break;
        }

        int currentModeValue = BaseUtils.getMode(requireContext());
        // Storage, the comic flag and the broadcast change only when the stored value really
        // differs. key_ocr_comic_mode is true only for stored value 4, and MODE_VALUE_CHANGE
        // carries the new stored value. The toast names the mode by tab index.
        if (newMode != currentModeValue) {
            MmkvUtils.getInstance(requireContext()).putInt(newMode, "MODE_KEY");
            SpUtil.getInstance(requireContext()).putBoolean("key_ocr_comic_mode", newMode == 4);
            LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).post(newMode);
            String modeName = "";
            switch (mode) {
                case 0: modeName = getString(com.mg.translation.R.string.mode_normal); break;
                case 1: modeName = getString(com.mg.translation.R.string.mode_reading); break;
                case 2: modeName = getString(com.mg.translation.R.string.mode_area); break;
                case 3: modeName = getString(com.mg.translation.R.string.mode_story); break;
                case 4: modeName = getString(com.mg.translation.R.string.mode_comic); break;
                default: modeName = getString(com.mg.translation.R.string.mode_normal); break;
            }
            showToast(getString(com.mg.translation.R.string.mode_switched_to, modeName));
        }
        // The tab redraw and the source-language refresh always run once the index changes. The
        // source lookup depends on the stored mode, so it must follow the write above.
        currentMode = mode;
        refreshModeTabs();
        refreshSourceLanguage();
    }

    /**
     * 重置Tab按钮的背景和颜色
     */
    public final void resetModeTabTint(LinearLayout tab) {
        // Puts a tab back to its inactive look. Only direct children are tinted: ImageViews get
        // the secondary colour as an image tint and TextViews as text colour, while deeper views
        // keep their colours.
        if (tab == null) return;

        tab.setBackgroundResource(R.drawable.bg_mode_tab_inactive);

        int defaultColor = ContextCompat.getColor(requireContext(), R.color.text_secondary_v4);

        for (int i = 0; i < tab.getChildCount(); i++) {
            View child = tab.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageTintList(ColorStateList.valueOf(defaultColor));
            } else if (child instanceof TextView) {
                ((TextView) child).setTextColor(defaultColor);
            }
        }
    }

    /**
     * Redraws everything that depends on currentMode. It resets all five tabs, highlights the
     * active one with a bounce, restyles the float-ball card, stops both guide animations, hides
     * every mode panel, and then shows and sets up the panel for the current tab.
     */
    public final void refreshModeTabs() {
        // 1. 重置所有 Tab
        resetModeTabTint(binding.tabNormal);
        resetModeTabTint(binding.tabReading);
        resetModeTabTint(binding.tabArea);
        resetModeTabTint(binding.tabStory);
        resetModeTabTint(binding.tabComic);

        // These defaults apply when currentMode is outside 0 to 4: no tab is highlighted and the
        // card uses the normal drawables and title.
        LinearLayout active = null;
        int floatBallBg = R.drawable.bg_float_ball_normal;
        String activeMode = getString(R.string.normal_translation_mode);
        int tabBgResId = R.drawable.gradient_mode_normal;

        switch (currentMode) {
            case 0:
                active = binding.tabNormal;
                tabBgResId = R.drawable.gradient_mode_normal;
                floatBallBg = R.drawable.bg_float_ball_normal;
                activeMode = getString(R.string.normal_translation_mode);
                break;
            case 1:
                active = binding.tabReading;
                tabBgResId = R.drawable.gradient_mode_reading;
                floatBallBg = R.drawable.bg_float_ball_reading;
                activeMode = getString(R.string.reading_translation_mode);
                break;
            case 2:
                active = binding.tabArea;
                tabBgResId = R.drawable.gradient_mode_area;
                floatBallBg = R.drawable.bg_float_ball_area;
                activeMode = getString(R.string.area_translation_mode);
                break;
            case 3:
                active = binding.tabStory;
                tabBgResId = R.drawable.bg_mode_tab_story;
                floatBallBg = R.drawable.bg_float_ball_story;
                activeMode = getString(R.string.story_translation_mode);
                break;
            case 4:
                active = binding.tabComic;
                tabBgResId = R.drawable.gradient_comic_icon;
                floatBallBg = R.drawable.bg_float_ball_comic;
                activeMode = getString(R.string.comic_mode_title);
                break;
        }

        // 3. 设置选中状态的 Tab
        if (active != null) {
            active.setBackgroundResource(tabBgResId);

            int activeColor = ContextCompat.getColor(requireContext(), R.color.white);
            // Despite the name, this ends up holding the last ImageView child, because each
            // ImageView met in the loop overwrites it.
            View firstChild = null; // 记录图标View，做动画用

            for (int i = 0; i < active.getChildCount(); i++) {
                View child = active.getChildAt(i);
                if (child instanceof ImageView) {
                    ImageView iv = (ImageView) child;
                    iv.setImageTintList(ColorStateList.valueOf(activeColor));
                    firstChild = iv;
                } else if (child instanceof TextView) {
                    ((TextView) child).setTextColor(activeColor);
                }
            }

            // --- 平滑动画 1：切换时轻微弹跳 ---
            if (isAdded() && active.isAttachedToWindow()) {
                active.clearAnimation();
                active.animate().cancel();
                ObjectAnimator swingX = ObjectAnimator.ofFloat(active, "scaleX", 1f, 0.92f, 1.05f, 1f);
                ObjectAnimator swingY = ObjectAnimator.ofFloat(active, "scaleY", 1f, 0.92f, 1.05f, 1f);
                AnimatorSet swingAnim = new AnimatorSet();
                swingAnim.playTogether(swingX, swingY);
                swingAnim.setDuration(250);
                swingAnim.setInterpolator(new DecelerateInterpolator());
                swingAnim.start();
            }

            // --- 平滑动画 2：图标切换时跳一下 ---
            if (firstChild != null && isAdded() && firstChild.isAttachedToWindow()) {
                ObjectAnimator iconFadeOut = ObjectAnimator.ofFloat(firstChild, "alpha", 1f, 0.3f);
                ObjectAnimator iconShrinkX = ObjectAnimator.ofFloat(firstChild, "scaleX", 1f, 0.7f);
                ObjectAnimator iconShrinkY = ObjectAnimator.ofFloat(firstChild, "scaleY", 1f, 0.7f);

                AnimatorSet iconOutAnim = new AnimatorSet();
                iconOutAnim.playTogether(iconFadeOut, iconShrinkX, iconShrinkY);
                iconOutAnim.setDuration(80);

                ObjectAnimator iconFadeIn = ObjectAnimator.ofFloat(firstChild, "alpha", 0.3f, 1f);
                ObjectAnimator iconExpandX = ObjectAnimator.ofFloat(firstChild, "scaleX", 0.7f, 1f);
                ObjectAnimator iconExpandY = ObjectAnimator.ofFloat(firstChild, "scaleY", 0.7f, 1f);

                AnimatorSet iconInAnim = new AnimatorSet();
                iconInAnim.playTogether(iconFadeIn, iconExpandX, iconExpandY);
                iconInAnim.setDuration(150);
                iconInAnim.setInterpolator(new OvershootInterpolator(1.5f));

                AnimatorSet iconSwitchAnim = new AnimatorSet();
                iconSwitchAnim.playSequentially(iconOutAnim, iconInAnim);
                iconSwitchAnim.start();
            }
        }

        // 4. 更新浮球UI
        IncludeFloatStatusCardBinding floatCard = binding.includeFloatStatusCard;
        if (floatCard != null) {
            if (floatCard.floatBallPreview != null) floatCard.floatBallPreview.setBackgroundResource(floatBallBg);
            if (binding.includeFloatStatusCard.floatBallPulse != null) binding.includeFloatStatusCard.floatBallPulse.setBackgroundResource(floatBallBg);
            if (binding.includeFloatStatusCard.tvFloatStatusTitle != null) binding.includeFloatStatusCard.tvFloatStatusTitle.setText(activeMode);

            if (binding.includeFloatStatusCard.floatBallCrossArrow != null) {
                // 仅区域截屏模式显示角标
                binding.includeFloatStatusCard.floatBallCrossArrow.setVisibility(currentMode == 2 ? View.VISIBLE : View.GONE);
            }
        }

        // 5. 停止正在播放的指导动画
        stopReadingIntroAnimation();
        stopAreaIntroAnimation();

        // 隐藏各模式的布局
        if (binding.includeReadingMode != null) {
            binding.includeReadingMode.overlay.setVisibility(View.GONE);
        }
        if (binding.includeAreaMode != null) {
            binding.includeAreaMode.areaModeRoot.setVisibility(View.GONE);
        }
        if (binding.includeStoryMode != null) {
            binding.includeStoryMode.storyModeRoot.setVisibility(View.GONE);
        }
        if (binding.includeComicMode != null) {
            binding.includeComicMode.rootView.setVisibility(View.GONE);
        }

        // 6. 按模式显示对应布局并更新浮球
        // Mode layouts sit in modeContentContainer; the normal mode's function grid is alternateFuncView.
        View includeRoot2 = binding.modeContentContainer;

        switch (currentMode) {
            case 0:
                if (includeRoot2 != null) includeRoot2.setVisibility(View.GONE);
                if (binding.alternateFuncView != null) binding.alternateFuncView.setVisibility(View.VISIBLE);
                if (floatCard != null) {
                    ImageView floatIcon = floatCard.floatBallPreview;
                    floatCard.tvFloatStatusTitle.setText(R.string.normal_translation_mode);
                    floatIcon.setImageResource(R.drawable.ic_translate);
                    floatIcon.setBackgroundResource(R.drawable.bg_float_ball_normal);
                    if (floatCard.floatBallCrossArrow != null) floatCard.floatBallCrossArrow.setVisibility(View.GONE);
                    // Icon padding is 13 dp in every mode except the area tab, which uses 10 dp;
                    // at density 3 that is 39 px against 30 px.
                    int padding = (int) (13 * getResources().getDisplayMetrics().density);
                    floatIcon.setPadding(padding, padding, padding, padding);
                }
                break;

            case 1: // 阅读模式
                if (includeRoot2 != null) includeRoot2.setVisibility(View.VISIBLE);
                if (binding.includeReadingMode != null) {
                    binding.includeReadingMode.overlay.setVisibility(View.VISIBLE);
                }
                if (binding.alternateFuncView != null) binding.alternateFuncView.setVisibility(View.GONE);

                if (floatCard != null) {
                    ImageView floatIcon = floatCard.floatBallPreview;
                    floatCard.tvFloatStatusTitle.setText(R.string.reading_translation_mode);
                    floatIcon.setImageResource(R.drawable.ic_book_24);
                    floatIcon.setBackgroundResource(R.drawable.bg_float_ball_reading);
                    if (floatCard.floatBallCrossArrow != null) floatCard.floatBallCrossArrow.setVisibility(View.GONE);
                    int padding = (int) (13 * getResources().getDisplayMetrics().density);
                    floatIcon.setPadding(padding, padding, padding, padding);
                }

                // --- 强制重置阅读模式控件位置，防止动画错位 ---
                if (binding.includeReadingMode != null) {
                    HomeReadingModeBinding rp = binding.includeReadingMode;
                    View rCover = rp.overlay;
                    View rPage = rp.readingFloatBallContainer;
                    View rBubble = rp.readingCrossArrow;
                    View rHighlight = rp.styleOptions;

                    // Sets the start state for the reading guide (page at full size, bubble hidden
                    // at 0.6, highlight hidden at 0.8) so that repeated tab switches do not carry
                    // over the last pass's scale or offset.
                    if (rCover != null && rPage != null && rBubble != null && rHighlight != null) {
                        // 重置 View 的属性，防止多次切换时残留上次的 x,y 坐标或 scale 缩放倍数
                        rPage.setAlpha(1f);
                        rPage.setScaleX(1f);
                        rPage.setScaleY(1f);
                        rPage.setTranslationX(0f);
                        rPage.setTranslationY(0f);

                        rBubble.setAlpha(0f);
                        rBubble.setScaleX(0.6f);
                        rBubble.setScaleY(0.6f);
                        rBubble.setTranslationX(0f);
                        rBubble.setTranslationY(0f);

                        rHighlight.setAlpha(0f);
                        rHighlight.setScaleX(0.8f);
                        rHighlight.setScaleY(0.8f);
                        rHighlight.setTranslationX(0f);
                        rHighlight.setTranslationY(0f);

                        rCover.startAnimation(highlightPulseAnim);
                        playReadingIntroAnimation();
                    }
                }
                break;

            case 2: // 截屏模式
                if (includeRoot2 != null) includeRoot2.setVisibility(View.VISIBLE);
                if (binding.includeAreaMode != null) {
                    binding.includeAreaMode.areaModeRoot.setVisibility(View.VISIBLE);
                }
                if (binding.alternateFuncView != null) binding.alternateFuncView.setVisibility(View.GONE);
                if (floatCard != null) {
                    ImageView floatIcon = floatCard.floatBallPreview;
                    floatCard.tvFloatStatusTitle.setText(R.string.area_translation_mode);
                    floatIcon.setImageResource(R.drawable.ic_crop_24);
                    floatIcon.setBackgroundResource(R.drawable.bg_float_ball_area);
                    if (floatCard.floatBallCrossArrow != null) floatCard.floatBallCrossArrow.setVisibility(View.VISIBLE);
                    int padding = (int) (10 * getResources().getDisplayMetrics().density);
                    floatIcon.setPadding(padding, padding, padding, padding);
                }
                if (binding.includeAreaMode != null) {
                    HomeAreaModeBinding ap = binding.includeAreaMode;
                    View frameLayout = ap.guidePhoneContent;
                    FrameLayout selectorFrame = ap.areaGuideContainer;
                    View selectorView = ap.areaSelectionRect;
                    FrameLayout indicator = ap.areaGuideFloatBallContainer;

                    if (frameLayout != null && selectorFrame != null && selectorView != null && indicator != null) {
                        // The flag is set before posting because playAreaIntroAnimation returns at
                        // once while it is false; that method also reads the guide frame's
                        // measured width and height.
                        areaModeActive = true;
                        frameLayout.post(new HomeTask(this, 1));
                    }
                }
                break;

            case 3: // 副本模式
                if (includeRoot2 != null) includeRoot2.setVisibility(View.VISIBLE);
                if (binding.includeStoryMode != null) {
                    binding.includeStoryMode.storyModeRoot.setVisibility(View.VISIBLE);
                }
                if (binding.alternateFuncView != null) binding.alternateFuncView.setVisibility(View.GONE);
                if (floatCard != null) {
                    ImageView floatIcon = floatCard.floatBallPreview;
                    floatCard.tvFloatStatusTitle.setText(R.string.story_translation_mode);
                    floatIcon.setImageResource(R.drawable.ic_gamepad_24);
                    floatIcon.setBackgroundResource(R.drawable.bg_float_ball_story);
                    if (floatCard.floatBallCrossArrow != null) floatCard.floatBallCrossArrow.setVisibility(View.GONE);
                    int padding = (int) (13 * getResources().getDisplayMetrics().density);
                    floatIcon.setPadding(padding, padding, padding, padding);
                }
                // The story panel's quota is recomputed each time the tab is shown, because the
                // daily count can roll over between visits.
                refreshStoryUsage();
                break;

            case 4: // 漫画模式
                if (includeRoot2 != null) includeRoot2.setVisibility(View.VISIBLE);
                if (binding.includeComicMode != null) {
                    binding.includeComicMode.rootView.setVisibility(View.VISIBLE);
                }
                if (binding.alternateFuncView != null) binding.alternateFuncView.setVisibility(View.GONE);

                if (floatCard != null) {
                    ImageView floatIcon = floatCard.floatBallPreview;
                    floatCard.tvFloatStatusTitle.setText(R.string.comic_mode_title);
                    floatIcon.setImageResource(R.drawable.ic_comic_24);
                    floatIcon.setBackgroundResource(R.drawable.bg_float_ball_comic);
                    if (floatCard.floatBallCrossArrow != null) floatCard.floatBallCrossArrow.setVisibility(View.GONE);
                    int padding = (int) (13 * getResources().getDisplayMetrics().density);
                    floatIcon.setPadding(padding, padding, padding, padding);
                }
                break;
        }
    }

    /**
     * 更新浮球状态和按钮颜色
     */
    public final void updateFloatBallState() {
        // Draws the float-ball card for floatBallRunning. Running means toggle on, thumb slid,
        // green status with a blinking dot, a pulsing ring and a breathing icon. Off means toggle
        // off, thumb back, grey text, a grey but visible dot and no ring, with all three
        // animations cleared.
        if (!isAdded() || getContext() == null || binding == null) {
            return;
        }

        // 避免重复更新
        if (lastFloatBallRunning != null && lastFloatBallRunning == floatBallRunning) {
            return; // 状态没有改变，跳过更新
        }
        // The state is recorded before the card check, so a missing card still counts as drawn for
        // this state.
        lastFloatBallRunning = floatBallRunning;

        IncludeFloatStatusCardBinding floatCard = binding.includeFloatStatusCard;
        if (floatCard == null) {
            return;
        }

        View floatIcon = floatCard.floatBallPreview;
        View pulseRing = floatCard.floatBallPulse;
        TextView statusText = floatCard.tvFloatStatusDesc;
        View glowEffect = floatCard.statusDot;
        View toggleSwitch = floatCard.powerToggle;

        if (floatBallRunning) {
            // 浮球运行中
            toggleSwitch.setBackgroundResource(R.drawable.bg_toggle_on);
            slideFloatCard(true);
            statusText.setText(R.string.float_ball_running);
            statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.success_v4));
            glowEffect.setVisibility(View.VISIBLE);
            glowEffect.setBackgroundTintList(android.content.res.ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.success_v4)));
            pulseRing.setVisibility(View.VISIBLE);
            pulseRing.startAnimation(floatBallPulseAnim);
            glowEffect.startAnimation(blinkAnim);
            floatIcon.startAnimation(floatBallBreatheAnim);
        } else {
            // 浮球未运行
            toggleSwitch.setBackgroundResource(R.drawable.bg_toggle_off);
            slideFloatCard(false);
            statusText.setText(R.string.float_ball_off);
            statusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));
            glowEffect.setVisibility(View.VISIBLE);
            glowEffect.setBackgroundTintList(android.content.res.ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_hint_v4)));
            pulseRing.clearAnimation();
            pulseRing.setVisibility(View.GONE);
            glowEffect.clearAnimation();
            floatIcon.clearAnimation();
        }
    }

    /**
     * Reads source_country_language and fills both source labels. When the stored mode value is 0,
     * the label comes from the translation language table with Auto handled on its own; otherwise
     * the OCR table is used and auto-Latin entries get a suffix. A lookup that returns null leaves
     * the labels unchanged.
     */
    public final void refreshSourceLanguage() {
        if (!isAdded() || getContext() == null) return;
        sourceLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("source_country_language", null);
        boolean isOcr = BaseUtils.getMode(requireContext()) == 0;

        if (isOcr) {
            // Comparing from the literal side means a missing stored value (null) simply falls
            // through to the table lookup.
            if ("Auto".equals(sourceLanguage)) {
                // auto selected
                binding.tvSourceLangName.setText(com.mg.translation.R.string.language_Auto_Identify);
                binding.tvSourceLangNative.setText(LanguageSourceConstant.getNativeName("Auto"));
            } else {
                // Use DB to get display name
                MangoAnalyzerTranslator l = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext());
                LanguageVO languageVO = l.translateControl.findLanguage(sourceLanguage, true);
                if (languageVO != null) {
                    String displayName = requireContext().getString(languageVO.nameResId);
                    binding.tvSourceLangName.setText(displayName);

                    // Native Name
                    String langCode = languageVO.code;
                    String nativeName = LanguageSourceConstant.getNativeName(langCode);
                    binding.tvSourceLangNative.setText(nativeName);
                }
            }
        } else {
            MangoAnalyzerTranslator l = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext());
            LanguageVO languageVO = l.ocrControl.getLanguageVO(sourceLanguage);
            if (languageVO != null) {
                String displayName = requireContext().getString(languageVO.nameResId);
                if (TranslateUtils.isAutoLatin(languageVO)) {
                    displayName = displayName + " (" + requireContext().getString(com.mg.translation.R.string.auto_latin_str) + ")";
                }
                binding.tvSourceLangName.setText(displayName);

                // Native Name
                String langCode = languageVO.code;
                String nativeName = LanguageSourceConstant.getNativeName(langCode);
                binding.tvSourceLangNative.setText(nativeName);
            }
        }

    }

    public final void refreshTranslateLanguage() {
        if (!isAdded() || getContext() == null) return;
        translateLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        // A target of Auto or an empty value is replaced by the device default language and
        // written back, so later reads see a concrete code.
        if ("Auto".equals(translateLanguage) ||
                TextUtils.isEmpty(translateLanguage)
        ) {
            translateLanguage = LocaleLanguageUtils.getDefaultLanguage(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("translate_country_language", translateLanguage);
        }

        // Use DB to get display name
        MangoAnalyzerTranslator l = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext());
        LanguageVO languageVO = l.translateControl.findLanguage(translateLanguage, true);
        if (languageVO != null) {
            // 同步数据库中的语言代码
            String dbLanguageCodeMain = languageVO.code;
            // If the table returns a different code for the stored value, the table's code
            // replaces the cache and MMKV, so repeated refreshes settle on one code.
            if (!dbLanguageCodeMain.equals(translateLanguage)) {
                translateLanguage = dbLanguageCodeMain;
                MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("translate_country_language", translateLanguage);
            }

            String displayName = requireContext().getString(languageVO.nameResId);
            binding.tvTargetLangName.setText(displayName);

            // Native Name
            String nativeName = LanguageSourceConstant.getNativeName(dbLanguageCodeMain);
            binding.tvTargetLangNative.setText(nativeName);
        }
    }

    public final void refreshOcrType() {
        // Resolves the OCR engine name from ocr_type (default 2). indexOf uses a probe built from
        // the stored value, so the match depends on OcrTypeVO's equals. A miss (-1) falls back to
        // the first entry, and an empty list leaves all labels unchanged.
        if (!isAdded() || getContext() == null) return;
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(requireContext().getApplicationContext());
        int value = mmkvUtils.getInt("ocr_type", 2);

        MangoAnalyzerTranslator l = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext());
        OcrTypeVO ocrTypeVO = null;
        if (l.ocrTypes != null && !l.ocrTypes.isEmpty()) {
            OcrTypeVO ocrTypeVO1 = new OcrTypeVO(value, "");
            int i = l.ocrTypes.indexOf(ocrTypeVO1);
            if (i == -1) {
                i = 0;
            }
            ocrTypeVO = (OcrTypeVO) l.ocrTypes.get(i);
        }
        // The one name is written to the main, area and comic OCR labels, skipping any that are
        // null.
        if (ocrTypeVO != null) {
            String name = ocrTypeVO.getName();
            if (binding.tvOcrEngine != null) {
                binding.tvOcrEngine.setText(name);
            }
            if (binding.includeAreaMode != null && binding.includeAreaMode.tvAreaOcrEngine != null) {
                binding.includeAreaMode.tvAreaOcrEngine.setText(name);
            }
            if (binding.includeComicMode != null && binding.includeComicMode.tvOcrEngineValue != null) {
                binding.includeComicMode.tvOcrEngineValue.setText(name);
            }
        }
    }

    public final void showFunctionIntro(FunctionIntroDialog.FunctionType functionType) {
        // 检查Fragment是否仍然附加
        if (!isAdded() || getActivity() == null) return;

        // Create and show function introduction dialog
        FunctionIntroDialog dialog = new FunctionIntroDialog(requireActivity(), com.mg.translation.R.style.BottomDialogStyle);
        dialog.functionType = functionType;
        dialog.actionListener = new FunctionIntroDialog.OnActionListener() {
            @Override
            public void onFunctionSelected(FunctionIntroDialog.FunctionType type) {
                saveFunctionIntroShown(HomeFragmentV4.this, type);
                handleFunctionIntroAction(type);
            }

            @Override
            public void onCancel() {
                saveFunctionIntroShown(HomeFragmentV4.this, functionType);
                startActivity(new Intent(requireContext(), VipActivity.class));
            }
        };
        dialog.show();
    }

    /**
     * Static with an explicit fragment so the dialog's anonymous listener can call it. The flag
     * key is the prefix plus the enum name, for example home_function_intro_shown_VOICE. A null
     * type or a detached fragment writes nothing.
     */
    public static void saveFunctionIntroShown(HomeFragmentV4 fragment, FunctionIntroDialog.FunctionType functionType) {
        if (functionType == null) {
            return;
        }
        if (fragment.getContext() == null) {
            return;
        }
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext());
        mmkvUtils.putBoolean("home_function_intro_shown_" + functionType.name(), true);
    }

    public final void bindFunctionIntroClick(LinearLayout view, FunctionIntroDialog.FunctionType functionType) {
        // A TocClickListener handles taps and a FunctionIntroLongClickListener handles long
        // presses, both for the same function type.
        if (view == null) {
            return;
        }
        view.setOnClickListener(new TocClickListener(this, functionType, 6));
        view.setOnLongClickListener(new FunctionIntroLongClickListener(this, functionType, 0));
    }

    public final void handleFunctionIntroAction(FunctionIntroDialog.FunctionType functionType) {
        // Forces the normal tab first (switchMode does nothing if it is already selected), then
        // starts translation with a code for each type: FULLSCREEN 0, REGION 1, SUBTITLE 3, POPUP
        // 9, AUTO 4, VOICE 10.
        if (!isAdded() || getContext() == null) {
            return;
        }
        switchMode(0);
        switch (functionType) {
            case FULLSCREEN:
                TranslationUtil.startTranslation(requireContext(), 0);
                break;
            case REGION:
                TranslationUtil.startTranslation(requireContext(), 1);
                break;
            case SUBTITLE:
                TranslationUtil.startTranslation(requireContext(), 3);
                break;
            case POPUP:
                TranslationUtil.startTranslation(requireContext(), 9);
                break;
            case AUTO:
                TranslationUtil.startTranslation(requireContext(), 4);
                break;
            case VOICE:
                TranslationUtil.startTranslation(requireContext(), 10);
                break;
        }
    }

    /**
     * Static painter for one trigger row. Selected rows get the selected background and checked
     * radio; others get the defaults. A null row or radio is skipped entirely, so callers may pass
     * missing views.
     */
    public static void setTriggerOptionState(LinearLayout option, ImageView radio, boolean isSelected) {
        if (option == null || radio == null) {
            return;
        }
        if (isSelected) {
            option.setBackgroundResource(R.drawable.bg_trigger_option_selected);
            radio.setImageResource(R.drawable.ic_trigger_radio_checked_story);
        } else {
            option.setBackgroundResource(R.drawable.bg_trigger_option_default);
            radio.setImageResource(R.drawable.ic_trigger_radio_unchecked);
        }
    }

    public final void refreshTranslateType() {
        // Resolves the translation engine from translate_type (default 2) and writes its name to
        // up to five labels, one per panel, skipping null ones. When getTranslateType returns
        // null, every label keeps its old text.
        Context context = getContext();
        if (!isAdded() || context == null) return;
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(requireContext().getApplicationContext());
        int value = mmkvUtils.getInt("translate_type", 2);
        final Context appContext = requireContext().getApplicationContext();
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(appContext);
        TranslateTypeVO translateTypeVO = translator.getTranslateType(value);
        if (translateTypeVO != null) {
            String name = translateTypeVO.getName();
            if (binding.tvTranslateEngine != null) {
                binding.tvTranslateEngine.setText(name);
            }
            if (binding.includeReadingMode != null && binding.includeReadingMode.translateTypeText != null) {
                binding.includeReadingMode.translateTypeText.setText(name);
            }
            if (binding.includeAreaMode != null && binding.includeAreaMode.tvAreaTranslateEngine != null) {
                binding.includeAreaMode.tvAreaTranslateEngine.setText(name);
            }
            if (binding.includeStoryMode != null && binding.includeStoryMode.tvTranslationEngineValueStory != null) {
                binding.includeStoryMode.tvTranslationEngineValueStory.setText(name);
            }
            if (binding.includeComicMode != null && binding.includeComicMode.tvTranslationEngineValue != null) {
                binding.includeComicMode.tvTranslationEngineValue.setText(name);
            }
        }
    }

    public final void showOcrDialog(String title) {
        // 检查Fragment是否仍然附加
        if (!isAdded() || getActivity() == null) return;

        if (bottomOcrDialog != null) {
            bottomOcrDialog.dismiss();
            bottomOcrDialog = null;
        }
        FragmentActivity activity = requireActivity();
        BottomOcrDialog dialog = new BottomOcrDialog(activity, com.mg.translation.R.style.BottomDialogStyle);
        bottomOcrDialog = dialog;
        bottomOcrDialog.show();
        // The title is applied after show(), once the dialog's views exist.
        bottomOcrDialog.setTitle(title);
        // The source text is copied from the label, so it reflects the most recent
        // refreshSourceLanguage call.
        bottomOcrDialog.setSourceStr(binding.tvSourceLangName.getText().toString());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        lastFloatBallRunning = null;
        if (foldableHelper != null) {
            foldableHelper.unregister();
            foldableHelper = null;
        }
        stopReadingIntroAnimation();
        stopAreaIntroAnimation();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (bottomOcrDialog != null) {
            bottomOcrDialog.dismiss();
            bottomOcrDialog = null;
        }
    }

    @Override
    public final void releaseResources() {
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).removeObserver(noAdCountObserver);
        LiveEventBus.get("FLOATVIEW_STATE_CHANGE", Boolean.class).removeObserver(floatStateObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).removeObserver(styleObserver);
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).removeObserver(modeObserver);
        // Story mode specific observers
        LiveEventBus.get("STORY_TARGET_APP_CHANGE", String.class).removeObserver(targetAppObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).removeObserver(triggerModeObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).removeObserver(aiEngineObserver);
        LiveEventBus.get("STORY_USAGE_CHANGE", Integer.class).removeObserver(usageObserver);
    }

    // 观察者对象
    public final HomeObserver sourceObserver = new HomeObserver(this, 0);
    public final HomeObserver translateObserver = new HomeObserver(this, 5);
    public final HomeObserver noAdCountObserver = new HomeObserver(this, 6);
    public final HomeObserver floatStateObserver = new HomeObserver(this, 8);
    public final HomeObserver styleObserver = new HomeObserver(this, 9);
    public final HomeObserver ocrTypeObserver = new HomeObserver(this, 10);
    public final HomeObserver translateTypeObserver = new HomeObserver(this, 11);
    public final HomeObserver modeObserver = new HomeObserver(this, 12);
    // 副本模式观察者
    public final HomeObserver usageObserver = new HomeObserver(this, 1);
    public final HomeObserver targetAppObserver = new HomeObserver(this, 2);
    public final HomeObserver triggerModeObserver = new HomeObserver(this, 3);
    public final HomeObserver aiEngineObserver = new HomeObserver(this, 4);

    /**
     * Refresh story usage display
     */
    public final void refreshStoryUsage() {
        // Shows the story quota. VIP users see an unlimited count; others get 30 uses a day,
        // tracked by a yyyyMMdd date key. On a new day the stored date and count reset to 0 before
        // remaining = max(0, 30 - used) is computed; for example, 12 used shows 18, and 31 used
        // shows 0.
        if (!isAdded() || getContext() == null || binding.includeStoryMode == null) return;

        TextView limitTitle = binding.includeStoryMode.tvStoryVipTitle;
        TextView limitDesc = binding.includeStoryMode.tvStoryVipDesc;
        TextView usageCount = binding.includeStoryMode.tvStoryRemainCount;
        TextView usageLabel = binding.includeStoryMode.tvStoryCountLabel;
        View vipBadge = binding.includeStoryMode.tvStoryVipBadge;

        if (limitTitle == null || limitDesc == null || usageCount == null || usageLabel == null) return;

        boolean isVip = Utils.isLocalVipValid(requireContext());

        if (vipBadge != null) {
            vipBadge.setVisibility(isVip ? View.VISIBLE : View.GONE);
        }

        if (isVip) {
            limitDesc.setText(R.string.story_vip_desc_member);
            usageCount.setText(R.string.unlimited);
            usageLabel.setText(R.string.story_vip_unlimited_label);
        } else {
            int usedCount = 0;
            if (getContext() != null) {
                MmkvUtils mmkvUtils = MmkvUtils.getInstance(requireContext());
                // The date is formatted in the device's local time, so the daily count rolls over
                // at local midnight.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                String currentDate = sdf.format(new Date());
                String savedDate = mmkvUtils.getString("story_usage_date", "");

                if (currentDate.equals(savedDate)) {
                    usedCount = mmkvUtils.getInt("story_usage_count", 0);
                } else {
                    mmkvUtils.putString("story_usage_date", currentDate);
                    mmkvUtils.putInt(0, "story_usage_count");
                }
            }
            int remaining = Math.max(0, 30 - usedCount);
            limitDesc.setText(R.string.story_mode_vip_desc);
            usageCount.setText(String.valueOf(remaining));
            usageLabel.setText(getString(R.string.story_daily_limit, 30));
        }
    }
}
