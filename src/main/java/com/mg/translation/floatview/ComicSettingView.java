/*
 * A floating settings dialog for the comic flow that shows source and target language, OCR type,
 * translate type and reading orientation, each read from preferences. The constructor inflates the
 * layout, wires each row to a click holder, picks the OCR and translate type lists through a
 * channel check, fills the labels, and registers four LiveEventBus observers with observeForever.
 * onDetachedFromWindow removes the same four, so labels refresh on those events from construction
 * until detach. Requests the panel does not handle itself go out through SettingListener.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;

import unnamed.AppHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher2;
import unnamed.ClickHandler13;
import unnamed.ClickHandler3;
import unnamed.ColorClickListener;
import unnamed.ComicOcrTypeObserver;
import unnamed.ComicSourceObserver;
import unnamed.ComicTargetObserver;
import unnamed.ComicTranslateTypeObserver;
import unnamed.DialogClickDispatcher;
import unnamed.LayoutRes;
import unnamed.PreferenceStore2;
import unnamed.StringResources;
import unnamed.SwitchClickListener2;
import unnamed.TranslateDataIds;
import unnamed.TranslateManager;
import unnamed.TranslationSettingComicViewBinding;

public class ComicSettingView extends BaseFloatDialogView {
    /** Read by click holders only to make sure the class is initialised. */
    public static final int DEFAULT_FLAG = 0;
    /**
     * The observers are kept as fields so the exact same instances can be removed in
     * onDetachedFromWindow.
     */
    public final ComicSourceObserver sourceObserver = new ComicSourceObserver(this, 0);
    public final ComicTargetObserver translateObserver = new ComicTargetObserver(this, 0);
    public final ComicTranslateTypeObserver translateTypeObserver = new ComicTranslateTypeObserver(this, 0);
    public final ComicOcrTypeObserver ocrTypeObserver = new ComicOcrTypeObserver(this, 0);
    public final SettingListener listener;
    /**
     * Indexed by the position that TranslateManager.findTranslateTypeIndex returns.
     */
    public final ArrayList translateTypes;


    public final ArrayList ocrTypes;
    public final TranslationSettingComicViewBinding binding;

    public ComicSettingView(Context context, SettingListener listener) {
        super(context);
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (TranslationSettingComicViewBinding) DataBindingUtil.inflate(inflater, LayoutRes.translation_setting_comic_view, this, true, null);

        setViews(binding.rootLayout, binding.topTitleview);

        binding.closeBtn.setOnClickListener(new DialogClickDispatcher(this,1));

        binding.orientationLayout.setOnClickListener(new ClickHandler3(this,2));

        binding.resultSettingLayout.setOnClickListener(new SwitchClickListener2(this,3));

        String[] language = appContext.getResources().getStringArray(TranslateDataIds.translate_ocr_comic_data_entries);
        int mode = AppHelper.getComicOrientation(appContext);

        // A stored orientation outside the entry array leaves the label as inflated. For example,
        // 1 with two entries shows entries[1].
        if (mode >= 0 && mode < language.length) {
            binding.orientationTextview.setText(language[mode]);
        }

        binding.translationSourceLayout.setOnClickListener(new ClickDispatcher2(this,4));
        binding.translationToLayout.setOnClickListener(new ColorClickListener(this,2));

        TranslateManager translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
        // updateOcrType finds its index in comicOcrTypes but reads the name from this list at that
        // index, so the code relies on both lists sharing the same order.
        ocrTypes = AppHelper.isHuaweiChannel(appContext)
                ? translateManager.comicOcrTypesHw
                : translateManager.comicOcrTypes;

        binding.ocrLayout.setOnClickListener(new ClickHandler13(this, 4));

        translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
        translateTypes = AppHelper.isHuaweiChannel(appContext)
                ? translateManager.translateTypesHw
                : translateManager.translateTypes;

        binding.translateLayout.setOnClickListener(new ClickActionListener(this,2));

        updateSourceLabel();
        updateTranslateLabel();
        updateOcrType();
        updateTranslateType();

        // observeForever ignores any lifecycle, so the matching removeObserver calls on detach are
        // what stop the updates. The event keys must match in both places.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).observeForever(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observeForever(translateTypeObserver);


    }

    /** Every label is read again from preferences (ResultObserver2 case 0). */
    public final void refreshView() {
        // The orientation label is set only in the constructor and is not re-read here.
        updateSourceLabel();
        updateTranslateLabel();
        updateOcrType();
        updateTranslateType();
    }

    @Override
    public final void onLayoutChanged() {
        // Only forwards to the listener; nothing happens when no listener was given.
        if(null != listener){
            listener.onLayoutChanged();
        }
    }
    /**
     * Reads "source_country_language". "Auto" shows the auto-identify string. Otherwise the code
     * is looked up in the translation engine, and a failed lookup leaves the label unchanged.
     */
    public final void updateSourceLabel() {
        Context context = appContext;
        String countryLanguage = PreferenceStore2.getInstance(context.getApplicationContext()).getString("source_country_language", null);
        if ("Auto".equals(countryLanguage)) {
            binding.translationSourceTextview.setText(StringResources.language_Auto_Identify);
        } else {
            TranslateManager translateManager = TranslateManager.getInstance(context.getApplicationContext());
            LanguageVO languageVO = translateManager.translateEngine.findLanguage(countryLanguage, true);
            if (languageVO != null) {
                String language = context.getString(languageVO.nameResId);
                binding.translationSourceTextview.setText(language);
            }
        }
    }

    /**
     * The default is 15 when nothing is stored. The match uses a probe OcrTypeVO with an empty
     * name, so it relies on equals. A null or empty comicOcrTypes, or a type that is not found,
     * both fall back to index 0, so the first entry is shown.
     */
    public final void updateOcrType() {
        Context context = appContext;
        int ocrType = PreferenceStore2.getInstance(context).getInt("comic_ocr_type", 15);
        TranslateManager translateManager = TranslateManager.getInstance(context.getApplicationContext());

        int index = 0;

        if (null != translateManager.comicOcrTypes && !translateManager.comicOcrTypes.isEmpty()) {
            OcrTypeVO ocrTypeVO = new OcrTypeVO(ocrType, "");
            index = translateManager.comicOcrTypes.indexOf(ocrTypeVO);
            if (index == -1) {
                index = 0;
            }
        }

        if (null != ocrTypes && index >= 0 && index < ocrTypes.size()) {
            String pattern = ((OcrTypeVO) ocrTypes.get(index)).getName();
            binding.ocrTypeTextview.setText(pattern);
        }
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
    }

    /**
     * Target counterpart of updateSourceLabel with no Auto case. An unknown code leaves the label
     * unchanged.
     */
    public final void updateTranslateLabel() {
        Context context = appContext;
        String countryLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
        TranslateManager translateManager = TranslateManager.getInstance(context);
        LanguageVO languageVO = translateManager.translateEngine.findLanguage(countryLanguage, true);
        if (languageVO != null) {
            String language = context.getString(languageVO.nameResId);
            binding.translationToTextview.setText(language);
        }
    }

    public final void updateTranslateType() {
        Context context = appContext;
        // The default is 2. A position of −1 or one past the list fails the range check and keeps
        // the current text.
        int translateType = PreferenceStore2.getInstance(context).getInt("translate_type", 2);
        TranslateManager translateManager = TranslateManager.getInstance(context.getApplicationContext());
        int position = translateManager.findTranslateTypeIndex(translateType);
        if (null != translateTypes && position >= 0 && position < translateTypes.size()) {
            TranslateTypeVO translateType1 = (TranslateTypeVO) translateTypes.get(position);
            String pattern = translateType1.getName();
            binding.translationTypeTextview.setText(pattern);
        }
    }

    /** The opener's side of the panel (FloatWindowOpener.showComicSetting). */
    public interface SettingListener {
        void onLanguageSelectRequested(int currentIndex, String currentCode, String currentOcrCode, boolean isSource);

        void onToastRequested(String message);

        /** Back key or a layout change closes the panel through the opener's float manager. */
        void onLayoutChanged();

        /** Bubble OCR needs its model first: the opener shows the download prompt. */
        void onModelPromptRequested(ComicModelPromptCallback callback);

        /** The result style row was tapped: the opener shows the result setting panel. */
        void onResultSettingRequested();
    }
}
