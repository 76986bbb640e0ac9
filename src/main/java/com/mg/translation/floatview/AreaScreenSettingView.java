/*
 * Shows the area-capture settings panel inside a floating dialog: current source and target
 * language, area mode and OCR training data choice, each read from preferences and written into
 * the bound text views. The constructor inflates the layout, hands the content view to the base
 * class, fills every label, attaches click holders to the rows and registers two LiveEventBus
 * observers that onDetachedFromWindow removes. onLayoutChanged forwards to Callback.onClose when a
 * callback was given.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;

import unnamed.AppHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickHandler8;
import unnamed.ClickHandler10;
import unnamed.LayoutRes;
import unnamed.ObserverDispatch;
import unnamed.PreferenceStore2;
import unnamed.ScreenSettingBinding;
import unnamed.StringResources;
import unnamed.SwitchClickListener2;
import unnamed.SwitchableFactory;
import unnamed.TranslateDataIds;
import unnamed.TranslateManager;
import unnamed.TranslateUtils;
import unnamed.ViewClickDispatcher2;
import unnamed.ViewClickListener;
import unnamed.ViewUpdateHandler;

public class AreaScreenSettingView extends BaseFloatDialogView {
    /** Read by click holders only to make sure the class is initialised. */
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int CLASS_INIT;
    public final ScreenSettingBinding binding;
    /**
     * May be null; onLayoutChanged checks it before calling onClose.
     */
    public final Callback closeListener;

    static {
        CLASS_INIT = 0;
    }

    public AreaScreenSettingView(Context context, Callback closeListener) {
        super(context);

        this.closeListener = closeListener;
        // appContext comes from BaseFloatDialogView and is already set once super(context)
        // returns.
        LayoutInflater inflater = (LayoutInflater) this.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, LayoutRes.translation_setting_screen_area_view, this, true, null);
        // Passes the inflated content view to the base dialog view.
        setViews(null, binding.contentView);

        showSourceLanguage();
        showTranslateLanguage();
        binding.backButton.setOnClickListener(new ViewClickDispatcher2(this, 1));
        binding.areaModeRow.setOnClickListener(new ClickHandler8(this, 0));
        binding.screenModeRow.setOnClickListener(new SwitchClickListener2(this, 0));
        binding.ocrTrainingRow.setOnClickListener(new ClickHandler10(this, 1));
        binding.sourceLanguageRow.setOnClickListener(new ViewClickListener(this, 0));

        showAreaMode();
        showOcrTrainingData();
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
    }

    /**
     * Shows the area-mode title at the index stored under AREA_TYPE_KEY, default 0; an index
     * outside the array leaves the text unchanged, e.g. stored 5 with three entries.
     */
    public final void showAreaMode() {
        final Context context = this.appContext;

        String[] titles = context.getResources().getStringArray(TranslateDataIds.translate_area_mode_data_entries);
        int index = PreferenceStore2.getInstance(context).getInt("AREA_TYPE_KEY", 0);
        if (index >= 0 && index < titles.length) {
            binding.areaModeText.setText(titles[index]);
        }
    }

    /**
     * Any non-zero area show type maps to entry 1 and 0 maps to entry 0; if the array has only one
     * entry, index 1 is skipped and the text stays as it was.
     */
    public final void showOcrTrainingData() {
        final Context context = this.appContext;
        String[] values = context.getResources().getStringArray(TranslateDataIds.translate_ocr_training_data_entries);

        int index = AppHelper.getAreaShowType(context) == 0 ? 0 : 1;
        if (index < values.length) {
            binding.ocrTrainingText.setText(values[index]);
        }
    }

    /**
     * Forwards layout-change events to the close callback when one is set.
     */
    @Override
    public final void onLayoutChanged() {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /**
     * Created by field initializers before the constructor body runs, so both observers exist when
     * registered.
     */
    public final ObserverDispatch sourceObserver = new ObserverDispatch(this, 0);

    public final ViewUpdateHandler translateObserver = new ViewUpdateHandler(this, 0);

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // observeForever has no lifecycle, so without these removals the bus would keep this view
        // referenced.
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
    }

    /**
     * Resolves the stored source code through the default OCR engine; auto-Latin languages get the
     * auto_latin_str text in parentheses, and a null lookup leaves the label unchanged.
     */
    public final void showSourceLanguage() {
        final Context context = this.appContext;
        String countryLanguage = PreferenceStore2.getInstance(context).getString("source_country_language", null);

        TranslateManager manager = TranslateManager.getInstance(context);
        LanguageVO sourceLanguageVO = manager.defaultOcrEngine.findLanguage(countryLanguage);

        if (sourceLanguageVO != null) {
            String text = context.getString(sourceLanguageVO.buttonResId);
            if (TranslateUtils.isAutoLatin(sourceLanguageVO)) {
                text = new StringBuilder(text).append(" (").append(context.getString(StringResources.auto_latin_str)).append(")").toString();
            }
            binding.sourceLanguageText.setText(text);
        }
    }

    /**
     * Resolves the stored target code through the translate engine; a null lookup leaves the label
     * unchanged.
     */
    public final void showTranslateLanguage() {
        final Context context = this.appContext;
        String countryLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);

        TranslateManager manager = TranslateManager.getInstance(context);
        LanguageVO translateLanguageVO = manager.translateEngine.findLanguage(countryLanguage, true);

        if (translateLanguageVO != null) {
            String text = context.getString(translateLanguageVO.buttonResId);
            binding.translateLanguageText.setText(text);
        }
    }


    public interface Callback {
        /** The panel closed (dismissed, or an area type was picked). */
        void onClose();

        /** A language row was tapped; `top` is where the picker lines up. */
        void onLanguageSelectRequested(int top, String sourceCode, String targetCode, boolean isSource);
    }
}
