/*
 * Translation callback that hands the preview bitmap and boxes back to the fragment for display,
 * whether translation succeeds or fails.
 */
package com.mg.yurao.module.setting;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

class SettingFullScreenFragment$12 implements TranslateListener {
    public final Bitmap bitmap;
    public final List ocrResults;
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$12(SettingFullScreenFragment fragment, Bitmap bitmap, List ocrResults) {
        this.bitmap = bitmap;
        this.ocrResults = ocrResults;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseTranslateVO vo, int index, boolean isFinish) {
        // Results that arrive after the fragment is detached, and null results, are dropped.
        if (!fragment.isAdded() || vo == null) return;
        // A ListTranslateVO carries its own list of boxes, which is shown instead of the captured
        // ones. Any other result type falls back to the captured list.
        if (vo instanceof ListTranslateVO) {
            ListTranslateVO temp = (ListTranslateVO) vo;
            List<OcrResultVO> ocrResultVOList = temp.getOcrResultVOList();
            fragment.showResultsInView(bitmap, ocrResultVOList);
        } else {
            fragment.showResultsInView(bitmap, ocrResults);
        }
    }

    @Override
    public void onFail(int index, String msg) {
        // On failure the captured boxes are shown untranslated. No isAdded check is needed here
        // because showResultsInView does that itself.
        fragment.showResultsInView(bitmap, ocrResults);
    }
}
