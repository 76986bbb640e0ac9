/*
 * Drives a text translation screen: it reads the chosen languages and engine type from MMKV
 * storage, wires the layout's buttons and input field, and sends the typed text either to the
 * plain translator or, when AI mode is on, through AiEnhancementManager's ordered engine list.
 * Results go into both the ViewModel's LiveData and the bound views, and each non-empty plain
 * result is masked, saved to the Room-backed history and counted toward the paywall trigger.
 * Language, engine-type and clipboard changes arrive as LiveEventBus events and lead to a reread
 * of storage or an immediate translation. The refresh methods rerun in onResume, so values changed
 * while the fragment was paused show up.
 */
package com.mg.yurao.module.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import unnamed.AppExecutors;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ai.AiEngineType;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.ai.AiEnhancementResult;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUtils;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.databinding.FragmentTextV4Binding;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.pop.CommonDialog;
import com.mg.yurao.module.text.TextTranslationViewModel;
import com.mg.yurao.module.userinfo.vip.VipActivity;
import unnamed.ApiKeyManager;
import unnamed.LanguageSpeaker;
import com.mg.yurao.utils.EventStatisticsUtil;
import com.mg.yurao.utils.FoldableScreenHelper;
import com.mg.yurao.utils.LocaleLanguageUtils;
import com.mg.yurao.utils.SmartPaywallTrigger;
import com.mg.yurao.utils.Utils;

import java.util.Arrays;
import java.util.List;

import unnamed.AiTranslateCallback;
import unnamed.IntentHelper;
import unnamed.LanguageFlagMap;
import unnamed.CheckedCallback;
import unnamed.ClickCallback;
import unnamed.FocusCallback;

/**
 * Text translation screen. textBinding exists only from onCreateView until onDestroyView, which sets
 * it to null, so every method that touches it checks for null first. translatePlain and
 * translateWithAiEngines share requestCounter, and a plain translation updates the screen only if
 * no newer request has started since.
 */
public class TextFragmentV4 extends BaseFragment {

    public FragmentTextV4Binding textBinding;
    /**
     * Created in onCreateView with the fragment as the ViewModelProvider owner, so it belongs to
     * the fragment rather than its view; it is null until then and stays null if inflation throws,
     * hence the null checks.
     */
    public TextTranslationViewModel viewModel;
    // 初始输入文本与输出文本参数
    public String sourceArg;
    /**
     * Both are applied once in onViewCreated, input first and output second; null or empty values
     * are skipped there.
     */
    public String destArg;

    // 折叠屏支持：记录折叠状态
    public FoldableScreenHelper foldableScreenHelper;
    /**
     * Overwritten by the fold listener set in onViewCreated; it keeps its last value after
     * onDestroyView releases the helper.
     */
    public FoldableScreenHelper.FoldState foldState = FoldableScreenHelper.FoldState.NORMAL;
    /**
     * Comes from the hideTitle argument and is false when it is absent; onViewCreated hides
     * pageHeader when it is true.
     */
    public boolean hideTitle;
    

    
    // 翻译请求计数，用于忽略过期回调
    public int requestCounter = 0;
    
    // 标志位：是否正在更新选择状态，避免onCheckedChanged和observer循环调用
    public boolean updatingCheckState = false;
    
    // AI 模式是否启用
    public boolean aiMode = false;

    /**
     * Fetched through RoomTranslationHistoryManager.getInstance the first time onViewCreated or
     * saveHistory needs it, then reused.
     */
    public RoomTranslationHistoryManager historyManager;

    public TextFragmentV4() {
        // Coming back from a launched screen (VIP, login) can change VIP state and quota.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> refreshAiUsage());
    }

    /**
     * Points at the same layout that onCreateView inflates through DataBinding.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_text_v4;
    }

    /**
     * Without arguments, sourceArg and destArg stay null and hideTitle stays false, so
     * onViewCreated applies no initial text and keeps the header.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Bundle arguments = getArguments();
        if (arguments != null) {
            sourceArg = arguments.getString("source");
            destArg = arguments.getString("dest");
            hideTitle = arguments.getBoolean("hideTitle", false);
        }
    }

    /**
     * The binding's lifecycle owner is the view lifecycle, so LiveData-bound views stop updating
     * once the view is destroyed, while the ViewModel itself belongs to the fragment.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // 使用 DataBinding 初始化布局
            textBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_v4, container, false);
            
            // 初始化 ViewModel
            viewModel = new ViewModelProvider(this).get(TextTranslationViewModel.class);
            textBinding.setViewModel(viewModel);
            textBinding.setLifecycleOwner(getViewLifecycleOwner());

            return textBinding.getRoot();

        } catch (Exception ex) {
            ex.getMessage();
        }

        // If inflation throws, a blank View is returned, and textBinding may still be null. The null
        // checks in onViewCreated and the refresh methods cover that case.
        return new View(requireContext());
    }
    /**
     * This observer is tied to the fragment, not to its view, so it lives across view recreation
     * until releaseResources removes it.
     */
    @Override
    public final void initView() {
        // 监听免广告次数变化事件
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class)
                .observe(this, observer);
    }

    /**
     * Receives NO_AD_COUNT_CHANGE values and takes no action on them; it is kept in a field so
     * releaseResources can remove the same instance that initView registered.
     */
    public final Observer<String> observer = data -> {

    };


    /**
     * Removal works by instance, which is why initView registers this same observer field and not
     * a new lambda.
     */
    @Override
    public final void releaseResources() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class)
                .removeObserver(observer);
    }
    /**
     * Listeners are set only when a binding exists, so a blank view from a failed inflation gets
     * no handlers. Each ClickCallback, FocusCallback, CheckedCallback and ToggleClickListener gets
     * this fragment and an int, and that int is read only inside its own class.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 隐藏标题栏
        if (textBinding != null) {
            // hideTitle参数控制是否隐藏标题栏
            if (hideTitle && textBinding.pageHeader != null) {
                textBinding.pageHeader.setVisibility(View.GONE);
            }
            
            if (textBinding != null) {

                // 清空输入按钮（清空输入和结果）
                textBinding.clearInputBtn.setOnClickListener(new ClickCallback(this, 9));

                // 复制按钮（复制结果区域文本）
                textBinding.copyOutputBtn.setOnClickListener(new ClickCallback(this, 4));

                // 分享按钮（分享结果区域文本）
                textBinding.shareOutputBtn.setOnClickListener(new ClickCallback(this, 5));

                // fragment_text_v4 has no paste, favourite or voice-input button, so those
                // listeners are not set.

                // 源语言按钮
                textBinding.sourceLanguageBtn.setOnClickListener(new ClickCallback(this, 6));

                // 目标语言按钮
                textBinding.targetLanguageBtn.setOnClickListener(new ClickCallback(this, 7));

                // 输入框文本监听
                textBinding.inputEditText.addTextChangedListener(new android.text.TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    
                    // Runs on every change, including setText from setInputText, so the clear
                    // button also shows for argument or clipboard text, not just typed text.
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // 控制清除按钮显示/隐藏
                        textBinding.clearInputBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                    }
                    
                    @Override
                    public void afterTextChanged(Editable s) {
                        // 更新 ViewModel
                        if (viewModel != null) {
                            // Programmatic setText also lands here, so whenever a binding exists,
                            // setInputText's direct ViewModel call is repeated along this path.
                            viewModel.setInputText(s != null ? s.toString() : "");
                        }
                        // 如果输入框为空，也清除结果
                        if (s.length() == 0) {
                            // Emptying the field, whether by deleting the last character or by
                            // setText with empty text, also wipes the output and AI panels, so an
                            // empty input never sits beside an old translation.
                            clearInput();
                        }
                    }
                });
                
                // 输入框焦点变化
                textBinding.inputEditText.setOnFocusChangeListener(new FocusCallback(this, 2));

                // 翻译按钮
                textBinding.translateBtn.setOnClickListener(new ClickCallback(this, 8));

                // 清除按钮
                textBinding.clearInputBtn.setOnClickListener(new ClickCallback(this, 10));

                // 交换语言按钮
                textBinding.swapLanguageBtn.setOnClickListener(new ToggleClickListener(this, 0));

                // AI 增强开关

                textBinding.aiToggleSwitch.setOnCheckedChangeListener(new CheckedCallback(this, 4));

                // AI 使用额度文本点击事件
                textBinding.aiUsageText.setOnClickListener(new ClickCallback(this, 11));

                // 功能模式按钮
                textBinding.engineSelector.setOnClickListener(new ClickCallback(this, 12));

                // 历史按钮
                textBinding.historyCard.setOnClickListener(new ClickCallback(this, 13));

                // TTS 输入朗读
                textBinding.speakInputBtn.setOnClickListener(new ClickCallback(this, 15));

                // TTS 输出朗读
                textBinding.speakOutputBtn.setOnClickListener(new ClickCallback(this, 16));

                // 复制输入文本
                textBinding.copyInputBtn.setOnClickListener(new ClickCallback(this, 0));

                // 复制输出文本
                textBinding.copyOutputBtn.setOnClickListener(new ClickCallback(this, 1));

                // VIP 按钮
                textBinding.headerVipBtn.setOnClickListener(new ClickCallback(this, 3));
            }

            // 初始化显示
            refreshTranslateType();
            // Each refresh rereads MMKV and returns early without a binding; refreshAiUsage also
            // needs a ViewModel.
            refreshLanguages();
            refreshAiUsage();
            
            // 刷新历史记录显示
            if (isAdded() && getContext() != null) {
                // 初始化 HistoryManager（使用 Room 数据库管理器）
                if (historyManager == null) {
                    // Obtained only while attached, since getInstance is given requireContext. The
                    // history LiveData below is observed with the view lifecycle owner, so each
                    // new view subscribes again and the old subscription ends with the old view.
                    historyManager = RoomTranslationHistoryManager.getInstance(requireContext());
                }
                
                // 使用 LiveData 实时监听历史记录变化
                historyManager.getAllLiveData().observe(getViewLifecycleOwner(), historyItems -> {
                    // 历史记录变化回调：LiveData 会在数据变化时自动回调
                    if (historyItems != null && getActivity() != null && isAdded()) {
                        getActivity().runOnUiThread(() -> {
                        });
                    }
                });
            }
            
            // 监听 EventBus 事件（使用 LiveEventBus 保持一致性）
            LiveEventBus.get("TEXT_OCR_VALUE_CHANGE", String.class)
                    .observe(getViewLifecycleOwner(), ocrValueObserver);
            
            // Like the OCR observer above, this one is owned by the view lifecycle, so it is
            // dropped when the view is destroyed and added again on the next onViewCreated without
            // piling up.
            LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class)
                    .observe(getViewLifecycleOwner(), translateValueObserver);
            
            LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class)
                    .observe(getViewLifecycleOwner(), translateTypeObserver);
            // Clipboard text posted under this key is translated at once by clipboardTextObserver,
            // without waiting for the translate button.
            LiveEventBus.get("CLIPBOARD_TEXT_FOR_TEXT_TRANSLATE", String.class)
                    .observe(getViewLifecycleOwner(), clipboardTextObserver);
            // 初始化折叠屏支持
            if (getActivity() != null) {
                // The exception is caught so the screen works without fold tracking: a throwing
                // constructor leaves foldableScreenHelper null, and a throwing setFoldListener
                // leaves it set but without a listener.
                try {
                    foldableScreenHelper = new FoldableScreenHelper(getActivity());
                    // Fold changes are delivered on the main-thread executor from AppExecutors and
                    // just overwrite foldState.
                    foldableScreenHelper.setFoldListener(AppExecutors.getInstance().mainThread(), state -> foldState = state);
                } catch (Exception e) {
                    e.getMessage();
                }
            }


            // 如果有初始文本，立即设置输入
            if (!TextUtils.isEmpty(sourceArg)) {
                // Runs after the TextWatcher is attached, so the argument text also shows the
                // clear button and reaches the ViewModel through the watcher; no translation is
                // started.
                setInputText(sourceArg);
            }
            
            // 如果有目标文本，设置输出文本
            if (!TextUtils.isEmpty(destArg)) {
                // Shows the given result without any request, so requestCounter, the loading flag
                // and the history stay untouched.
                setOutputText(destArg);
            }

        }
    }

    /**
     * Resets only the AI extras (grammar, context, alternatives and the results panel) and leaves
     * outputText in place; translateWithAiEngines relies on that to tell whether an earlier result
     * is still shown.
     */
    public final void clearTranslationResult() {
        if (viewModel != null) {
            viewModel.aiResultsVisible.setValue(false);
            viewModel.grammarFixVisible.setValue(false);
            viewModel.grammarFixText.setValue("");
            viewModel.contextSectionVisible.setValue(false);
            viewModel.contextText.setValue("");
            viewModel.alternativesSectionVisible.setValue(false);
            viewModel.alternativesLabel.setValue(getString(R.string.alternative_expressions));
        }
        if (textBinding != null) {
            textBinding.aiResultsPanel.removeAllViews();
        }
    }
    /**
     * Also empties the main output in both the ViewModel and the view; the input field itself is
     * not cleared here.
     */
    public final void clearInput() {
        // 清空结果区域
        clearTranslationResult();
        
        // 清空解析结果显示
        if (viewModel != null) {
            viewModel.outputText.setValue("");
            viewModel.aiResultsVisible.setValue(false);
            viewModel.grammarFixVisible.setValue(false);
            viewModel.contextSectionVisible.setValue(false);
            viewModel.alternativesSectionVisible.setValue(false);
        }
        
        if (textBinding != null) {
            textBinding.outputText.setText("");
        }

        
        // 清除按钮的显示由 TextWatcher 自动控制
    }
  

    /**
     * The source key is used as stored, so a null or unknown value shows the auto-detect name, and
     * only the target is normalised and written back. For example, a stored target of Auto becomes
     * the system language code and is saved, so the next call finds a real code.
     */
    public final void refreshLanguages() {
        if (textBinding == null) return;

        String source = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        String target = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        
        // 如果目标语言是 "Auto" 或为空，设置为系统语言
        if ("Auto".equals(target) || TextUtils.isEmpty(target)) {
            String systemLanguageCode = LocaleLanguageUtils.getSystemLanguageCode(requireContext());
            target = systemLanguageCode;
            MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("text_translate_country_language", target);
        }

        LanguageVO sourceLan = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.findLanguage(source, true);
        LanguageVO destLan = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.findLanguage(target, true);
        
        // findLanguage may return a language whose code differs from the stored string; the stored
        // key is then rewritten to that code, so later requests that read storage use the matched
        // language's own code.
        if (destLan != null && !destLan.code.equals(target)) {
            // 找到了语言，但code不匹配，更新存储的code为实际的code
            target = destLan.code;
            MmkvUtils.getInstance(requireContext().getApplicationContext()).putString("text_translate_country_language", target);
        }

        // The fallbacks differ: a missing source shows auto_detect and a missing target shows the
        // english string, while either one gets flag_default when getFlagForLanguage returns 0,
        // including when it was given a null code.
        String sourceName = getString(sourceLan != null ? sourceLan.nameResId : R.string.auto_detect);
        String targetName = getString(destLan != null ? destLan.nameResId : R.string.english);
        
        // 获取语言代码用于国旗查找
        String sourceLanguageCode = sourceLan != null ? sourceLan.code : null;
        String targetLanguageCode = destLan != null ? destLan.code : null;
        
        // 使用 LanguageFlagManager 获取国旗资源
        LanguageFlagMap fm = LanguageFlagMap.getInstance();
        int sourceFlagRes = fm.getFlagForLanguage(sourceLanguageCode);
        int targetFlagRes = fm.getFlagForLanguage(targetLanguageCode);
        
        // 如果获取不到国旗资源，使用默认国旗
        if (sourceFlagRes == 0) {
            sourceFlagRes = R.drawable.flag_default;
        }
        if (targetFlagRes == 0) {
            targetFlagRes = R.drawable.flag_default;
        }

            // 更新 ViewModel
            if (viewModel != null) {
                // The ViewModel gets empty strings in place of null codes, and the views below are
                // also set directly, so they show the names even if the layout's bindings do not.
                viewModel.sourceLanguage.setValue(sourceName);
                viewModel.sourceLanguageCode.setValue(sourceLanguageCode != null ? sourceLanguageCode : "");
                viewModel.targetLanguage.setValue(targetName);
                viewModel.targetLanguageCode.setValue(targetLanguageCode != null ? targetLanguageCode : "");
            }

        // 直接设置语言按钮文本
        textBinding.sourceLanguageText.setText(sourceName);
        textBinding.targetLanguageText.setText(targetName);

        textBinding.sourceLanguageFlag.setImageResource(sourceFlagRes);
        textBinding.targetLanguageFlag.setImageResource(targetFlagRes);
    }

    /**
     * A missing translate_type key falls back to type 2. When getTranslateType returns null, the
     * engine name is left as it was and only the default icon is set.
     */
    public final void refreshTranslateType() {
        if (textBinding == null) return;


        int translateType = MmkvUtils.getInstance(
                requireContext().getApplicationContext()
        ).getInt("translate_type", 2);

        TranslateTypeVO translateTypeVO = MangoAnalyzerTranslator
                .getInstance(requireContext().getApplicationContext())
                .getTranslateType(translateType);

        if (translateTypeVO != null) {
            String displayName = translateTypeVO.getName();
            
            if (viewModel != null) {
                viewModel.engineName.setValue(displayName);
            }

            // 直接更新文本显示
            textBinding.engineNameText.setText(displayName);
        }
        
        // 更新翻译类型图标
        if (textBinding != null && getContext() != null) {
            if (translateTypeVO != null && translateTypeVO.getImageRes() > 0) {
                textBinding.engineIcon.setImageResource(translateTypeVO.getImageRes());
            } else {
                // 使用默认图标
                textBinding.engineIcon.setImageResource(R.drawable.ic_translate_24);
            }
            // Any tint on the icon is removed, so the engine image shows in its own colours.
            textBinding.engineIcon.clearColorFilter();
        }


    }

    /**
     * The ViewModel is updated even without a binding, so calls made while the binding is null
     * still reach it; null becomes empty text there but is passed to setText unchanged.
     */
    public final void setInputText(String text) {
        if (viewModel != null) {
            viewModel.setInputText(text != null ? text : "");
        }
        if (textBinding != null) {
            textBinding.inputEditText.setText(text);
        }
    }

    /**
     * Like setInputText, this writes both the ViewModel and the view; it does not touch the
     * loading flag or the history, so callers handle those.
     */
    public final void setOutputText(String text) {
        if (viewModel != null) {
            viewModel.outputText.setValue(text != null ? text : "");
        }
        if (textBinding != null) {
            textBinding.outputText.setText(text);
        }
    }

    /**
     * Returns trimmed text, so whitespace-only input counts as empty in onTranslateClicked and
     * translateWithAiMode; without a binding it returns an empty string.
     */
    public final String getInputText() {
        if (textBinding == null) return "";
        return textBinding.inputEditText.getText().toString().trim();
    }

    /**
     * Trimmed like getInputText; translateWithAiEngines uses whether it is empty to decide on
     * falling back to a plain translation.
     */
    public final String getOutputText() {
        if (textBinding == null) return "";
        return textBinding.outputText.getText().toString().trim();
    }

    // 源语言变更观察者: the pickers post the key of the new text source language
    public final Observer<String> ocrValueObserver = text -> {
        // The posted value is ignored: refreshLanguages rereads both languages from MMKV, so the
        // screen shows whatever is stored when the event is handled.
        if (!isAdded() || getContext() == null) {
            return;
        }
        refreshLanguages();
    };

    // 目标语言变更观察者: the pickers post the key of the new text target language
    public final Observer<String> translateValueObserver = text -> {
        // Works the same as the source observer: the value is ignored and both languages are
        // reread.
        if (!isAdded() || getContext() == null) {
            return;
        }
        refreshLanguages();
    };

    // 翻译类型变更观察者
    public final Observer<String> translateTypeObserver = text -> {
        // The value is ignored, and the engine type is reread from the translate_type key.
        if (!isAdded() || getContext() == null) {
            return;
        }
        refreshTranslateType();
    };

    /**
     * Puts the text into the input and starts a plain translation right away with the stored
     * codes. This path does not go through onTranslateClicked, so the login and key checks, the
     * keyboard hiding and the aiMode choice are not applied.
     */
    public final Observer<String> clipboardTextObserver = new Observer<String>() {
        @Override
        public void onChanged(String text) {
            if (!isAdded() || getContext() == null) {
                return;
            }
            setInputText(text);
            // The raw event value is translated, not the trimmed text that getInputText would
            // return.
            translatePlain(text, 
                    MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null), 
                    MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null));
        }
    };

    /**
     * Refreshing here picks up VIP status, engine type and languages that changed while the
     * fragment was paused, for example on a screen opened from here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        
        // 刷新 AI 使用情况（会检查 VIP 状态）
        if (isAdded() && getContext() != null) {
            refreshAiUsage();
            refreshTranslateType();
            refreshLanguages();
        }
    }

    @Override
    public final void onDestroyView() {
        // After this method, textBinding is null. Translation callbacks still in flight check only
        // isAdded and getContext, so they can run without a view, and the setters they call
        // tolerate a null binding.
        super.onDestroyView();
        
        // 清理折叠屏支持
        if (foldableScreenHelper != null) {
            // Released before the binding is dropped and set to null, so the next onViewCreated
            // creates a fresh helper.
            foldableScreenHelper.release();
            foldableScreenHelper = null;
        }
        
        // Speech stops along with the view, so reading aloud does not continue after the screen is
        // left.
        LanguageSpeaker.stop();
        
        textBinding = null;
    }
    
    /**
     * 刷新 AI 使用次数显示并控制额度文本可见性
     */
    public final void refreshAiUsage() {
        // Returns without doing anything before the view exists or after it is destroyed, so the
        // activity-result callback and onResume can call it at any time.
        if (!isAdded() || getContext() == null) return;
        if (viewModel == null || textBinding == null) return;
        
        // VIP status is read on every call; nothing is cached in the fragment.
        boolean isVip = TranslateUtils.isVip(requireContext());
        
        // VIP 用户隐藏文本，非 VIP 显示
        textBinding.aiUsageText.setVisibility(isVip ? View.GONE : View.VISIBLE);
        
        if (isVip) {
            // VIP 用户：无限制
            viewModel.setAiUsageUnlimited();
        } else {
            // 非 VIP：显示剩余次数
            int limit = AiEnhancementManager.getInstance().getRemainingQuota(requireContext());
            // For example, with 7 uses left, setAiUsage gets 7 and 10; the 10 is a literal here
            // and is not read from AiEnhancementManager.
            viewModel.setAiUsage(limit, 10); // AiEnhancementManager 的每日额度为 10
        }
    }

    /**
     * 显示 AI 增强每日额度已用完的弹窗
     * 按钮：[升级 VIP]（主按钮）[取消]
     */
    public final void showDailyLimitDialog() {
        // The limit shown in the message is the same literal 10 that refreshAiUsage uses. Confirm
        // opens VipActivity without the paywall_source extra, and cancel does nothing further.
        showConfirmDialog(getString(R.string.ai_enhance_daily_limit_reached,10),getString(R.string.ai_enhance_go_vip),getString(R.string.cancel),new CommonDialog.CommonClickListen() {
            @Override
            public void onConfirm() {
                if (!isAdded() || getContext() == null) return;
                startActivity(new Intent(requireContext(), VipActivity.class));
            }

            @Override
            public void onCancel() {

            }
        });
    }



    /**
     * 记录翻译次数，满足智能付费墙条件时打开 VIP 页面
     */
    public final void openVipIfNeeded() {
        // Called after each successful plain translation with a non-empty result.
        if (!isAdded() || getContext() == null) return;
        // The translation is counted before the check, so shouldShowPaywall already sees the
        // current one.
        SmartPaywallTrigger.recordTranslation(requireContext());
        if (SmartPaywallTrigger.shouldShowPaywall(requireContext())) {
            SmartPaywallTrigger.recordPaywallShown(requireContext());
            Intent vipIntent = new Intent(requireContext(), VipActivity.class);
            vipIntent.putExtra("paywall_source", "smart_text_translate");
            startActivity(vipIntent);
        }
    }



    /**
     * 调用 AiEnhancementManager 按以下顺序尝试 AI 引擎翻译：
     * QWEN -> DEEPSEEK -> ZHIPU -> QWEN_GENERAL
     */
    public final void translateWithAiEngines(String inputText,
                                        String sourceLangCode,
                                        String targetLangCode,
                                        @Nullable String mode) {
        // AI 请求进行中时清空上一结果
        clearTranslationResult();
        // Both early exits below show a message and fall back to translatePlain only when no
        // earlier result is on screen, because clearTranslationResult leaves outputText in place.
        // For example, an earlier result plus an unsupported target gives only the toast, while an
        // empty output gives the toast and a plain translation.
        AiEnhancementManager aiManager = AiEnhancementManager.getInstance();
        
        // 检查 AI 增强是否可用
        if (!aiManager.isDirectionSupported(requireContext(), targetLangCode)) {
            showToastIfAttached(getString(com.mg.translation.R.string.translate_error_str));
            if (TextUtils.isEmpty(getOutputText())){
                translatePlain(inputText,sourceLangCode,targetLangCode);
            }
            return;
        }
        
        // 检查配额
        if (!AiEnhancementManager.hasQuota(requireContext())) {
            // AI mode is switched off before the dialog, so the next translate click takes the
            // plain path until AI is turned on again.
            resetAiMode();
            showDailyLimitDialog();
            if (TextUtils.isEmpty(getOutputText())){
                translatePlain(inputText,sourceLangCode,targetLangCode);
            }
            return;
        }

        // The loading flag is set only after both checks pass; the fallback translatePlain sets
        // its own.
        if (viewModel != null) {
            viewModel.isLoading.setValue(true);
        }

        // This increments the counter shared with translatePlain, so the callback of any plain
        // request still in flight becomes stale and is ignored. The id is handed to
        // AiTranslateCallback together with the original text, codes and mode.
        final int requestId = ++requestCounter;

        AiTranslateCallback callback = new AiTranslateCallback(requestId,3,this,inputText,sourceLangCode,targetLangCode,mode);

        // 按顺序尝试各 AI 引擎
        aiManager.translateWithEngines(
                requireContext(),
                Arrays.asList(AiEngineType.QWEN,AiEngineType.DEEPSEEK, AiEngineType.ZHIPU,AiEngineType.QWEN_GENERAL),
                0,
                inputText,
                sourceLangCode,
                targetLangCode,
                mode,
                false,
                callback
        );
    }

    /**
     * Does nothing while detached, so asynchronous callbacks can call it after the fragment has
     * left.
     */
    public final void showToastIfAttached(String text) {
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 使用原有逻辑翻译（非AI模式）
     */
    public final void translatePlain(String inputText, String sourceLangCode, String targetLangCode) {
        // 清空上一次结果，再发请求
        clearTranslationResult();
        // Loading is turned on before the request so that the callbacks can turn it off; a
        // callback for an older request returns before doing so, which leaves loading on until the
        // newest request answers.
        if (viewModel != null) {
            viewModel.isLoading.setValue(true);
        }
        
        // 记录当前请求ID，只处理最新请求的回调
        final int requestId = ++requestCounter;
        
        MangoAnalyzerTranslator.getInstance(requireContext())
                .translateText(inputText, sourceLangCode, targetLangCode, new TranslateListener() {
                    @Override
                    public void onSuccess(@Nullable BaseTranslateVO baseTranslateVO, int district, boolean fromCache) {
                        // For example, request 3 starts and then request 4 does; when the answer
                        // to 3 arrives, requestCounter is 4, so it is dropped and only the result
                        // of 4 is shown and saved. Answers that arrive after the fragment is
                        // detached are dropped too.
                        if (requestId != requestCounter || !isAdded() || getContext() == null) return;
                        // 隐藏加载
                        if (viewModel != null) {
                            viewModel.isLoading.setValue(false);
                        }
                        // An empty or null result only hides loading: there is no output, toast,
                        // history entry or paywall count.
                        if (baseTranslateVO != null && !TextUtils.isEmpty(baseTranslateVO.getTranslateResult())) {
                            // The masked text, not the raw result, is what the screen shows and
                            // the history stores.
                            String translatedText = IntentHelper.maskSensitiveWords(baseTranslateVO.getTranslateResult());
                            setOutputText(translatedText);
                            // 保存到历史记录
                            saveHistory(inputText, translatedText, sourceLangCode, targetLangCode, false, null, null);
                            // Runs after the save is queued, so the paywall can only open once the
                            // result is on screen.
                            openVipIfNeeded();
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        if (requestId != requestCounter || !isAdded() || getContext() == null) return;
                        // 隐藏加载
                        if (viewModel != null) {
                            viewModel.isLoading.setValue(false);
                        }
                        // The translator's message is shown as it is, and output from an earlier
                        // request stays on screen.
                        showToastIfAttached(errorMsg);
                    }
                });
    }


    /**
     * Checks run in this order: attached, logged in, non-empty input, API key. The first failure
     * shows its dialog or toast and stops, before the loading state or the request counter
     * changes.
     */
    public final void onTranslateClicked() {
        if (!isAdded() || getContext() == null) return;

        // 快捷翻译：任何用户都不能在未登录时使用，未登录弹窗提示登录
        if (!AccountRepository.getInstance(requireContext()).isLoggedIn()) {
            UnifiedDialogHelper.showDialog(
                    requireContext(),
                    getString(com.mg.translation.R.string.tips_title_str),
                    getString(R.string.translate_login_required),
                    getString(R.string.translate_go_login),
                    getString(R.string.cancel),
                    () -> com.mg.yurao.module.userinfo.login.LoginActivity.startLogin(requireContext()),
                    null
            );
            return;
        }

        String inputText = getInputText();
        if (TextUtils.isEmpty(inputText)) {
            showToastIfAttached(getString(R.string.result_edittext_empty_str));
            return;
        }

        // When the loaded key equals the fixed value compared here, a dialog offers this package's
        // app-market page instead of translating; no cancel label is passed to it.
        String apiKey = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(requireContext()).getApiTrueKey();
        if ("a7521".equals(apiKey)) {

            showConfirmDialog(getString(com.mg.translation.R.string.error_key_tips), getString(R.string.download_title_str), null, new CommonDialog.CommonClickListen() {
                @Override
                public void onConfirm() {
                    Utils.openAppMarket(requireContext(),requireContext().getPackageName());
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        // 收起键盘
        View view = getView();
        // The keyboard is hidden through the root view's window token; without a view this step is
        // skipped.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        
        // 统计翻译点击事件
        EventStatisticsUtil.recordEvent(requireContext());

        // The codes come from MMKV at click time and may be null when nothing was ever stored;
        // they are passed on unchanged.
        String sourceLangCode = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("text_source_country_language", null);
        String targetLangCode = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("text_translate_country_language", null);

        // AI requests started by a click use a null mode; translateWithAiMode is the path that
        // passes one.
        if (aiMode) {
            translateWithAiEngines(inputText,sourceLangCode,targetLangCode,null);
        } else {
            translatePlain(inputText,sourceLangCode,targetLangCode);
        }
    }

    /**
     * 开启 AI 模式并使用指定模式进行 AI 翻译
     */
    public final void translateWithAiMode(String mode) {
        // Unlike onTranslateClicked, this path checks neither login nor attachment before reading
        // the input.
        String inputText = getInputText();
        if (TextUtils.isEmpty(inputText)) {
            showToastIfAttached(getString(R.string.result_edittext_empty_str));
            return;
        }

        // 打开 AI 开关，避免触发开关监听
        if (textBinding != null && !textBinding.aiToggleSwitch.isChecked()) {
            // updatingCheckState is true only around setChecked, which fires the checked-change
            // listener synchronously, so a listener that checks the flag can tell this change from
            // a user tap.
            updatingCheckState = true;
            textBinding.aiToggleSwitch.setChecked(true);
            updatingCheckState = false;
        }
        // aiMode is set before the key check, so AI stays on even when the key dialog stops the
        // request.
        aiMode = true;
        if (viewModel != null) {
            viewModel.aiEnabled.setValue(true);
        }

        String apiKey = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(requireContext()).getApiTrueKey();
        if ("a7521".equals(apiKey)) {

            showConfirmDialog(getString(com.mg.translation.R.string.error_key_tips), getString(R.string.download_title_str), null, new CommonDialog.CommonClickListen() {
                @Override
                public void onConfirm() {
                    Utils.openAppMarket(requireContext(),requireContext().getPackageName());
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }

        // The codes are read from MMKV here, not from the ViewModel.
        translateWithAiEngines(inputText,
                MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null),
                MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null),
                mode);
    }
    
    /**
     * 保存翻译到历史记录
     * @param originalText 原始文本
     * @param translatedText 翻译文本
     * @param sourceLangCode 源语言代码
     * @param targetLangCode 目标语言代码
     * @param isAi 是否AI翻译
     * @param aiTag AI标签名称
     * @param aiResult AI 翻译结果（可选，包含完整信息）
     */
    public final void saveHistory(String originalText, String translatedText, 
                            String sourceLangCode, String targetLangCode,
                            boolean isAi, String aiTag, AiEnhancementResult aiResult) {
        // Returns without saving when detached or when either text is empty.
        if (!isAdded() || getContext() == null) return;
        if (TextUtils.isEmpty(originalText) || TextUtils.isEmpty(translatedText)) return;
        
        // 初始化 HistoryManager（如果还未初始化）
        if (historyManager == null) {
            historyManager = com.mg.yurao.module.file.database.RoomTranslationHistoryManager
                    .getInstance(requireContext());
        }
        String orig = originalText == null ? "" : originalText.trim();
        // Runs of whitespace collapse to one space, and text over 30 characters is cut with an
        // ellipsis. For example, "  Hello\n\n world  " becomes "Hello world", and a 40-character
        // line keeps its first 30 characters plus "…".
        String titleBase = orig.replaceAll("\\s+", " ");
        if (titleBase.length() > 30) {
            titleBase = titleBase.substring(0, 30) + "…";
        }
        // Whitespace-only text passes the emptiness check above but trims to nothing, so the title
        // falls back to the file_type_text string.
        if (TextUtils.isEmpty(titleBase)) titleBase = getString(R.string.file_type_text);
        String title = titleBase;
        // AI entries get a prefix: aiTag Pro with the base "Hello world" gives "AI-Pro: Hello
        // world", and an empty tag gives "AI: Hello world".
        if (isAi) {
            String tag = !TextUtils.isEmpty(aiTag) ? "AI-" + aiTag : "AI";
            title = tag + ": " + title;
        }

        // 保存到历史记录
        com.mg.yurao.vo.TranslationHistoryItem item = 
                new com.mg.yurao.vo.TranslationHistoryItem(title, "TEXT_INPUT");
        // 设置源语言和目标语言
        item.setSourceLanguage(!TextUtils.isEmpty(sourceLangCode) ? sourceLangCode : "");
        // Null or empty codes are stored as empty strings.
        item.setTargetLanguage(!TextUtils.isEmpty(targetLangCode) ? targetLangCode : "");
        // 设置原文
        item.setOriginalText(originalText);
        
        // 如果有 AI 结果，构建完整的编辑文本（包含语法优化、上下文理解、替代表达）
        String finalTranslatedText = translatedText;
        // With an AI result, the stored text is its translation when present (otherwise
        // translatedText), followed by labelled sections for grammar, context and the non-empty
        // alternatives as bullets. Without any extras it is the translation alone, untrimmed.
        if (aiResult != null) {
            String mainTranslation = !TextUtils.isEmpty(aiResult.translation) ? aiResult.translation : translatedText;
            String grammar = aiResult.grammarOptimization;
            String context = aiResult.contextUnderstanding;
            List<String> alternatives = aiResult.alternatives;
            
            // 构建完整的编辑文本
            StringBuilder fullEditedText = new StringBuilder();
            fullEditedText.append(mainTranslation);
            
            // 添加语法优化
            if (!TextUtils.isEmpty(grammar) || !TextUtils.isEmpty(context) || (alternatives != null && !alternatives.isEmpty())) {
                fullEditedText.append("\n\n");
                
                if (!TextUtils.isEmpty(grammar)) {
                    fullEditedText.append("【").append(getString(R.string.grammar_optimization)).append("】\n");
                    fullEditedText.append(grammar).append("\n\n");
                }
                
                if (!TextUtils.isEmpty(context)) {
                    fullEditedText.append("【").append(getString(R.string.context_understanding)).append("】\n");
                    fullEditedText.append(context).append("\n\n");
                }
                
                if (alternatives != null && !alternatives.isEmpty()) {
                    fullEditedText.append("【").append(getString(R.string.alternative_expressions)).append("】\n");
                    for (String alt : alternatives) {
                        if (!TextUtils.isEmpty(alt)) {
                            fullEditedText.append("• ").append(alt).append("\n");
                        }
                    }
                }
                // Trimming removes the trailing blank lines and newline that the last section
                // leaves.
                finalTranslatedText = fullEditedText.toString().trim();
            } else {
                finalTranslatedText = fullEditedText.toString();
            }
        }
        
        // 设置翻译后的文本
        item.setTranslatedText(finalTranslatedText);
        // 设置状态为成功
        item.setStatus("SUCCESS");
        
        // 保存到历史记录
        historyManager.saveItemAsync(item);
    }

    /**
     * 重置 AI 模式
     */
    public final void resetAiMode() {
        // The field, the switch and the ViewModel flag are all reset so that the next click takes
        // the plain path; the switch change is wrapped in updatingCheckState as in
        // translateWithAiMode.
        aiMode = false;
        if (textBinding != null && textBinding.aiToggleSwitch.isChecked()) {
            updatingCheckState = true;
            textBinding.aiToggleSwitch.setChecked(false);
            updatingCheckState = false;
        }
        
        // 更新 ViewModel
        if (viewModel != null) {
            viewModel.aiEnabled.setValue(false);
        }
    }


}
