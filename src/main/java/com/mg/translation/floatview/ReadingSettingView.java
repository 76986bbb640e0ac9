/*
 * Overlay dialog that shows the reading translation settings: source language, target language,
 * translation type and style. Four refresh methods read the stored values from PreferenceStore2
 * and write display text into the binding. The constructor calls each of them once and then
 * subscribes four observers to LiveEventBus keys, which onDetachedFromWindow removes. Row clicks
 * go to separate listener objects, and onLayoutChanged asks the FloatWindowOpener's float manager
 * to remove the dialog.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;

import unnamed.AppHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickDispatcher;
import unnamed.ClickHandler2;
import unnamed.FloatSettingObserver;
import unnamed.LayoutRes;
import unnamed.LiveDataObserver4;
import unnamed.PreferenceStore2;
import unnamed.ReadingSettingBinding;
import unnamed.ReadingSettingListener;
import unnamed.StringResources;
import unnamed.StyleObserver;
import unnamed.TranslateManager;
import unnamed.TranslateTypeObserver;
import unnamed.ViewActionListener;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickHandler;

public class ReadingSettingView extends BaseFloatDialogView {
    public static final int DEFAULT_STATE = 0;
    public final ReadingSettingListener service;
    public final ReadingSettingBinding binding;
    public final StyleObserver styleObserver = new StyleObserver(this, 1);
    public final TranslateTypeObserver typeObserver = new TranslateTypeObserver(this, 1);
    /**
     * Picked once in the constructor: translateTypesHw when AppHelper's channel check returns
     * true, otherwise translateTypes; refreshTranslateType indexes into it.
     */
    public final ArrayList<TranslateTypeVO> translateTypes;
    public final FloatSettingObserver translateObserver = new FloatSettingObserver(this, 1);
    public final LiveDataObserver4 sourceObserver = new LiveDataObserver4(this, 3);

    public ReadingSettingView(@NonNull Context context, ReadingSettingListener service) {
        super(context);
        this.service = service;
        final LayoutInflater mLayoutInflater = (LayoutInflater) this.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (ReadingSettingBinding) DataBindingUtil.inflate(mLayoutInflater, LayoutRes.translation_reading_setting_view, this, true, null);
        setViews(binding.rootView, binding.dialogCard);

        binding.closeButton.setOnClickListener(new ViewActionListener(this, 8));
        binding.translateTypeLayout.setOnClickListener(new ClickDispatcher(this, 12));


        TranslateManager translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
        translateTypes = AppHelper.isHuaweiChannel(appContext) ? translateManager.translateTypesHw : translateManager.translateTypes;


        binding.sourceLanguageLayout.setOnClickListener(new ViewClickDispatcher(this, 12));
        binding.translateLanguageLayout.setOnClickListener(new ClickHandler2(this, 6));


        // The initial texts are filled before the observers below are subscribed.
        refreshSourceLanguage();
        refreshTranslateLanguage();
        refreshTranslateType();
        refreshStyle();

        binding.styleLayout.setOnClickListener(new ViewClickHandler(this, 5));

        // Pairs: sourceObserver on TRANSLATE_VALUE_CHANGE, typeObserver on TRANSLATE_TYPE_CHANGE,
        // translateObserver on STYLE_VALUE_CHANGE and styleObserver on SOURCE_VALUE_CHANGE.
        // onDetachedFromWindow removes the same pairs, so any change here must be mirrored there.
        // Subscription happens in the constructor, not on attach.
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(this.sourceObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observeForever(this.typeObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).observeForever(this.translateObserver);
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(this.styleObserver);
    }

    @Override
    public final void onLayoutChanged() {
        // Does nothing when no service was given.
        if (this.service != null) {
            FloatWindowOpener floatWindowOpener = this.service.service;
            floatWindowOpener.floatManager.removeReadingSetting(floatWindowOpener.appContext);
        }
    }

    /**
     * The stored value "Auto" shows the auto-identify label; any other value is looked up in the
     * translate engine, and if no LanguageVO comes back, the label keeps its previous text.
     */
    public final void refreshSourceLanguage() {
        PreferenceStore2 preferenceStore2 = PreferenceStore2.getInstance(this.appContext.getApplicationContext());
        String sourceCountryAbbr = preferenceStore2.getString("source_country_language", null);
        if ("Auto".equals(sourceCountryAbbr)) {
            binding.sourceLanguageText.setText(StringResources.language_Auto_Identify);
        } else {
            TranslateManager translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
            LanguageVO languageVO = translateManager.translateEngine.findLanguage(sourceCountryAbbr, true);
            if (languageVO != null) {
                Context context = this.appContext;
                String sourceCountryName = context.getString(languageVO.nameResId);
                binding.sourceLanguageText.setText(sourceCountryName);
            }
        }
    }


    /**
     * Maps the stored style: 1 gives ordinary, 2 gives speed, and any other value, including the
     * default 0 when the key is absent, gives simple. Example: a stored 3 shows the simple label.
     */
    public final void refreshStyle() {
        PreferenceStore2 preferenceStore2 = PreferenceStore2.getInstance(this.appContext.getApplicationContext());
        int style = preferenceStore2.getInt("STYLE_KEY", 0);
        String styleDesc = style == 1 ? this.appContext.getString(StringResources.style_ordinary_str) : (style == 2 ? this.appContext.getString(StringResources.style_speed_str) : this.appContext.getString(StringResources.style_simple_str));
        binding.styleText.setText(styleDesc);
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(this.sourceObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(this.typeObserver);
        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).removeObserver(this.translateObserver);
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(this.styleObserver);
    }

    /**
     * Unlike the source label, there is no Auto case here; the stored code goes straight to
     * findLanguage, and a null result leaves the label unchanged.
     */
    public final void refreshTranslateLanguage() {
        PreferenceStore2 preferenceStore2 = PreferenceStore2.getInstance(this.appContext);
        String translateCountryAbbr = preferenceStore2.getString("translate_country_language", null);
        TranslateManager translateManager = TranslateManager.getInstance(this.appContext);
        LanguageVO languageVO = translateManager.translateEngine.findLanguage(translateCountryAbbr, true);
        if (languageVO != null) {
            Context context = this.appContext;
            String translateCountryName = context.getString(languageVO.nameResId);
            binding.translateLanguageText.setText(translateCountryName);
        }
    }

    /**
     * The stored type, default 2, is turned into a list position by findTranslateTypeIndex, and
     * the label is set only when that position lies inside translateTypes. Example: with three
     * types, a position of 3 or any negative value leaves the text unchanged.
     */
    public final void refreshTranslateType() {
        Context appContext = this.appContext;
        PreferenceStore2 preferenceStore2 = PreferenceStore2.getInstance(appContext);
        int translateState = preferenceStore2.getInt("translate_type", 2);
        TranslateManager translateManager = TranslateManager.getInstance(appContext.getApplicationContext());
        int iValue = translateManager.findTranslateTypeIndex(translateState);
        if (translateTypes != null  && iValue >= 0 && iValue < translateTypes.size()) {
            binding.translateTypeText.setText(translateTypes.get(iValue).getName());
        }
    }

    public interface ReadingListener {
        void onSettingsChanged(String source, int index, int top, String target, boolean isSource);
    }
}
