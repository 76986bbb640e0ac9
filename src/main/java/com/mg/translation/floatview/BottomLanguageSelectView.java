/*
 * A floating bottom panel that lets the user pick the source or target language for one of several
 * translation modes. The constructor stores the two codes, builds displayList through
 * loadLanguages, and hands that list to BottomLanguageListAdapter. It then calls
 * updateLanguageLabels, which writes adapter.selectedCode, so it must run after the adapter
 * exists. The mode number decides whether the OCR, translation or speech recognition engine
 * supplies the list and resolves each code into a LanguageVO. Closing plays hideSlideOut with an
 * animation callback, and a layout change asks the opener's float manager to remove the panel.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.FloatWindowOpener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ActionClickListener2;
import unnamed.AnimationEndCallback;
import unnamed.ApiConfig;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickDispatcher;
import unnamed.ClearButtonClickListener;
import unnamed.ClickHandler7;
import unnamed.ColorResources;
import unnamed.DispatchClickListener;
import unnamed.LanguagePanelBodyClickListener;
import unnamed.LanguageComparator;
import unnamed.BottomLanguageListAdapter;
import unnamed.LayoutRes;
import unnamed.RecyclerViewIdlePoster;
import unnamed.SearchTextWatcher;
import unnamed.SelectorHolder;
import unnamed.SpeechRecognitionManager;
import unnamed.StringResources;
import unnamed.SwitchRunnable3;
import unnamed.TranslateBottomLayoutBinding;
import unnamed.TranslateManager;
import unnamed.TranslateUtils;
import unnamed.WindowInsetsUtils;

public class BottomLanguageSelectView extends BaseFloatView{
    /**
     * Language codes of the two sides. In modes 1, 3 and 6 a source of "Auto" is never looked up:
     * updateLanguageLabels builds a synthetic entry with code "auto" for it.
     */
    public String sourceCode, targetCode;
    /**
     * Pixels taken off the screen height to size the panel. Zero means "no margin given", and
     * setViewWidthAndHeight then uses 70% of the screen height instead.
     */
    public final int bottomMargin;
    public final Context context;
    /**
     * True when the panel edits the source side. It chooses which list loadLanguages loads, which
     * recent history it reads, and which code the adapter highlights.
     */
    public boolean isSourceMode;
    /**
     * Cases 0 and 2 resolve the source through the OCR engine, cases 1, 3 and 6 through the
     * translation engine, and case 4 through speech recognition. The target always comes from
     * translation, or from speech recognition when mode is 4 and the target side is loaded.
     */
    public final int mode;
    public LanguageVO sourceLanguage, targetLanguage;
    public final SelectionListener listener;
    public final TranslateBottomLayoutBinding binding;
    public final BottomLanguageListAdapter adapter;
    /**
     * Passed to the adapter. Only the language part of the locale is compared, so both en-US and
     * en-GB set it.
     */
    public boolean isEnglishLocale;
    /**
     * darkBackground also decides whether the mask view takes part in the slide-out animation.
     */
    public final boolean darkBackground,isProApp;

    /** Read by LanguagePanelBodyClickListener so that a click on the panel body is swallowed. */
    public static final int DEFAULT_FLAG = 0;

    /**
     * The adapter's backing list. loadLanguages refills it in place, so the reference the adapter
     * holds stays valid. Its order is an optional recent header, the recent entries, an "all"
     * header, then every language.
     */
    public final ArrayList<LanguageVO> displayList = new ArrayList<>();
    /**
     * The list from the chosen engine, sorted in place by loadLanguages. In mode 6 it is a new
     * ArrayList copy, so inserting Auto leaves the engine's list unchanged.
     */
    public List<LanguageVO> languages = null;
    /**
     * Clones of recently used languages that were found in languages, headed by a tip entry once
     * at least one match exists.
     */
    public final ArrayList<LanguageVO> recentList = new ArrayList<>();
    /** Callback of the opener that shows this panel; `opener` lets picks reach its callback. */
    public static class SelectionListener {
        public FloatWindowOpener opener;
    }

    public BottomLanguageSelectView(Context context, boolean isSource, int bottomMargin, int mode, String sourceCode, String targetCode, boolean darkBackground, SelectionListener listener) {
        super(context);
        this.bottomMargin = bottomMargin;
        this.context = context;
        this.isSourceMode = isSource;
        this.mode = mode;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        this.darkBackground = darkBackground;
        this.listener = listener;

        Configuration config = context.getResources().getConfiguration();
        if (Locale.ENGLISH.getLanguage().equals(config.locale.getLanguage())) {
            isEnglishLocale = true;
        }

        // True only when the running package name equals one fixed name. It picks the accent
        // colour for the active side and is passed to the adapter.
        isProApp = context.getPackageName().equals("com.example.translate.pro");

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = (TranslateBottomLayoutBinding) DataBindingUtil.inflate(inflater, LayoutRes.translate_bottom_layout, this, true, null);

        if (darkBackground) {
            binding.mainCenterView.setBackgroundResource(ColorResources.color_black_60);
        }

        binding.edittext.addTextChangedListener(new SearchTextWatcher(this, 1));

        binding.closeBtn.setOnClickListener(new ClearButtonClickListener(this, 3));
        binding.mainCenterView.setOnClickListener(new ClickHandler7(this,4));
        // The root is clickable, so taps inside the panel are consumed here and do not reach the
        // mainCenterView handler registered above.
        binding.rootLayout.setOnClickListener(new LanguagePanelBodyClickListener());

        // Must run before the adapter is built, because the adapter receives displayList.
        loadLanguages(); // This sets 'languages' and 'displayList'

        adapter = new BottomLanguageListAdapter(context, displayList, isProApp, isEnglishLocale);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        updateLanguageLabels();

        adapter.selectionListener = new SelectorHolder(this,0);
        binding.toTextview.setOnClickListener(new ActionClickListener2(this,4));
        binding.sourceTextview.setOnClickListener(new DispatchClickListener(this,4));
        binding.swapButton.setOnClickListener(new ClickDispatcher(this,3));
        // Runs after inflation because it edits rootLayout's layout params.
        setViewWidthAndHeight(context);

        // Posted, so SwitchRunnable3 runs later on the UI thread rather than inside the
        // constructor.
        binding.rootLayout.post(new SwitchRunnable3(this,1));
    }

    @Override
    public final void onLayoutChanged() {
        if (null != listener){
            FloatWindowOpener opener = listener.opener;
            if (opener != null) opener.floatManager.removeBottomLanguageSelect(opener.appContext);
        }
    }

    /** A tap on the mask outside the panel closes it like the back button. */
    public final void handleClick() {
        showAnimated();
    }

    public final void showAnimated() {
        // The mask view is animated together with the root only when darkBackground is set;
        // otherwise null is passed. AnimationEndCallback receives the end of the animation.
        hideSlideOut(darkBackground?binding.mainCenterView : null, binding.rootLayout, new AnimationEndCallback(this,1));
    }



    /**
     * Resolves sourceCode and targetCode to LanguageVOs for the current mode, colours the active
     * side and sets both labels. For example, in mode 6 with sourceCode "Auto", the source becomes
     * the synthetic Auto entry and the target is looked up in the translation engine. A mode that
     * matches no case keeps the earlier values.
     */
    public final void updateLanguageLabels() {
        TranslateManager translateManager = TranslateManager.getInstance(context);
        switch (mode) {
            case 0:
            case 2:{
                // OCR modes look up the source with the one-argument findLanguage on the OCR
                // engine.
                sourceLanguage = translateManager.defaultOcrEngine.findLanguage(sourceCode);
                targetLanguage = translateManager.translateEngine.findLanguage(targetCode, true);
                break;
            }
            case 1:
            case 3: {
                if("Auto".equals(sourceCode)){
                    sourceLanguage = new LanguageVO("Auto", StringResources.language_Auto_Identify,"auto");
                }else{
                    sourceLanguage = translateManager.translateEngine.findLanguage(sourceCode, true);
                }
                targetLanguage = translateManager.translateEngine.findLanguage(targetCode, true);
                break;
            }
            case 4:{
                SpeechRecognitionManager speechRecognitionManager = SpeechRecognitionManager.getInstance(context);
                sourceLanguage = speechRecognitionManager.findLanguage(sourceCode, true);
                targetLanguage = translateManager.translateEngine.findLanguage(targetCode, true);
                break;
            }
            case 6:{
                if("Auto".equals(sourceCode)){
                    sourceLanguage = new LanguageVO("Auto", StringResources.language_Auto_Identify,"auto");
                }else{
                    sourceLanguage = translateManager.translateEngine.findLanguage(sourceCode, true);
                }
                targetLanguage = translateManager.translateEngine.findLanguage(targetCode, true);
                break;
            }
        }

        // Highlight the side that is being selected
        if (isSourceMode) {
            // The active side gets the accent colour and the other side a neutral one. The adapter
            // refresh is deferred until the RecyclerView's scrolling is idle.
            adapter.selectedCode = sourceCode;
            RecyclerViewIdlePoster.postWhenScrollIdle(binding.recyclerView,adapter);

            binding.sourceTextview.setTextColor(ContextCompat.getColor(context, isProApp ? ColorResources.color_5268FF : ColorResources.color_1aaafb));
            binding.toTextview.setTextColor(ContextCompat.getColor(context, ColorResources.color_262626));
        } else {
            adapter.selectedCode = targetCode;
            RecyclerViewIdlePoster.postWhenScrollIdle(binding.recyclerView,adapter);

            binding.toTextview.setTextColor(ContextCompat.getColor(context, isProApp ? ColorResources.color_5268FF : ColorResources.color_1aaafb));
            binding.sourceTextview.setTextColor(ContextCompat.getColor(context, ColorResources.color_262626));
        }

        // Both lookups must have produced a language by this point, because nameResId is read
        // without a null check.
        String defaultSourceName = context.getString(sourceLanguage.nameResId);

        // An auto-Latin source gets the suffix " (" + auto_latin_str + ")" appended to its name.
        if (TranslateUtils.isAutoLatin(sourceLanguage)){
            defaultSourceName = new StringBuilder().append(defaultSourceName).append(" (").append(context.getString(StringResources.auto_latin_str)).append(")").toString();
        }
        binding.sourceTextview.setText(defaultSourceName);
        binding.toTextview.setText(context.getString(targetLanguage.nameResId));
    }

    public final void loadLanguages() {
        // Source side: modes 1 and 3 use the translation list, 4 uses speech, 6 uses the
        // translation list with Auto added, and every other mode uses the OCR list. Target side:
        // mode 4 uses speech, and every other mode uses translation.
        if (isSourceMode) {
            if (1 == mode || 3 == mode) {
                languages = TranslateManager.getInstance(context).translateEngine.getSupportedLanguages();
            } else if (4 == mode) {
                SpeechRecognitionManager speechRecognitionManager = SpeechRecognitionManager.getInstance(context);
                languages = speechRecognitionManager.getSupportedLanguages();
            } else if (6 == mode) {
                languages = new ArrayList<>(TranslateManager.getInstance(context).translateEngine.getSupportedLanguages());
                // Auto is inserted at index 0, but the sort below decides where it finally ends
                // up.
                languages.add(0, new LanguageVO("Auto", StringResources.language_Auto_Identify,"auto"));
            } else {
                languages = TranslateManager.getInstance(context).defaultOcrEngine.getSupportLanguages();
            }
        } else {
            if (4 == mode) {
                SpeechRecognitionManager speechRecognitionManager = SpeechRecognitionManager.getInstance(context);
                languages = speechRecognitionManager.getSupportedLanguages();
            } else {
                languages = TranslateManager.getInstance(context).translateEngine.getSupportedLanguages();
            }
        }

        // Clearing both lists first lets repeated calls rebuild without duplicates.
        recentList.clear();
        displayList.clear();

        List<String> recentHistory = null;
        ApiConfig apiConfig = TranslateUtils.getApiConfig();
        if (apiConfig != null) {
            // If there is no ApiConfig, recentHistory stays null and the display list is just the
            // sorted languages.
            recentHistory = apiConfig.getRecentlyHistoryList(context, isSourceMode);
        }

        // Sort languages using LanguageComparator
        Collections.sort(languages, new LanguageComparator(context));

        if (recentHistory != null) {
            for (String recent : recentHistory) {
                // The key carries only the code. indexOf finds the match through
                // LanguageVO.equals, and history codes that are not in the list are skipped.
                LanguageVO searchKey = new LanguageVO(recent, 0, "");
                int index = languages.indexOf(searchKey);
                if (index != -1) {
                    try {
                        // A clone is stored. If cloning throws, that entry is left out silently.
                        recentList.add(languages.get(index).clone());
                    } catch (Exception e) {
                    }
                }
            }

            // Example: history [a, b] with only a supported gives displayList = [recent tip, a,
            // all tip, every language…]. When nothing matches, no headers are added.
            if (!recentList.isEmpty()) {
                recentList.add(0, new LanguageVO(context.getString(StringResources.language_recently_tips_str)));
                displayList.addAll(recentList);
                displayList.add(new LanguageVO(context.getString(StringResources.language_all_tips_str)));
            }
        }

        displayList.addAll(languages);
    }

    /**
     * Width is the full screen width in portrait and half of it in landscape. Height is 2000 −
     * 2000×0.3 = 1400 when bottomMargin is 0 on a 2000-pixel screen, and 2000 − 300 = 1700 when
     * bottomMargin is 300.
     */
    public void setViewWidthAndHeight(Context context){
        int w,h;
        int orientation = context.getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_PORTRAIT){
            w = WindowInsetsUtils.getScreenWidth(context);
        }else{
            w = (int) (WindowInsetsUtils.getScreenWidth(context) * 0.5f);
        }
        if (bottomMargin == 0){
            h = (int) ((WindowInsetsUtils.getScreenHeight(context)) - WindowInsetsUtils.getScreenHeight(context) * 0.3f);
        }else{
            h = WindowInsetsUtils.getScreenHeight(context) - bottomMargin;
        }
        ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        binding.rootLayout.setLayoutParams(layoutParams);
    }


}
