/*
 * Delivers a Baidu AI translation result to resultLiveData, the LiveData a caller observes for one
 * outcome. A response that reports success is passed through unchanged. A failed response or a
 * stream error is replaced by a new BaiduAiTranslateResult with only the error code and message
 * mapped by ExceptionEngine. setValue needs the main thread, so the subscriber must observe there.
 */
package com.mg.translation.http.tranlsate.baidu;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.mg.base.http.exception.ServerException;
import com.mg.translation.http.result.BaiduAiTranslateResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class BaiduAiTranslateHttpSingleObserver implements SingleObserver<BaiduAiTranslateResult> {

    public final MutableLiveData<BaiduAiTranslateResult> resultLiveData;

    public BaiduAiTranslateHttpSingleObserver() {
        this.resultLiveData = new MutableLiveData<>();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(BaiduAiTranslateResult baiduAiTranslateResult) {
        // Success is decided by the response's own isSuccess flag, not just by its arrival.
        if (baiduAiTranslateResult.isSuccess()) {
            resultLiveData.setValue(baiduAiTranslateResult);
        } else {
            // The server's code and message are passed through ExceptionEngine. The fresh result
            // keeps only the mapped pair, dropping any translation text in the response.
            ApiException e = ExceptionEngine.handleException(new ServerException(baiduAiTranslateResult.getErrorCode(), baiduAiTranslateResult.getErrorMsg()));
            BaiduAiTranslateResult result = new BaiduAiTranslateResult();
            result.setErrorCode(e.getCode());
            result.setErrorMsg(e.getMessage());
            resultLiveData.setValue(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors take the same shape as server-reported failures, so observers read one
        // code and message pair either way.
        ApiException exception = ExceptionEngine.handleException(e);
        BaiduAiTranslateResult errorResult = new BaiduAiTranslateResult();
        errorResult.setErrorCode(exception.getCode());
        errorResult.setErrorMsg(exception.getMessage());

        resultLiveData.setValue(errorResult);
    }
}
