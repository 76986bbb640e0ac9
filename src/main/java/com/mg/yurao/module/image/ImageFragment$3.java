/*
 * Receives the OCR outcome that translateBitmap requested for one bitmap and decides how to
 * translate it. On success, the stored translate_type either sends the joined text to an external
 * app method or runs the in-app translator with ImageFragment$9, which draws the result over the
 * same bitmap. Every exit except the in-app branch stops the scanning animation through
 * hideHelpTip. Failures are mapped by code to a toast-free confirm, a date-settings dialog, a
 * model download dialog or a VIP dialog.
 */
package com.mg.yurao.module.image;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.utils.TranslateUtils;

import java.util.List;

import unnamed.ErrorFormatter;

class ImageFragment$3 implements OcrListener {
    public final Bitmap bitmap;
    public final String sourceLanguage;
    public final String translateLanguage;
    public final ImageFragment fragment;

    public ImageFragment$3(ImageFragment fragment, Bitmap bitmap, String sourceLanguage, String translateLanguage) {
        this.bitmap = bitmap;
        this.sourceLanguage = sourceLanguage;
        this.translateLanguage = translateLanguage;
        this.fragment = fragment;
    }

    @Override
    public final void onUnsupported(String msg) {
        ImageFragment fragment = this.fragment;
        fragment.hideHelpTip();
        fragment.showToast(msg);
    }

    @Override
    public final void onSuccess(List list) {
        ImageFragment fragment = this.fragment;
        // Results can arrive after the fragment is detached, and requireContext would then throw.
        if (!fragment.isAdded()) return;
        // No recognized text: stop the animation, show the no-data toast and translate nothing.
        if (list == null || list.isEmpty()) {
            fragment.hideHelpTip();
            fragment.showToast(fragment.requireContext().getString(R.string.translation_orc_no_data));
            return;
        }
        // A missing key gives 2, which falls through to the in-app branch; for example, a stored
        // 40 calls translateWithNaverApp with the joined text.
        int mode = MmkvUtils.getInstance(fragment.requireContext()).getInt("translate_type", 2);
        // The external-app branches take this single joined string, while the in-app branch passes
        // the OCR list itself.
        String text = TranslateUtils.getStringSourceText(list);
        String target = this.translateLanguage;
        String source = this.sourceLanguage;
        if (mode == 38) {
            fragment.hideHelpTip();
            fragment.translateWithGoogleApp(source, target, text);
        } else if (mode == 39) {
            fragment.hideHelpTip();
            fragment.translateWithMicrosoftApp(text);
        } else if (mode == 40) {
            fragment.hideHelpTip();
            fragment.translateWithNaverApp(text);
        } else if (mode == 41) {
            fragment.hideHelpTip();
            fragment.translateWithYandexApp(text);
        } else if (mode == 42) {
            fragment.hideHelpTip();
            fragment.translateWithDeepLApp(text);
        } else {
            // The help tip is not hidden here; ImageFragment$9 hides it on success or failure, so
            // the scanning animation runs until translation returns.
            MangoAnalyzerTranslator mango = MangoAnalyzerTranslator.getInstance(fragment.requireContext().getApplicationContext());
            // ImageFragment$9's constructor takes the target language before the source, which is
            // the order used here.
            mango.translateTexts(source, target, list, new ImageFragment$9(fragment, bitmap, target, source));
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        ImageFragment fragment = this.fragment;
        if (!fragment.isAdded()) return;
        fragment.hideHelpTip();
        // The 7000 case passes both languages so that ImageFragment$4 can download the model for
        // that pair; -301 with an empty message falls back to the VIP tips string.
        if (code == 69004) {
            fragment.showConfirmDialog(fragment.requireContext().getString(R.string.translation_orc_no_data), null, null, null);
        } else if (code == 206) {
            fragment.showConfirmDialog(msg, null, null, new ImageFragment$3$1(this));
        } else if (code == 7000) {
            fragment.showDownloadDialog(fragment.requireContext().getString(R.string.google_offline_language_model_no_exists_str), sourceLanguage, translateLanguage);
        } else if (code == -301) {
            String display = TextUtils.isEmpty(msg) ? fragment.requireContext().getString(R.string.translate_vip_tips_support_str) : msg;
            fragment.showConfirmDialog(display, null, null, new ImageFragment$10(fragment));
        } else {
            // For any other code, 58001 swaps in the language-setting error text and other codes
            // keep msg. For example, code 500 with msg "x" becomes "<translation_result_error>:x",
            // which is passed with a tab and the code to ErrorFormatter.
            String display = code == 58001 ? fragment.requireContext().getString(R.string.language_setting_error) : msg;
            StringBuilder shown = new StringBuilder().append(fragment.requireContext().getString(R.string.translation_result_error))
                    .append(":").append(display);
            fragment.showConfirmDialog(ErrorFormatter.format(shown, "\t", code), null, null, null);
        }
    }
}
