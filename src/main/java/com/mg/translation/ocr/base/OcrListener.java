package com.mg.translation.ocr.base;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

import unnamed.StatusCallback;

/**
 * Result of one recognition: the lines found, a failure with its code, or a tip when the picture
 * is not recognised at all (automatic and subtitle capture of an unsupported language). An
 * OcrListener is also the StatusCallback the dispatching engines report to.
 */
public interface OcrListener extends StatusCallback {

    void onSuccess(List<OcrResultVO> list);

    void onFail(int code, String message);

    void onUnsupported(String tip);

    @Override
    default void onStatusChanged(int status, String message) {
        onFail(status, message);
    }

    @Override
    default void onError(String error) {
        onUnsupported(error);
    }

    @Override
    default void onResults(List results) {
        onSuccess(results);
    }
}
