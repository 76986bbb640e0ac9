/*
 * OCR listener whose three callbacks each end by throwing NullPointerException through throw null,
 * so calling any of them raises that exception.
 */
package com.mg.yurao.module.file;

import com.mg.translation.ocr.base.OcrListener;

import java.util.List;

class FileFragmentV4$5 implements OcrListener {
    @Override
    public final void onUnsupported(String errorMessage) {
        throw null;
    }

    @Override
    public final void onSuccess(List list) {
        throw null;
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        throw null;
    }
}
