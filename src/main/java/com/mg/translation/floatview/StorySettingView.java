/*
 * Shows the setup panel for story mode, listing the source language, target language, AI engine
 * and trigger mode, with rows that open the matching choosers. Each value is read once in the
 * constructor from preferences or its manager. Four LiveEventBus observers are then registered
 * with observeForever so the panel can react when a value changes elsewhere. observeForever is not
 * tied to any lifecycle, so onDetachedFromWindow must remove all four, or they would keep firing
 * on a detached view. Closing goes through onLayoutChanged, which asks the opener's float manager
 * to remove the panel.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.FloatWindowOpener;

import unnamed.AiEngineRegistry;
import androidx.databinding.DataBindingUtil;
import unnamed.ChangeObserver3;
import unnamed.ClickDispatcher5;
import unnamed.ClickHandler12;
import unnamed.ConfigClickListener;
import unnamed.FeedbackClickListener5;
import unnamed.LayoutRes;
import unnamed.LiveDataObserver3;
import unnamed.PreferenceStore2;
import unnamed.EngineChangeObserver;
import unnamed.StringResources;
import unnamed.StorySettingBinding;
import unnamed.TranslateManager;
import unnamed.TranslateValueObserver;
import unnamed.TranslationController;
import unnamed.TriggerModeResolver;
import unnamed.ViewClickListener;

/**
 * 边看边译 前的配置
 */
public class StorySettingView extends BaseFloatDialogView {
    public static final int DEFAULT_MODE = 0;
    public final unnamed.StorySettingCallback serviceRef;
    public final StorySettingBinding binding;

    // 监听源语言和翻译语言变化
    public final TranslateValueObserver translateObserver = new TranslateValueObserver(this, 6);
    public final LiveDataObserver3 sourceObserver = new LiveDataObserver3(this, 2);

    public final EngineChangeObserver engineObserver = new EngineChangeObserver(this, 0);

    public final ChangeObserver3 triggerObserver = new ChangeObserver3(this, 3);

    public StorySettingView(Context context, unnamed.StorySettingCallback serviceRef) {
        super(context);


        this.serviceRef = serviceRef;

        binding = (StorySettingBinding) DataBindingUtil.inflate(
                (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                LayoutRes.translation_story_setting_view,
                this,
                true,
                null
        );

        // 设置面板视图
        setViews(binding.bottomBar, binding.sheetLayout);
        // 意见与反馈
        binding.feedbackButton.setOnClickListener(new FeedbackClickListener5(this, 8));

        // 选择源语言
        binding.sourceRow.setOnClickListener(new ClickHandler12(this, 8));
        // 关闭按钮
        binding.closeButton.setOnClickListener(new ClickDispatcher5(this, 12));
        // 配置图标
        binding.configButton.setOnClickListener(new ConfigClickListener(this, 14));

        // Both language rows are filled before the observers are registered.
        loadSourceLanguage();
        loadTargetLanguage();

        // AI引擎初始化
        AiEngineRegistry registry = AiEngineRegistry.getInstance(appContext);
        int selectedId = registry.getSelectedId();
        AiEngineRegistry.AiEngine engine = AiEngineRegistry.findById(selectedId);
        // The engine label is resolved from whatever entry findById returns for the stored id.
        String engineName = registry.context.getString(engine.labelRes);
        binding.engineNameText.setText(engineName);

        // 触发模式初始化
        loadTriggerMode();
        // AI点击
        binding.engineRow.setOnClickListener(new ViewClickListener(this, 10));

        // 源语言变化监听
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);

        // 翻译语言变化监听
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);

        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).observeForever(engineObserver);

        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).observeForever(triggerObserver);
    }

    @Override
    public final void onLayoutChanged() {
        // With no service reference the panel is not removed here.
        if (serviceRef != null) {
            FloatWindowOpener opener = serviceRef.opener;
            opener.floatManager.removeStorySetting(opener.appContext);
        }
    }

    public final void loadSourceLanguage() {
        // A missing preference passes null to findLanguage. When no language comes back, the row
        // keeps its existing text.
        String sourceLangCode = PreferenceStore2.getInstance(appContext.getApplicationContext()).getString("source_country_language", null);
        TranslateManager translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
        // Source languages are looked up in the OCR engine's list, and target languages in the
        // translate engine's list.
        LanguageVO sourceLang = translateManager.defaultOcrEngine.findLanguage(sourceLangCode);
        if (sourceLang != null) {
            String sourceLangText = appContext.getString(sourceLang.nameRes);
            binding.sourceLanguageText.setText(sourceLangText);
        }

    }

    public final void loadTargetLanguage() {
        String targetLangCode = PreferenceStore2.getInstance(appContext).getString(
                "translate_country_language", null);
        TranslateManager translateManager = TranslateManager.getInstance(appContext);
        LanguageVO targetLang = translateManager.translateEngine.findLanguage(
                targetLangCode, true);
        if (targetLang != null) {
            String targetLangText = appContext.getString(targetLang.nameRes);
            binding.targetLanguageText.setText(targetLangText);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each observer is removed from the same event key and type it was registered with in the
        // constructor.
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).removeObserver(engineObserver);
        LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).removeObserver(triggerObserver);
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
    }

    public final void loadTriggerMode() {
        TranslationController controller = TranslationController.getInstance(appContext);
        int mode = controller.configManager.triggerMode;

        // 0 表示未设置，按 1 处理
        if (mode == 0) {
            mode = 1;
        }
        // Only a resolved value of 1 shows the interval label; every other value shows the manual
        // label.
        String modeText = TriggerModeResolver.resolve(mode) != 1
                ? appContext.getString(StringResources.trigger_mode_manual)
                : appContext.getString(StringResources.trigger_mode_interval);

        binding.triggerModeText.setText(modeText);
    }

    /** Asks the opener for the language sheet; code is the top of the language row. */
    public interface StorySettingCallback {
        void onSettingChanged(int code, String from, String to, boolean thirdApp);
    }
}
