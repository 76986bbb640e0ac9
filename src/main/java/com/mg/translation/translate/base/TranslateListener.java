package com.mg.translation.translate.base;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

/**
 * Result of one translation request. fromList tells that the result is a ListTranslateVO whose
 * OCR lines carry the translations.
 */
public interface TranslateListener {

    void onSuccess(BaseTranslateVO baseTranslateVO, int translateType, boolean fromList);

    void onFail(int errorCode, String errorMessage);

    /** Same as onSuccess; the on-device engines report through this name. */
    default void onResult(BaseTranslateVO baseTranslateVO, int translateType, boolean fromList) {
        onSuccess(baseTranslateVO, translateType, fromList);
    }

    /**
     * Older engines report the translated OCR lines (list) or the translated text; the lines are
     * handed on as a ListTranslateVO, the text as a BaseTranslateVO. count, bitmap, x and y are the
     * engine's own bookkeeping and vip says that the language pair needed VIP.
     */
    default void onSuccess(List<OcrResultVO> list, String result, int count, Bitmap bitmap, int x, int y, boolean vip) {
        if (list != null) {
            ListTranslateVO listTranslateVO = new ListTranslateVO(list, null, null);
            onSuccess(listTranslateVO, 0, true);
            return;
        }
        BaseTranslateVO baseTranslateVO = new BaseTranslateVO();
        baseTranslateVO.setTranslateResult(result);
        onSuccess(baseTranslateVO, 0, false);
    }
}
