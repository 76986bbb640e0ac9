/*
 * Screen for translating typed or spoken text: the user enters text, picks languages and an
 * engine, and taps translate, which passes login, VIP, input and key checks before the text goes
 * to the ordinary engine or, when aiEnabled is set, to an AI provider chain. Language keys live in
 * PreferenceStore2 under text_source_country_language and text_translate_country_language, and
 * refreshLanguages rereads them on resume and whenever the event bus posts a language change. The
 * binding and view model are created in onCreateView and wired in onViewCreated, and the binding
 * is set to null in onDestroyView, so each helper that touches views checks binding first. Each
 * request raises requestId, and callbacks carrying an older id are ignored. Many button handlers
 * also feed the paywall counter through showVipPaywall.
 */
package unnamed;

import com.mg.translation.ai.AiEngineType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTextV4Binding;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.utils.SmartPaywallTrigger;
import com.mg.yurao.module.text.TextTranslationViewModel;
import com.mg.yurao.module.userinfo.vip.VipActivity;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.Arrays;
import java.util.List;

/**
 * 智能翻译 Fragment
 */
public class TextTranslateFragment extends BaseFragment {

    /**
     * Daily AI-enhanced translation allowance for non-VIP users, used as the denominator of the
     * usage display and formatted into the limit dialog.
     */
    private static final int AI_DAILY_LIMIT = 10;
    /**
     * Launch arguments read in onCreate; onViewCreated puts sourceText into the input and writes
     * destLang into the result box as text.
     */
    public String sourceText, destLang;
    public boolean hideTitle;

    /**
     * Created in onViewCreated when the fragment has an activity, and released and set to null in
     * onDestroyView.
     */
    public FloatBallController popupHelper;
    /**
     * Null before onCreateView and after onDestroyView, and also null if inflation failed.
     */
    public FragmentTextV4Binding binding;
    public TextTranslationViewModel viewModel;
    /**
     * Written by the FloatBallController callback with the current capture mode, and NORMAL until
     * the first callback.
     */
    public FloatBallController.CaptureMode mode = FloatBallController.CaptureMode.NORMAL;
    /**
     * Raised by one for each engine or AI request; a callback keeps its own copy and drops its
     * result when the field has moved on.
     */
    public int requestId = 0;
    /**
     * Set to true around programmatic setChecked calls so the switch listener ignores them and
     * only user taps change aiEnabled.
     */
    public boolean suppressToggle = false;
    /** 文字翻译页 AI 增强开关（默认关闭，用户手动开启） */
    public boolean aiEnabled = false;
    /**
     * Obtained lazily, either in initData or in saveToHistory, whichever runs first.
     */
    public TranslationHistoryManager historyRepo;

    // 无广告会员剩余次数
    public final Observer<String> noAdCountObserver = str -> {
        if (!isAdded() || getContext() == null) return;
        try {
            // The posted value is the remaining count as a string; a non-numeric value throws
            // here, the exception is swallowed and nothing changes.
            int remaining = Integer.parseInt(str);
            if (binding != null) {
                // The unlock button shows only when the count is zero or below; for example "3"
                // hides it and "0" shows it.
                if (remaining > 0) {
                    binding.unlockMoreBtn.setVisibility(View.GONE);
                } else {
                    binding.unlockMoreBtn.setVisibility(View.VISIBLE);
                }
            }
            // This can overwrite the usage that refreshAiUsage set; for example "3" shows 3 of 10.
            if (viewModel != null) viewModel.setAiUsage(remaining, AI_DAILY_LIMIT);
        } catch (Exception e) {
        }
    };

    // 源语言变化: the pickers post the key of the new text source language here
    public final Observer<String> ocrValueObserver = text -> {
        if (!isAdded() || getContext() == null) return;
        try {
            // The posted key is not used, because both languages are read back from preferences.
            refreshLanguages();
        } catch (Exception e) {
        }
    };

    // 目标语言变化: the pickers post the key of the new text target language here
    public final Observer<String> textValueObserver = text -> {
        if (!isAdded() || getContext() == null) return;
        try {
            refreshLanguages();
        } catch (Exception e) {
        }
    };

    /**
     * Reacts to an engine change by rereading the stored engine type; the posted value is unused.
     */
    public final Observer<String> translateTypeObserver = type -> {
        if (!isAdded() || getContext() == null) return;
        try {
            refreshEngineLabel();
        } catch (Exception e) {
        }
    };

    public final Observer<String> clipboardObserver = clip -> {
        if (!isAdded() || getContext() == null) return;
        try {
            // Clipboard text fills the input only for VIP users, and the event is dropped for
            // everyone else.
            if (binding != null && VipChecker.isVip(requireContext())) {
                binding.inputEditText.setText(clip);
            }
        } catch (Exception e) {
        }
    };

    /**
     * The voice-input launcher is registered in the constructor because the Activity Result API
     * needs registration before the fragment is created.
     */
    public TextTranslateFragment() {
        // 语音识别结果回填输入框
        registerForActivityResult(new VoiceInputContract(), result -> {
            // A null result does nothing and an empty one shows the failure toast; otherwise the
            // text goes into the input and an AI translation starts, which turns the AI switch on.
            if (result == null) return;
            if (!TextUtils.isEmpty(result)) {
                setInputText(result);
                translateWithAiFromInput(null);
            } else {
                Toast.makeText(requireContext(), R.string.recognize_text_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_v4;
    }

    /**
     * Called from onViewCreated after the listeners are wired, so the binding and the view
     * lifecycle owner both exist; it syncs the engine, languages and AI usage from stored state.
     */
    @Override
    public void initData() {

        refreshEngineLabel();
        refreshLanguages();
        refreshAiUsage();  // 同步更新AI使用次数
        // isAdded and getContext are checked before requireContext so that a detached fragment
        // skips the history observer instead of throwing.
        if (isAdded() && getContext() != null) {
            if (historyRepo == null) {
                historyRepo = TranslationHistoryManager.getInstance(requireContext());
            }
            // Observed with the view lifecycle owner, so observation ends in onDestroyView. One
            // observer per view: a lambda that captures nothing is a single shared instance, which
            // LiveData refuses for a second screen (the Text tab and TextActivity both show this one).
            historyRepo.getHistory().observe(getViewLifecycleOwner(), new Observer<List<TranslationHistoryItem>>() {
                @Override
                public void onChanged(List<TranslationHistoryItem> result) {
                }
            });
        }
    }

    /**
     * Observes with the fragment itself as owner, not the view owner, so the count keeps reaching
     * the view model across view recreation, which is why the observer checks binding.
     */
    @Override
    public void initObserveForever() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(this, noAdCountObserver);
    }

    /**
     * Removes the same observer instance that initObserveForever added.
     */
    @Override
    public void removeObserveForever() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).removeObserver(noAdCountObserver);
    }

    /**
     * 翻译后触发：增加翻译计数，检查是否展示 VIP 页面
     */
    public void showVipPaywall() {
        if (!isAdded() || getContext() == null) return;
        // Each call counts as one translation for the trigger, and the call comes from the
        // language, engine and speech buttons as well as from translating; one engine translation
        // counts twice, once on the click and once on the result.
        SmartPaywallTrigger.recordTranslation(requireContext());
        if (SmartPaywallTrigger.shouldShowPaywall(requireContext())) {
            SmartPaywallTrigger.recordPaywallShown(requireContext());
            Intent vipIntent = new Intent(requireContext(), VipActivity.class);
            // The paywall source extra tells VipActivity which screen opened it.
            vipIntent.putExtra("paywall_source", "smart_text_translate");
            startActivity(vipIntent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them sourceText and destLang stay null and hideTitle
        // stays false.
        if (getArguments() != null) {
            sourceText = getArguments().getString("source");
            destLang = getArguments().getString("dest");
            hideTitle = getArguments().getBoolean("hideTitle", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // attachToRoot is false because the fragment manager adds the returned view itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_v4, container, false);
            viewModel = new ViewModelProvider(this).get(TextTranslationViewModel.class);
            binding.setViewModel(viewModel);
            // Lets the layout's bound expressions observe view model LiveData for exactly the
            // view's lifetime.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            return binding.getRoot();
        } catch (Exception e) {
            e.getMessage();
            return new View(requireContext());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the float controller and stops speech before binding is cleared, so that
        // neither keeps running against a destroyed view.
        if (popupHelper != null) { popupHelper.release(); popupHelper = null; }
        LanguageSpeaker.stop();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads usage, engine and languages so that changes made on other screens, such as
        // becoming VIP, show when the user comes back.
        if (isAdded() && getContext() != null) {
            refreshAiUsage();
            refreshEngineLabel();
            refreshLanguages();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything below is skipped when onCreateView fell back to a blank view.
        if (binding != null) {
            // ====== 紧凑模式：隐藏标题栏 ======
            if (hideTitle && binding.pageHeader != null) {
                binding.pageHeader.setVisibility(View.GONE);
            }
            if (binding != null) {
                // 复制
                binding.copyOutputBtn.setOnClickListener(v -> {
                    // The result is trimmed and nothing is copied when it is empty; the instanceof
                    // check also covers a null service.
                    String text = getResultText();
                    if (TextUtils.isEmpty(text)) return;
                    Object clip = ContextCompat.getSystemService(requireContext(), android.content.ClipboardManager.class);
                    if (clip instanceof android.content.ClipboardManager) {
                        ((android.content.ClipboardManager) clip).setPrimaryClip(
                                android.content.ClipData.newPlainText("translate", text)
                        );
                        showToastIfAttached(getString(R.string.clip_data_success));
                    }
                });
                // 重试：fragment_text_v4 has no retry, favorite or clear-all button; the share button
                // hands the result on instead.
                binding.shareOutputBtn.setOnClickListener(v -> {
                    String text = getResultText();
                    if (TextUtils.isEmpty(text)) return;
                    // A null chooser title makes the system use its default title.
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
                });
                // 点击引擎选择
                binding.engineSelector.setOnClickListener(v -> {
                    showBottomTranslateTypeDialog();
                    showVipPaywall();
                });
                // 改写按钮
                binding.quickOptimizeCard.setOnClickListener(v -> {
                    // Rewriting needs both input and an existing translation, but only the input
                    // text is passed to TextRewriteActivity.
                    String inputText = getInputText();
                    if (TextUtils.isEmpty(inputText)) {
                        showToastIfAttached(getString(R.string.result_edittext_empty_str));
                        return;
                    }
                    if (TextUtils.isEmpty(getResultText())) {
                        showToastIfAttached(getString(R.string.hint_text));
                        return;
                    }
                    Intent rewriteIntent = new Intent(requireContext(), TextRewriteActivity.class);
                    rewriteIntent.putExtra(TextRewriteActivity.EXTRA_INPUT_TEXT, inputText);
                    startActivity(rewriteIntent);
                });
                // 清除按钮显示
                binding.inputEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    @Override
                    public void afterTextChanged(Editable s) {
                        // This uses the untrimmed length, so a field of only spaces shows the
                        // button while typing, whereas the focus listener uses trimmed text and
                        // hides it.
                        binding.clearInputBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
                // 监听Edittext键盘关闭
                binding.inputEditText.setOnFocusChangeListener((v, h) -> {
                    if (h) {
                        binding.clearInputBtn.setVisibility(getInputText().length() > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        // Losing focus hides the clear button whatever the field holds.
                        binding.clearInputBtn.setVisibility(View.GONE);
                    }
                });
                // 清除按钮监听
                binding.clearInputBtn.setOnClickListener(v -> binding.inputEditText.setText(""));
                // 复制按钮
                binding.copyInputBtn.setOnClickListener(v -> {
                    // The copied input is trimmed, the same as the text that gets translated.
                    String inputText = getInputText();
                    if (TextUtils.isEmpty(inputText)) return;
                    Object clip = ContextCompat.getSystemService(requireContext(), android.content.ClipboardManager.class);
                    if (clip instanceof android.content.ClipboardManager) {
                        ((android.content.ClipboardManager) clip).setPrimaryClip(
                                android.content.ClipData.newPlainText("translate", inputText)
                        );
                        showToastIfAttached(getString(R.string.input_box_copy_success_str));
                    }
                });
                // AI增强翻译提示
                binding.aiUsageText.setOnClickListener(v -> showSystemHint());
                // AI增强翻译
                binding.aiToggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // translateWithAiFromInput and disableAi set suppressToggle around their
                    // setChecked calls, so only user taps get past this line.
                    if (suppressToggle) return;
                    aiEnabled = isChecked;
                    if (viewModel != null) viewModel.setAiEnabled(isChecked);
                });
                binding.unlockMoreBtn.setOnClickListener(v -> startActivity(new Intent(requireContext(), VipActivity.class)));
                // 手机端
                if (requireContext().getResources().getConfiguration().smallestScreenWidthDp < 600) {
                    // Screens narrower than 600dp hide the AI card and force AI off, so 411dp
                    // hides it and 800dp keeps it; voice input can still set aiEnabled later.
                    binding.aiToggleCard.setVisibility(View.GONE);
                    aiEnabled = false;
                }
                // 输入框听读
                binding.speakInputBtn.setOnClickListener(v -> {
                    String inputText = getInputText();
                    if (TextUtils.isEmpty(inputText)) return;
                    // The input is spoken in LanguageNameResolver's language, not in the stored
                    // source language.
                    String language = LanguageNameResolver.getLanguageName(requireContext());
                    LanguageSpeaker.speak(
                            requireContext(),
                            inputText,
                            language
                    );
                    showVipPaywall();
                });
                // 左侧语言选区
                binding.sourceLanguageBtn.setOnClickListener(v -> {
                    // The boolean selects the source picker (true) or the target picker (false),
                    // and all four pickers pass 1 as the second argument.
                    showLanguageDialog(true, 1);
                    showVipPaywall();
                });
                // 右侧语言切换
                binding.targetLanguageBtn.setOnClickListener(v -> {
                    showLanguageDialog(false, 1);
                    showVipPaywall();
                });
                // 左侧语言切换回显
                binding.sourceLanguageFlag.setOnClickListener(v -> {
                    showLanguageDialog(true, 1);
                    showVipPaywall();
                });
                // 右侧语言切换回显
                binding.targetLanguageFlag.setOnClickListener(v -> {
                    showLanguageDialog(false, 1);
                    showVipPaywall();
                });
                // 结果听读
                binding.speakOutputBtn.setOnClickListener(v -> {
                    String text = getResultText();
                    if (TextUtils.isEmpty(text)) return;
                    // Speech uses the stored target key and falls back to LanguageNameResolver
                    // when none is stored; a comma is appended to the text before it is spoken.
                    String lang = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
                    if (TextUtils.isEmpty(lang)) lang = LanguageNameResolver.getLanguageName(requireContext());
                    LanguageVO languageVO = TranslateManager.getInstance(requireContext().getApplicationContext()).translateEngine.findLanguage(lang, true);
                    LanguageSpeaker.speak(
                            requireContext(),
                            StringUtil2.concat(text, ","),
                            languageVO,
                            null
                    );
                    showVipPaywall();
                });
                // 翻译按钮
                binding.translateBtn.setOnClickListener(v -> {
                    // The paywall check runs as soon as the request starts, before any result
                    // arrives.
                    onTranslateClick();
                    showVipPaywall();
                });
            }
            // initData runs only after the listeners are attached and only when the binding
            // exists.
            initData();
            // These four bus observers follow the view lifecycle, so they stop in onDestroyView
            // and are added again, as the same instances, when the view is recreated.
            LiveEventBus.get("TEXT_OCR_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), ocrValueObserver);
            LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), textValueObserver);
            LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observe(getViewLifecycleOwner(), translateTypeObserver);
            LiveEventBus.get("CLIPBOARD_TEXT_FOR_TEXT_TRANSLATE", String.class).observe(getViewLifecycleOwner(), clipboardObserver);
            // 启动悬浮窗翻译
            if (getActivity() != null) {
                try {
                    // Callbacks run on the main-thread executor, so mode is only written on the UI
                    // thread; a failure is swallowed and can leave popupHelper null or unbound.
                    popupHelper = new FloatBallController(getActivity());
                    // Follows the fold state of the window; mode says how the screen is posed.
                    popupHelper.bind(ThreadPoolHolder.getInstance().mainThreadExecutor, (captureMode, hinge) -> mode = captureMode);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // This runs on every view creation, so coming back from the back stack puts the
            // argument text back over any edits.
            if (!TextUtils.isEmpty(sourceText)) setInputText(sourceText);
            if (!TextUtils.isEmpty(destLang)) setResultText(destLang);
        }
    }

    // ========== 行为逻辑 ==========

    public void onTranslateClick() {
        // Checks run in order and each stops with a dialog or toast: attached, logged in, VIP,
        // non-empty trimmed input, then the key check. After that it hides the keyboard, logs
        // analytics and routes the text with the stored language keys by aiEnabled.
        if (!isAdded() || getContext() == null) return;
        // 登录校验
        var client = LoginManager.getInstance(requireContext());
        if (!client.isLoggedIn()) {
            DialogFactory.createTwoButtonDialog(requireContext(), getString(StringResources.tips_title_str), getString(R.string.translate_login_required),
                    getString(R.string.translate_go_login), getString(R.string.cancel),
                    d -> startActivity(new Intent(requireContext(), LoginActivity.class)), null);
            return;
        }
        // 非 VIP 校验：购买提示页面
        if (!VipChecker.isVip(requireContext())) {
            DialogFactory.createTwoButtonDialog(requireContext(), getString(StringResources.tips_title_str), getString(R.string.translate_vip_required),
                    getString(R.string.translate_go_vip), getString(R.string.cancel),
                    d -> startActivity(new Intent(requireContext(), VipActivity.class)), null);
            return;
        }
        String inputText = getInputText();
        if (TextUtils.isEmpty(inputText)) {
            showToastIfAttached(getString(R.string.result_edittext_empty_str));
            return;
        }
        // When the loaded key equals this value, translation is refused and the dialog offers the
        // app's market page instead.
        if ("a7521".equals(ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(requireContext()).getApiTrueKey())) {
            showTipsDialog(getString(StringResources.error_key_tips), getString(R.string.download_title_str),
                    new DialogCallbacks.DialogListener() {
                        @Override
                        public void onConfirm() {
                            VipChecker.openAppMarket(requireContext(), requireContext().getPackageName());
                        }

                        @Override
                        public void onCancel() {}
                    });
            return;
        }
        View view = getView();
        if (null != view) {
            // The keyboard is hidden through the root view's window token, so with no view it
            // stays up.
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        AnalyticsHelper.logEvent(requireContext());
        // Either key is null when it was never stored, and it is passed on as is.
        String sourceCountryLanguage = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        String translateCountryLanguage = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);

        if (aiEnabled) {
            translateWithAi(inputText, sourceCountryLanguage, translateCountryLanguage, null);
        } else {
            translateWithEngine(inputText, sourceCountryLanguage, translateCountryLanguage);
        }
    }

    /**
     * Clears the AI panels, shows loading and starts a new request. A status change ends loading
     * and toasts its message, and a non-empty result is masked, shown, saved without AI data and
     * counted for the paywall. A null or empty result only ends loading.
     */
    public void translateWithEngine(String text, String srcLang, String dstLang) {
        resetResults();
        if (viewModel != null) viewModel.setLoading(true);
        // For example, requestId 4 becomes 5 and this callback keeps 5; a second tap makes it 6,
        // so the first callback is then dropped.
        int currentRequest = ++requestId;
        TranslateManager.getInstance(requireContext()).translate(text, srcLang, dstLang, new TranslateCallback() {
            @Override
            public void onStatusChanged(int s, String m) {
                // The detach check comes before any use of the context because the callback can
                // arrive after the view or fragment is gone.
                if (currentRequest != requestId || !isAdded() || getContext() == null) return;
                if (viewModel != null) viewModel.setLoading(false);
                showToastIfAttached(m);
            }

            @Override
            public void onResult(BaseTranslateVO r, int engine, boolean cached) {
                if (currentRequest != requestId || !isAdded() || getContext() == null) return;
                if (viewModel != null) viewModel.setLoading(false);
                if (r != null && !TextUtils.isEmpty(r.getTranslateResult())) {
                    String maskedResult = IntentHelper.maskSensitiveWords(r.getTranslateResult());
                    setResultText(maskedResult);
                    // History keeps the unmasked source text but the masked result.
                    saveToHistory(text, maskedResult, srcLang, dstLang, false, null, null);
                    showVipPaywall();
                }
            }
        });
    }

    /**
     * Used after voice input: it requires input, turns the AI switch on without firing its
     * listener, runs the key check, reads the stored languages and calls translateWithAi, passing
     * forceText through untouched (the voice path passes null).
     */
    public void translateWithAiFromInput(String forceText) {
        String inputText = getInputText();
        if (TextUtils.isEmpty(inputText)) {
            showToastIfAttached(getString(R.string.result_edittext_empty_str));
            return;
        }
        if (binding != null && !binding.aiToggleSwitch.isChecked()) {
            suppressToggle = true;
            binding.aiToggleSwitch.setChecked(true);
            suppressToggle = false;
        }
        aiEnabled = true;
        if (viewModel != null) viewModel.setAiEnabled(true);
        if ("a7521".equals(ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(requireContext()).getApiTrueKey())) {
            showTipsDialog(getString(StringResources.error_key_tips), getString(R.string.download_title_str),
                    new DialogCallbacks.DialogListener() {
                        @Override
                        public void onConfirm() {
                            VipChecker.openAppMarket(requireContext(), requireContext().getPackageName());
                        }

                        @Override
                        public void onCancel() {}
                    });
            return;
        }
        String srcLang = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        String dstLang = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        translateWithAi(inputText, srcLang, dstLang, forceText);
    }

    /**
     * Falls back to the engine, with an error toast, when no provider covers the target language,
     * and falls back to the engine after turning AI off and showing the limit dialog when the
     * quota is used up. Otherwise it starts a new request and hands the masked text to the
     * manager.
     */
    public void translateWithAi(String text, String srcLang, String dstLang, String forceText) {
        resetResults();
        AiTranslationManager manager = AiTranslationManager.getInstance();

        // Without a provider for the target language, the engine translates the text instead.
        if (!manager.hasAvailableProvider(requireContext(), dstLang)) {
            showToastIfAttached(getString(StringResources.translate_error_str));
            translateWithEngine(text, srcLang, dstLang);
            return;
        }
        if (!manager.hasQuotaLeft(requireContext())) {
            disableAi();
            showAiLimitDialog();
            translateWithEngine(text, srcLang, dstLang);
            return;
        }

        if (viewModel != null) viewModel.setLoading(true);
        int currentRequest = ++requestId;
        Context context = requireContext();
        // The callback gets the fragment, the request id and the unmasked text and languages, so
        // it can check staleness against requestId after the providers answer.
        AiTranslateCallback callback = new AiTranslateCallback(this, currentRequest, text, srcLang, dstLang, forceText);
        if (context == null) return;
        String maskedText = IntentHelper.maskSensitiveText(text);
        List<AiEngineType> orderedProviders = Arrays.asList(
                AiEngineType.QWEN, AiEngineType.DEEPSEEK, AiEngineType.ZHIPU, AiEngineType.QWEN_GENERAL);
        // Only the masked text reaches the providers, which are tried in the listed order starting
        // at index 0.
        manager.tryTranslate(context, orderedProviders, 0, maskedText, srcLang, dstLang, forceText, false, callback);
    }

    /**
     * Turns AI off in the field, in the switch (without firing its listener) and in the view
     * model, keeping all three in step.
     */
    public void disableAi() {
        aiEnabled = false;
        if (binding != null && binding.aiToggleSwitch.isChecked()) {
            suppressToggle = true;
            binding.aiToggleSwitch.setChecked(false);
            suppressToggle = false;
        }
        if (viewModel != null) viewModel.setAiEnabled(false);
    }

    private void showSystemHint() {
        if (getParentFragmentManager() == null) return;
        showTipsDialog(getString(R.string.ai_enhanced_analysis), null);
    }

    /**
     * The view model gets an empty string for null, while the EditText receives the value as
     * given.
     */
    public void setInputText(String text) {
        if (viewModel != null) viewModel.setInputText(text != null ? text : "");
        if (binding != null) binding.inputEditText.setText(text);
    }

    public void setResultText(String text) {
        if (viewModel != null) viewModel.setOutputText(text != null ? text : "");
        if (binding != null) binding.outputText.setText(text);
    }

    /**
     * Hides every AI section and empties the AI results panel but leaves the main output; clearAll
     * also clears the output.
     */
    public void resetResults() {
        if (viewModel != null) {
            viewModel.setAiResultsVisible(false);
            viewModel.setGrammarFix(false, "");
            viewModel.setContextSection(false, "");
            viewModel.setAlternativesSection(false, getString(R.string.alternative_expressions));
        }
        if (binding != null) binding.aiResultsPanel.removeAllViews();
    }

    public void clearAll() {
        resetResults();
        if (viewModel != null) viewModel.clearOutput();
        if (binding != null) binding.outputText.setText("");
    }

    /**
     * The text is trimmed, so whitespace-only input counts as empty in onTranslateClick and the
     * rewrite check, and an empty string is returned once the view is gone.
     */
    public String getInputText() {
        if (binding == null) return "";
        return binding.inputEditText.getText().toString().trim();
    }

    public String getResultText() {
        if (binding == null) return "";
        return binding.outputText.getText().toString().trim();
    }

    /**
     * Only the target is forced to a concrete language: a missing or "Auto" target is replaced
     * with LanguageNameResolver's language and saved before both keys are looked up in the current
     * engine.
     */
    public void refreshLanguages() {
        if (binding == null) return;
        String sourceCode = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        String targetCode = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        if ("Auto".equals(targetCode) || TextUtils.isEmpty(targetCode)) {
            targetCode = LanguageNameResolver.getLanguageName(requireContext());
            PreferenceStore2.getInstance(requireContext().getApplicationContext()).putString("text_translate_country_language", targetCode);
        }
        LanguageVO sourceLang = TranslateManager.getInstance(requireContext().getApplicationContext()).translateEngine.findLanguage(sourceCode, true);
        LanguageVO targetLang = TranslateManager.getInstance(requireContext().getApplicationContext()).translateEngine.findLanguage(targetCode, true);
        // If the lookup resolves to a different language, the stored preference is corrected to
        // that language's key.
        if (targetLang != null && !targetLang.code.equals(targetCode)) {
            PreferenceStore2.getInstance(requireContext().getApplicationContext()).putString("text_translate_country_language", targetLang.code);
        }
        // Unknown languages show auto-detect for the source but English for the target, whatever
        // key is stored.
        String sourceName = getString(sourceLang != null ? sourceLang.nameResId : R.string.auto_detect);
        String targetName = getString(targetLang != null ? targetLang.nameResId : R.string.english);
        String sourceCodeStr = sourceLang != null ? sourceLang.code : null;
        String targetCodeStr = targetLang != null ? targetLang.code : null;
        int sourceFlag = LanguageFlagMap.getInstance().getFlagForLanguage(sourceCodeStr);
        int targetFlag = LanguageFlagMap.getInstance().getFlagForLanguage(targetCodeStr);
        // A flag id of 0 means the map has no flag, so the default flag is used.
        if (sourceFlag == 0) sourceFlag = R.drawable.flag_default;
        if (targetFlag == 0) targetFlag = R.drawable.flag_default;

        if (viewModel != null) {
            viewModel.setSourceLanguage(sourceName, sourceCodeStr != null ? sourceCodeStr : "");
            viewModel.setTargetLanguage(targetName, targetCodeStr != null ? targetCodeStr : "");
        }
        binding.sourceLanguageText.setText(sourceName);
        binding.targetLanguageText.setText(targetName);
        binding.sourceLanguageFlag.setImageResource(sourceFlag);
        binding.targetLanguageFlag.setImageResource(targetFlag);
    }

    /**
     * Shows the name and icon of the stored engine type.
     */
    public void refreshEngineLabel() {
        if (binding == null) return;
        // When no type is stored, type 2 is assumed.
        int type = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getInt("translate_type", 2);
        TranslateTypeVO typeVO = TranslateManager.getInstance(requireContext().getApplicationContext()).findTranslateType(type);
        // An unknown type leaves the previous name on screen but still resets the icon to the
        // generic translate icon.
        if (typeVO != null) {
            String engineName = typeVO.getName();
            if (viewModel != null) viewModel.setEngineName(engineName);
            binding.engineNameText.setText(engineName);
        }
        if (binding != null && getContext() != null) {
            // An image resource of 0 or below also falls back to the generic icon.
            int iconRes = (typeVO != null && typeVO.getImageRes() > 0) ? typeVO.getImageRes() : R.drawable.ic_translate_24;
            binding.engineIcon.setImageResource(iconRes);
            // Clearing the filter removes any earlier tint so the engine icon shows in its own
            // colors.
            binding.engineIcon.clearColorFilter();
        }
    }

    /**
     * VIP users get unlimited usage and no unlock button; other users see the manager's remaining
     * quota out of AI_DAILY_LIMIT, for example 7 of 10.
     */
    public void refreshAiUsage() {
        if (!isAdded() || getContext() == null) return;
        if (viewModel == null || binding == null) return;
        boolean isVip = VipChecker.isVip(requireContext());
        // VIP 用户隐藏该按钮
        binding.unlockMoreBtn.setVisibility(isVip ? View.GONE : View.VISIBLE);
        if (isVip) {
            viewModel.setAiUsageUnlimited();
        } else {
            int left = AiTranslationManager.getInstance().getRemainingQuota(requireContext());
            viewModel.setAiUsage(left, AI_DAILY_LIMIT);
        }
    }

    public void showAiLimitDialog() {
        // The limit is formatted into the message; confirming opens VipActivity only if the
        // fragment is still attached when the dialog is answered.
        String tips = getString(R.string.ai_enhance_daily_limit_reached, AI_DAILY_LIMIT);
        showTipsDialog(tips, getString(R.string.ai_enhance_go_vip), getString(R.string.cancel),
                new DialogCallbacks.DialogListener() {
                    @Override
                    public void onConfirm() {
                        if (isAdded() && getContext() != null) {
                            startActivity(new Intent(requireContext(), VipActivity.class));
                        }
                    }

                    @Override
                    public void onCancel() {}
                });
    }

    /**
     * getContext is used instead of requireContext, so a call after detach is dropped rather than
     * throwing.
     */
    public void showToastIfAttached(String msg) {
        if (getContext() == null) return;
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds and saves a TEXT_INPUT history item marked SUCCESS, and does nothing when the
     * fragment is detached or when either text is empty.
     */
    public void saveToHistory(String originalText, String translatedText,
                              String sourceLang, String targetLang,
                              boolean aiEnhanced, String aiModelName, TextEntry aiEntry) {
        if (!isAdded() || getContext() == null) return;
        if (TextUtils.isEmpty(originalText) || TextUtils.isEmpty(translatedText)) return;
        if (historyRepo == null) historyRepo = TranslationHistoryManager.getInstance(requireContext());
        // Whitespace runs collapse to single spaces, and a title longer than 30 characters keeps
        // its first 30 plus "…", so a 45-character input becomes 30 characters and the ellipsis.
        String cleaned = (originalText == null ? "" : originalText.trim()).replaceAll("\\s+", " ");
        if (cleaned.length() > 30) cleaned = cleaned.substring(0, 30) + "…";
        // An original made only of spaces passes the empty check but trims to "", so it gets the
        // generic text label.
        if (TextUtils.isEmpty(cleaned)) cleaned = getString(R.string.file_type_text);
        String title = cleaned;
        if (aiEnhanced) {
            // For example, a model name "X" with the title "hello" gives "AI-X: hello", and with
            // no model name it gives "AI: hello".
            String prefix = TextUtils.isEmpty(aiModelName) ? "AI" : StringUtil2.concat("AI-", aiModelName);
            title = MultiFactory.concatThree(prefix, ": ", cleaned);
        }
        TranslationHistoryItem item = new TranslationHistoryItem(title, "TEXT_INPUT");
        item.setSourceLanguage(TextUtils.isEmpty(sourceLang) ? "" : sourceLang);
        item.setTargetLanguage(TextUtils.isEmpty(targetLang) ? "" : targetLang);
        item.setOriginalText(originalText);
        String finalTranslated = translatedText;
        // The stored text becomes the entry's title, or the translation when the title is empty,
        // followed by optional summary, link and tag sections under bracketed labels, with empty
        // tags skipped.
        if (aiEntry != null) {
            StringBuilder sb = new StringBuilder();
            String mainText = !TextUtils.isEmpty(aiEntry.title) ? aiEntry.title : translatedText;
            sb.append(mainText);
            if (!TextUtils.isEmpty(aiEntry.summary) ||
                    !TextUtils.isEmpty(aiEntry.link) ||
                    (aiEntry.tags != null && !aiEntry.tags.isEmpty())) {
                sb.append("\n\n");
                if (!TextUtils.isEmpty(aiEntry.summary)) {
                    sb.append("【").append(getString(R.string.grammar_optimization)).append("】\n").append(aiEntry.summary).append("\n\n");
                }
                if (!TextUtils.isEmpty(aiEntry.link)) {
                    sb.append("【").append(getString(R.string.context_understanding)).append("】\n").append(aiEntry.link).append("\n\n");
                }
                if (aiEntry.tags != null && !aiEntry.tags.isEmpty()) {
                    sb.append("【").append(getString(R.string.alternative_expressions)).append("】\n");
                    for (String tag : aiEntry.tags) {
                        if (!TextUtils.isEmpty(tag)) {
                            sb.append("• ").append(tag).append('\n');
                        }
                    }
                }
                // Trimming removes the trailing blank lines left by the last section.
                finalTranslated = sb.toString().trim();
            } else {
                // With no extra sections, the main text is stored without trimming.
                finalTranslated = sb.toString();
            }
        }
        item.setTranslatedText(finalTranslated);
        item.setStatus("SUCCESS");
        historyRepo.save(item);
    }

}
