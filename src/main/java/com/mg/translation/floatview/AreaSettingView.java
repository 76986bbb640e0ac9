/*
 * Builds a floating settings panel that shows four current choices: source language, target
 * language, OCR type and translate type. Each one is read from stored preferences and turned into
 * a display name through TranslateManager. The constructor inflates the layout into this view,
 * wires mask and panel through setViews, attaches tap handlers, fills the labels once, then
 * subscribes four observers to LiveEventBus keys. onDetachedFromWindow unsubscribes those same
 * instances, and Listener.onLayoutChanged tells the opener about layout changes and finished
 * dismissals.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;

import unnamed.ValueChangeObserver;
import unnamed.AppHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickHandler13;
import unnamed.ClearButtonClickListener;
import unnamed.ClickHandler7;
import unnamed.CancelClickListener;
import unnamed.ColorResources;
import unnamed.TranslationSettingAreaViewBinding;
import unnamed.LayoutRes;
import unnamed.ObserverAdapter;
import unnamed.ObserverDispatch;
import unnamed.PreferenceStore2;
import unnamed.StringResources;
import unnamed.TranslateManager;
import unnamed.TranslateUtils;
import unnamed.ViewActionListener;
import unnamed.FloatViewObserver;

public class AreaSettingView extends BaseFloatDialogView {
    public static final int DEFAULT_INDEX = 0;
    public final Listener listener;
    public final TranslationSettingAreaViewBinding binding;
    /**
     * Chosen once in the constructor by the channel check; updateOcrTypeText indexes into this
     * list, so it must be assigned before that call.
     */
    public final ArrayList<OcrTypeVO> ocrTypes;
    public final ArrayList<TranslateTypeVO> translateTypes;

    public AreaSettingView(Context context,boolean showFrame, Listener listener) {
        super(context);
        this.listener = listener;

        // Inflates with this view as parent and attachToParent true, so the layout becomes a child
        // of this LinearLayout; the trailing null is the data-binding component.
        binding = (TranslationSettingAreaViewBinding) DataBindingUtil.inflate(
                (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                LayoutRes.translation_setting_area_view,
                this,
                true,
                null
        );

        // With showFrame the frame gets a 60% black backdrop and becomes the mask, so tapping it
        // dismisses; without it the mask is null, nothing dims and setViews gives the frame no tap
        // handler.
        if (showFrame) {
            binding.frame.setBackgroundResource(ColorResources.color_black_60);
        }
        setViews(showFrame ? binding.frame : null,binding.titleContainer);
        binding.footerContainer.setOnClickListener(new ClickHandler13(this, 0));
        binding.actionContainer.setOnClickListener(new ClearButtonClickListener(this, 2));
        TranslateManager translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
        // The same channel check below picks translateTypes, so both lists come from the Hw pair
        // or both from the default pair of the shared manager.
        ocrTypes = AppHelper.isHuaweiChannel(appContext) ? translateManager.ocrTypesHw : translateManager.ocrTypes;
        binding.thumbnailContainer.setOnClickListener(new ClickHandler7(this, 2));
        TranslateManager translateManager2 = TranslateManager.getInstance(appContext.getApplicationContext());
        translateTypes = AppHelper.isHuaweiChannel(appContext) ? translateManager2.translateTypesHw : translateManager2.translateTypes;
        binding.contentContainer.setOnClickListener(new CancelClickListener(this, 2));
        // Labels are filled once from preferences here; ocrTypes and translateTypes are already
        // set, which the two type updates need.
        updateSourceText();
        updateTranslateCountryText();
        updateOcrTypeText();
        updateTranslateTypeText();
        binding.thumbnail.setOnClickListener(new ViewActionListener(this, 1));
        
        // Field initializers run right after super returns, so the four observer fields are
        // already set here; each key registered here needs a removal with the same instance in
        // onDetachedFromWindow.
        LiveEventBus.get("SOURCE_VALUE_CHANGE",String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE",String.class).observeForever(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE",String.class).observeForever(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE",String.class).observeForever(translateTypeObserver);
    }

    /** The opener's side of the panel (FloatWindowOpener.showAreaSetting). */
    public interface Listener {
        void onLanguageSelectRequested(int currentIndex, String currentCode, String ocrCode, boolean isSource);

        void onToastRequested(String message);

        /** The screen turned or resized: the opener shows the panel again at the new size. */
        void onLayoutChanged();

        /** A language label was tapped; `top` is where the picker lines up. */
        default void onSettingsChanged(int top, String sourceCode, String targetCode, boolean isSource) {
            // Passes top in the currentIndex slot, so an opener that implements only
            // onLanguageSelectRequested also receives label taps.
            onLanguageSelectRequested(top, sourceCode, targetCode, isSource);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 移除观察者，防止内存泄漏
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
    }
    /**
     * Final so that registration in the constructor and removal on detach always refer to the same
     * instance.
     */
    public final ObserverDispatch sourceObserver = new ObserverDispatch(this,1);
    public final ValueChangeObserver translateObserver = new ValueChangeObserver(this,1);
    public final ObserverAdapter ocrTypeObserver = new ObserverAdapter(this,1);
    public final FloatViewObserver translateTypeObserver = new FloatViewObserver(this,0);
    /**
     * A missing preference gives a null code; when findLanguage finds no match, actionText keeps
     * its current text.
     */
    public final void updateTranslateCountryText() {
        PreferenceStore2 preferenceStore = PreferenceStore2.getInstance(appContext);
        String targetCorde = preferenceStore.getString("translate_country_language", null);
        TranslateManager translateManager = TranslateManager.getInstance(appContext);
        LanguageVO languageVO = translateManager.translateEngine.findLanguage(targetCorde,true);
        if (languageVO != null) {
            String str = appContext.getString(languageVO.nameResId);
            binding.actionText.setText(str);
        }
    }

    /**
     * For a language that isAutoLatin accepts, the suffix is appended, so a name N becomes "N (S)"
     * with S the auto_latin_str text; with no match footerText is left as it was.
     */
    public final void updateSourceText() {
        PreferenceStore2 preferenceStore = PreferenceStore2.getInstance(appContext);
        String sourceCorde = preferenceStore.getString("source_country_language", null);
        TranslateManager translateManager = TranslateManager.getInstance(appContext);
        LanguageVO languageVO = translateManager.defaultOcrEngine.findLanguage(sourceCorde);
        if (languageVO != null) {
            String str = appContext.getString(languageVO.nameResId);
            String langStr = "";
            if (TranslateUtils.isAutoLatin(languageVO)) {
                langStr = " (" + appContext.getString(StringResources.auto_latin_str) + ")";
            }
            str += langStr;
            binding.footerText.setText(str);
        }
    }
    /**
     * A missing preference means type 2; the index from findOcrTypeIndex is used only when it lies
     * within ocrTypes, so a negative or too-large index leaves titleView unchanged.
     */
    public final void updateOcrTypeText() {
        PreferenceStore2 preferenceStore = PreferenceStore2.getInstance(appContext);
        int ocrType = preferenceStore.getInt("ocr_type", 2);
        TranslateManager translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
        int index = translateManager.findOcrTypeIndex(ocrType);
        if (ocrTypes != null && index >= 0 && index < ocrTypes.size()) {
                OcrTypeVO ocrTypeVO = ocrTypes.get(index);
                binding.titleView.setText(ocrTypeVO.getName());
        }
    }
    /**
     * Same scheme as updateOcrTypeText, with key translate_type, default 2 and contentText as the
     * target.
     */
    public final void updateTranslateTypeText() {
        PreferenceStore2 preferenceStore = PreferenceStore2.getInstance(appContext);
        int translateType = preferenceStore.getInt("translate_type", 2);
        TranslateManager translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
        int index = translateManager.findTranslateTypeIndex(translateType);
        if (translateTypes != null && index >= 0 && index < translateTypes.size()) {
            TranslateTypeVO translateTypeVO = translateTypes.get(index);
            binding.contentText.setText(translateTypeVO.getName());
        }
    }

    /**
     * BaseFloatView calls this on a configuration change and again after dismiss finishes its
     * fade, so the opener hears about both; with a null listener the call does nothing.
     */
    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onLayoutChanged();
        }
    }
}
