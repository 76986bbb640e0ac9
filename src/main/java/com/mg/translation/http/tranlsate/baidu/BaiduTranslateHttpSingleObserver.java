package com.mg.translation.http.tranlsate.baidu;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.mg.base.http.exception.ServerException;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateHttpResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Generic over payload type T. Failure is read from isSuccess() on the wrapper, and the server's
 * error code and message are passed through ExceptionEngine.
 */
public class BaiduTranslateHttpSingleObserver<T> implements SingleObserver<BaiduTranslateHttpResult<T>> {

    public BaiduTranslateHttpSingleObserver(){}

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(BaiduTranslateHttpResult<T> baiduTranslateHttpResult) {
        if (baiduTranslateHttpResult.isSuccess()) {
            throw null;
        } else {
            // The mapped code may differ from the server's raw errorCode. The result built below
            // stores the mapped value.
            ApiException e = ExceptionEngine.handleException(new ServerException(baiduTranslateHttpResult.getErrorCode(), baiduTranslateHttpResult.getErrorMsg()));
            BaiduTranslateHttpResult<T> result = new BaiduTranslateHttpResult<>();
            result.setErrorCode(e.getCode());
            result.setErrorMsg(e.getMessage());
            throw null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network and parse errors get the same code-and-message treatment as server-reported
        // failures.
        ApiException exception = ExceptionEngine.handleException(e);
        BaiduTranslateHttpResult<T> errorResult = new BaiduTranslateHttpResult<>();
        errorResult.setErrorCode(exception.getCode());
        errorResult.setErrorMsg(exception.getMessage());

        throw null;
    }
}
