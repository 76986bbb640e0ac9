/*
 * Receives a Baidu OCR result from a Single. For a null result or a stream error, it builds a
 * BaiDuOcrResult whose error code and message come from the ApiException that ExceptionEngine
 * produces. onSubscribe keeps no Disposable, so this observer cannot cancel the request.
 */
package com.mg.translation.http.ocr.baidu;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.mg.base.http.exception.ServerException;
import com.mg.translation.http.result.BaiDuOcrResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class BaiduAiHttpSingleObserver implements SingleObserver<BaiDuOcrResult> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(BaiDuOcrResult baiDuOcrResult) {
        if (baiDuOcrResult != null) {
            throw null;
        } else {
            // A null result is treated as a server error with code -1. The mapped ApiException
            // supplies the code and message copied into a fresh result.
            ApiException e = ExceptionEngine.handleException(new ServerException(-1, "baseResp =null"));
            BaiDuOcrResult errorResult = new BaiDuOcrResult();
            errorResult.setErrorMsg(e.getMessage());
            errorResult.setErrorCode(e.getCode());
            throw null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every stream error, such as a network or parse failure, goes through ExceptionEngine.
        // Only the mapped code and message reach the error result.
        ApiException exception = ExceptionEngine.handleException(e);
        BaiDuOcrResult errorResult = new BaiDuOcrResult();
        errorResult.setErrorMsg(exception.getMessage());
        errorResult.setErrorCode(exception.getCode());
        throw null;
    }
}
