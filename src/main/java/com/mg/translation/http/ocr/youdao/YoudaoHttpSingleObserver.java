/*
 * Delivers a Youdao OCR result to resultLiveData. A non-null response is passed through as is,
 * without checking its own error code. A null response or a stream error becomes a new
 * YoudaoOcrResult carrying the code and message that ExceptionEngine maps. setValue must run on
 * the main thread, so the Single has to be observed there.
 */
package com.mg.translation.http.ocr.youdao;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.mg.base.http.exception.ServerException;
import com.mg.translation.http.result.YoudaoOcrResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class YoudaoHttpSingleObserver implements SingleObserver<YoudaoOcrResult> {

    public final MutableLiveData<YoudaoOcrResult> resultLiveData;

    public YoudaoHttpSingleObserver() {
        this.resultLiveData = new MutableLiveData<>();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(YoudaoOcrResult youdaoOcrResult) {
        if (youdaoOcrResult != null) {
            resultLiveData.setValue(youdaoOcrResult);
        } else {
            // A null response maps to a server error with code -1. Its mapped code and message
            // fill a fresh result.
            ApiException e = ExceptionEngine.handleException(new ServerException(-1, "baseResp = null"));
            YoudaoOcrResult result = new YoudaoOcrResult();
            result.setErrorMessage(e.getMessage());
            result.setErrorCode(e.getCode());
            resultLiveData.setValue(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network and parse failures reach observers the same way as a null response: as a result
        // with only an error code and message.
        ApiException exception = ExceptionEngine.handleException(e);
        YoudaoOcrResult errorResult = new YoudaoOcrResult();
        errorResult.setErrorMessage(exception.getMessage());
        errorResult.setErrorCode(exception.getCode());

        resultLiveData.setValue(errorResult);
    }
}
