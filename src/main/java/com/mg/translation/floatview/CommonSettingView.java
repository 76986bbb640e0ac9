/*
 * A floating common settings dialog listing source and target language, OCR type, translate type,
 * tone and OCR result display mode. The constructor picks the OCR and translate type lists through
 * a channel check, fills every label from preferences, and registers five LiveEventBus observers
 * with observeForever. onDetachedFromWindow removes those observers by the same instances and
 * keys. The source label depends on AppHelper.getMode: mode 0 uses the translation engine and
 * accepts Auto, while any other mode uses the default OCR engine. A layout change removes both
 * this panel and the speed setting through the opener.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;

import unnamed.AppHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickHandler10;
import unnamed.ClickHandler3;
import unnamed.ClickHandler8;
import unnamed.CommonSettingCallback;
import unnamed.DialogClickDispatcher;
import unnamed.LayoutRes;
import unnamed.LogUtils;
import unnamed.OcrTypeObserver;
import unnamed.PreferenceStore2;
import unnamed.SourceValueObserver;
import unnamed.StringResources;
import unnamed.SwitchClickListener2;
import unnamed.ToneObserver;
import unnamed.TranslateDataIds;
import unnamed.TranslateManager;
import unnamed.TranslateTypeObserver;
import unnamed.TranslateUtils;
import unnamed.TranslateValueObserver;
import unnamed.TranslationCommonSettingViewBinding;
import unnamed.ViewClickDispatcher2;
import unnamed.ViewClickHandler;

public class CommonSettingView extends BaseFloatDialogView{
    /** Read by click holders only to make sure the class is initialised. */
    public static final int DEFAULT_FLAG = 0;
    /**
     * These five fields hold the instances that onDetachedFromWindow must pass to removeObserver.
     */
    public final SourceValueObserver sourceObserver = new SourceValueObserver(this, 2);
    public final TranslateValueObserver translateObserver = new TranslateValueObserver(this, 0);
    public final TranslateTypeObserver translateTypeObserver = new TranslateTypeObserver(this, 1);
    public final OcrTypeObserver ocrTypeObserver = new OcrTypeObserver(this, 3);
    public final ToneObserver toneObserver = new ToneObserver(this, 1);
    /**
     * Indexed by the position that findOcrTypeIndex returns for the stored "ocr_type".
     */
    public final ArrayList ocrTypes;
    public final CommonSettingCallback listener;
    public final ArrayList translateTypes;
    public final TranslationCommonSettingViewBinding binding;

    public CommonSettingView(Context context, CommonSettingCallback listener) {
        super(context);
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (TranslationCommonSettingViewBinding) DataBindingUtil.inflate(inflater, LayoutRes.translation_common_setting_view, this, true, null);

        setViews(binding.settingLayout, binding.maskView);

        binding.sourceLanguageLayout.setOnClickListener(new ViewClickDispatcher2(this,3));
        binding.targetLanguageLayout.setOnClickListener(new ClickHandler8(this,3));

        TranslateManager translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
        ocrTypes = AppHelper.isHuaweiChannel(appContext)
                ? translateManager.ocrTypesHw
                : translateManager.ocrTypes;
        binding.ocrTypeLayout.setOnClickListener(new SwitchClickListener2(this,4));
        translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
        translateTypes = AppHelper.isHuaweiChannel(appContext)
                ? translateManager.translateTypesHw
                : translateManager.translateTypes;
        binding.translateTypeLayout.setOnClickListener(new ClickHandler10(this,4));

        binding.toneLayout.setOnClickListener(new DialogClickDispatcher(this,2));

        binding.ocrDataLayout.setOnClickListener(new ClickHandler3(this,3));

        updateToneLabel();
        updateOcrTrainingData();
        updateSourceLabel();
        updateTargetLabel();
        updateOcrType();
        updateTranslateType();

        binding.closeBtn.setOnClickListener(new ViewClickHandler(this, 0));
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).observeForever(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observeForever(translateTypeObserver);
        LiveEventBus.get("TRANSLATE_TONE_CHANGE", String.class).observeForever(toneObserver);
    }

    @Override
    public final void onLayoutChanged() {
        if (null != listener){
            // listener.opener is read without a check, so the opener must be set once a listener
            // is given. Both the common and the speed setting panels are removed.
            FloatWindowOpener opener = this.listener.opener;
            opener.floatManager.removeCommonSetting(opener.appContext);
            opener.floatManager.removeSpeedSetting(opener.appContext);
        }
    }

    public final void updateOcrType() {
        Context context = appContext;
        // The default is 2. A position outside ocrTypes, including −1, leaves the label unchanged.
        int ocrType = PreferenceStore2.getInstance(context).getInt("ocr_type", 2);
        TranslateManager translateManager = TranslateManager.getInstance(context.getApplicationContext());
        int position = translateManager.findOcrTypeIndex(ocrType);
        if (null != ocrTypes && position >= 0 && position < ocrTypes.size()) {
            OcrTypeVO typeVO = (OcrTypeVO) ocrTypes.get(position);
            String name = typeVO.getName();
            binding.ocrTypeText.setText(name);
        }
    }

    public final void updateSourceLabel() {
        Context context = appContext;
        String countryLanguage = PreferenceStore2.getInstance(context.getApplicationContext()).getString("source_country_language", null);
        LanguageVO countryLanguage1;
        // In mode 0 the translation engine resolves the code and "Auto" ends early with the
        // auto-identify text. Other modes ask the OCR engine, where "Auto" gets no special case,
        // and an auto-Latin result gets the auto_latin_str suffix.
        if(AppHelper.getMode(context) == 0){
            if ("Auto".equals(countryLanguage)) {
                binding.sourceLanguageText.setText(StringResources.language_Auto_Identify);
                return;
            }

            TranslateManager translateManager = TranslateManager.getInstance(context.getApplicationContext());
            countryLanguage1 = translateManager.translateEngine.findLanguage(countryLanguage, true);

            if (null != countryLanguage1) {
                String language = context.getString(countryLanguage1.nameResId);
                binding.sourceLanguageText.setText(language);
            }

        } else {
            TranslateManager translateManager = TranslateManager.getInstance(context.getApplicationContext());
            countryLanguage1 = translateManager.defaultOcrEngine.findLanguage(countryLanguage);

            if (null != countryLanguage1) {
                String name = context.getString(countryLanguage1.nameResId);

                if (TranslateUtils.isAutoLatin(countryLanguage1)) {
                    name = name + " (" + context.getString(StringResources.auto_latin_str) + ")";
                }

                binding.sourceLanguageText.setText(name);
            }
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
        LiveEventBus.get("TRANSLATE_TONE_CHANGE", String.class).removeObserver(toneObserver);
    }


    public final void updateOcrTrainingData() {
        Context context = appContext;
        String[] ocrTrainingData = context.getResources().getStringArray(TranslateDataIds.translate_ocr_training_data_entries);
        // A show mode of 0 selects entry 0 and any other value selects entry 1. An array that is
        // too short leaves the label unchanged.
        int index = AppHelper.getOcrNewResultShowMode(context) == 0 ? 0 : 1;
        if (index < ocrTrainingData.length) {
            binding.ocrDataText.setText(ocrTrainingData[index]);
        }
    }

    public final void updateToneLabel() {
        TextView textView = binding.toneText;
        Context context = appContext;
        String[] tones = LogUtils.getToneOptions(context);
        int toneIndex = PreferenceStore2.getInstance(context).getInt("translate_tone_value", 0);
        // Indexes 0 to 4 are used directly and anything else falls back to tones[0], so 7 shows
        // tones[0]. tones must therefore hold at least five entries.
        String toneText = (toneIndex >= 0 && toneIndex < 5) ? tones[toneIndex] : tones[0];
        textView.setText(toneText);
    }

    public final void updateTargetLabel() {
        Context context = appContext;
        // Reads "translate_country_language" with no Auto case. A failed lookup keeps the current
        // text.
        String countryLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
        TranslateManager translateManager = TranslateManager.getInstance(context);
        LanguageVO countryLanguage1 = translateManager.translateEngine.findLanguage(countryLanguage, true);
        if (null != countryLanguage1) {
            String language = context.getString(countryLanguage1.nameResId);
            binding.targetLanguageText.setText(language);
        }
    }

    public final void updateTranslateType() {
        Context context = appContext;
        // Same lookup as updateOcrType, using "translate_type" with a default of 2 and the
        // translateTypes list.
        int translateType = PreferenceStore2.getInstance(context).getInt("translate_type", 2);
        TranslateManager translateManager = TranslateManager.getInstance(context.getApplicationContext());
        int position = translateManager.findTranslateTypeIndex(translateType);
        if (null != translateTypes && position >= 0 && position < translateTypes.size()) {
            TranslateTypeVO translateType1 = (TranslateTypeVO) translateTypes.get(position);
            String pattern = translateType1.getName();
            binding.translateTypeText.setText(pattern);
        }
    }

    public interface CommonSettingListener {

    }
}
