/*
 * Delivers an OCR SpaceHttpResult to resultLiveData, the same object the caller observes. A
 * non-null response is passed through unchanged, even if it describes a failure. A null response
 * or a stream error becomes a new result whose error details and exit code come from
 * ExceptionEngine. setValue requires the subscriber to observe on the main thread.
 */
package com.mg.translation.http.ocr.baidu;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.mg.base.http.exception.ServerException;
import com.mg.translation.http.result.SpaceHttpResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class SpaceAiHttpSingleObserver implements SingleObserver<SpaceHttpResult> {

    public final MutableLiveData<SpaceHttpResult> resultLiveData;

    public SpaceAiHttpSingleObserver() {
        this.resultLiveData = new MutableLiveData<>();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(SpaceHttpResult spaceHttpResult) {
        if (spaceHttpResult != null) {
            resultLiveData.setValue(spaceHttpResult);
        } else {
            // A null response maps to a server error with code -1. The mapped code is stored as
            // the OCR exit code and the message as the error details.
            ApiException e = ExceptionEngine.handleException(new ServerException(-1, "baseResp =null"));
            SpaceHttpResult result = new SpaceHttpResult();
            result.setErrorDetails(e.getMessage());
            result.setOCRExitCode(e.getCode());
            resultLiveData.setValue(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any stream error becomes a result with the mapped exit code and details, so observers
        // always receive a value.
        ApiException exception = ExceptionEngine.handleException(e);
        SpaceHttpResult errorResult = new SpaceHttpResult();
        errorResult.setErrorDetails(exception.getMessage());
        errorResult.setOCRExitCode(exception.getCode());

        resultLiveData.setValue(errorResult);
    }
}
