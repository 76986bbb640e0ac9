/*
 * Receives the result of the in-app translation started by ImageFragment$3 and draws it over the
 * captured bitmap. On success, a ListTranslateVO's OCR list is stored in the fragment and
 * submitted to fullTranslationView, which is sized to the bitmap, given a fresh OcrTextPlacer and
 * attached to the no-op ImageFragment$11 listener. Failures use the same code-to-dialog mapping as
 * ImageFragment$3, with ImageFragment$9$1 for code 206, so a change to one mapping usually needs
 * the same change in the other.
 */
package com.mg.yurao.module.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.R;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.yurao.databinding.FragmentImageBinding;

import java.util.List;

import unnamed.ErrorFormatter;

class ImageFragment$9 implements TranslateListener {
    public final Bitmap bitmap;
    public final String translateLanguage;
    public final String sourceLanguage;
    public final ImageFragment fragment;

    public ImageFragment$9(ImageFragment fragment, Bitmap bitmap, String translateLanguage, String sourceLanguage) {
        this.bitmap = bitmap;
        this.translateLanguage = translateLanguage;
        this.sourceLanguage = sourceLanguage;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(BaseTranslateVO vo, int index, boolean last) {
        ImageFragment fragment = this.fragment;
        if (!fragment.isAdded()) return;
        // A null result returns before the help tip is hidden, so the scanning animation keeps
        // running; a result that is not a ListTranslateVO stops the animation but shows nothing.
        // index and last are not read.
        if (vo == null) return;
        fragment.hideHelpTip();
        if (!(vo instanceof ListTranslateVO)) return;
        List<OcrResultVO> list = ((ListTranslateVO) vo).getOcrResultVOList();
        fragment.hideHelpTip();
        fragment.translationList = list;
        fragment.binding.fullTranslationView.setVisibility(View.VISIBLE);
        // Each successful call clears the previous overlay views before submitting, so only the
        // newest result is shown.
        fragment.binding.fullTranslationView.binding.frameLayout.removeAllViews();
        // The view's size fields and the placer take the bitmap's pixel size; for example, a
        // 1080x1440 capture gives an OcrTextPlacer(1080, 1440).
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        FullTranslationView view = fragment.binding.fullTranslationView;
        view.screenWidth = w;
        view.screenHeight = h;
        view.layoutHelper = new unnamed.OcrTextPlacer(w, h);
        FullTranslationView view2 = fragment.binding.fullTranslationView;
        view2.submitTranslation(fragment.translationList, 0, 0, bitmap, translateLanguage, false);
        ImageFragment$11 listener = new ImageFragment$11();
        view2.setTranslationListen(listener);
    }

    @Override
    public final void onFail(int code, String msg) {
        ImageFragment fragment = this.fragment;
        if (!fragment.isAdded()) return;
        fragment.hideHelpTip();
        // Same code handling as ImageFragment$3.onFail: 7000 offers the model download for this
        // pair, -301 opens the VIP dialog, and 58001 substitutes the language-setting error.
        if (code == 69004) {
            fragment.showConfirmDialog(fragment.requireContext().getString(R.string.translation_orc_no_data), null, null, null);
        } else if (code == 206) {
            fragment.showConfirmDialog(msg, null, null, new ImageFragment$9$1(this));
        } else if (code == 7000) {
            fragment.showDownloadDialog(fragment.requireContext().getString(R.string.google_offline_language_model_no_exists_str), sourceLanguage, translateLanguage);
        } else if (code == -301) {
            String display = TextUtils.isEmpty(msg) ? fragment.requireContext().getString(R.string.translate_vip_tips_support_str) : msg;
            fragment.showConfirmDialog(display, null, null, new ImageFragment$10(fragment));
        } else {
            String display = code == 58001 ? fragment.requireContext().getString(R.string.language_setting_error) : msg;
            StringBuilder shown = new StringBuilder().append(fragment.requireContext().getString(R.string.translation_result_error))
                    .append(":").append(display);
            fragment.showConfirmDialog(ErrorFormatter.format(shown, "\t", code), null, null, null);
        }
    }
}
