/*
 * Shows a finished OCR result, with its source and translated strings, in a full-screen panel over
 * a dimmed mask. The OCR source language and the translation target language are shown as labels.
 * Button taps go to helper listeners built around this view, and closing ends in onLayoutChanged,
 * which passes on to the Listener's onClose. A touch outside the window passes both the mask and
 * the panel to dismissWithFade together with a runnable.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import androidx.databinding.DataBindingUtil;
import unnamed.ClickHandler;
import unnamed.ClickHandler12;
import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher5;
import unnamed.ColorClickListener;
import unnamed.ConfigClickListener;
import unnamed.ActionRunnable3;
import unnamed.DrawableIds4;
import unnamed.LanguageSpeaker;
import unnamed.LayoutIds;
import unnamed.PreferenceStore2;
import unnamed.ResultOrdinaryBinding;
import unnamed.ScreenUtils;
import unnamed.StringResources;
import unnamed.TranslateManager;
import unnamed.TranslateUtils;
import unnamed.ClickThroughBlockListener;
import unnamed.Analytics;

public class ResultOrdinaryView extends BaseFloatView {
    /** Read by the click holders only to load this class; the value is unused. */
    public static final int defaultValue = 0;


    /**
     * onClose is the only method of this interface that this class calls itself.
     */
    public interface Listener {
        void onClose();

        void onCopy(String text);

        void onTranslateDetail(String sourceText, String destText, String sourceLang, String targetLang);
    }

    public final Context context;
    public final ResultOrdinaryBinding binding;
    public final OcrResultVO ocrResult;
    public final Listener listener;

    public ResultOrdinaryView(Context ctx, OcrResultVO ocrResult, Listener listener) {
        super(ctx);
        this.listener = listener;
        this.ocrResult = ocrResult;
        this.context = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // lineView holds the layout's root, the dimmed mask behind the panel.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.result_ordinary_view, this, true, null);
        binding.translationResultSourceTextview.setText(ocrResult.getSourceStr());
        binding.translationResultTranslateTextview.setText(ocrResult.getDestStr());
        // Logs one analytics event each time the panel is built.
        Analytics.logEvent(context, "click_translate_detail");

        ScreenUtils.setFullScreen(context, binding.translationAlertDialogRootView);
        // The mask and the panel fade in together.
        BaseFloatView.fadeInViews(binding.lineView, binding.translationAlertDialogRootView);

        binding.translationResultSpeechBtn.setOnClickListener(new ClickHandler12(this, 6));

        binding.translationResultCopyBtn.setOnClickListener(new ClickDispatcher5(this, 9));

        binding.translationResultShareBtn.setOnClickListener(new ConfigClickListener(this, 10));

        binding.translationResultSourceTextview.setOnClickListener(new ClickHandler(this, 10));

        binding.translationSourceBtn.setOnClickListener(new ClickDispatcher2(this, 6));

        // The mask and the close button get the same listener type and argument, so tapping either
        // one acts the same way.
        binding.lineView.setOnClickListener(new ColorClickListener(this, 6));

        // Giving the panel a click listener makes it clickable, so taps on it are consumed there
        // and do not reach the mask's listener behind it.
        binding.translationAlertDialogRootView.setOnClickListener(new ClickThroughBlockListener(0));

        binding.closeBtn.setOnClickListener(new ColorClickListener(this, 6));

        PreferenceStore2 preferenceStore2 = PreferenceStore2.getInstance(context);
        // The source label comes from the default OCR engine and the target label below from the
        // translation engine. For either one, a code that is not found leaves the layout's text in
        // place.
        String code = preferenceStore2.getString("source_country_language", null);
        LanguageVO vo = TranslateManager.getInstance(context).defaultOcrEngine.getLanguageVO(code);
        if (vo != null) {
            String languageName = context.getString(vo.nameResId);

            // For auto-Latin languages the label becomes "<name> (<auto-latin string>)".
            if (TranslateUtils.isAutoLatin(vo)) {
                // 自动识别拉丁语种
                languageName = languageName + " (" + context.getString(StringResources.auto_latin_str) + ")";
            }

            binding.translationSourceCountryText.setText(languageName);
        }

        PreferenceStore2 store2 = PreferenceStore2.getInstance(context);
        String destLangCode = store2.getString("translate_country_language", null);
        TranslateManager dm = TranslateManager.getInstance(context);
        LanguageVO destLanguageVO = dm.translateEngine.findLanguage(destLangCode, true);
        if (destLanguageVO != null) {
            binding.translationToCountryText.setText(context.getString(destLanguageVO.nameResId));
        }
        binding.translationResultSpeechBtn.setImageResource(DrawableIds4.ic_result_ordinary_volume_24);
    }

    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Reads the text as it is displayed, not ocrResult, so it returns whatever the translated view
     * holds now.
     */
    public String getTranslateResult() {
        return binding.translationResultTranslateTextview.getText().toString();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LanguageSpeaker.stop();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent touchEvent) {
        // ACTION_OUTSIDE arrives only when the window is set to watch outside touches. It is
        // consumed here and does not reach super.
        if (touchEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            dismissWithFade(binding.lineView, binding.translationAlertDialogRootView, new ActionRunnable3(this, 10));
            return true;
        }
        return super.onTouchEvent(touchEvent);
    }
}
