/*
 * Translation listener that ImageFragment$9 attaches to the result view; completion, zoom requests
 * and close are all ignored.
 */
package com.mg.yurao.module.image;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;

class ImageFragment$11 implements FullTranslationView.TranslationListener {
    @Override
    public final void complete() {
    }

    @Override
    public final void onZoomRequest(OcrResultVO ocrResultVO) {
    }

    @Override
    public final void onClose() {
    }
}
