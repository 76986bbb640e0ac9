/*
 * Wraps a Baidu OCR Single: request() subscribes this observer, and get() exposes the LiveData
 * that receives exactly one result. When a response reports a failure, or the stream fails, the
 * payload is replaced by a new BaiduHttpResult holding only the error code and message mapped by
 * ExceptionEngine. Because delivery is observed on the main thread, setValue is called where
 * LiveData requires it.
 */
package com.mg.translation.http.ocr.baidu;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.mg.base.http.exception.ServerException;
import com.mg.translation.http.result.BaiduHttpResult;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaiduOcrHttpSingleObserver<T> implements SingleObserver<BaiduHttpResult<T>> {

    public final MutableLiveData<BaiduHttpResult<T>> resultLiveData = new MutableLiveData<>();

    public BaiduOcrHttpSingleObserver(){}

    /** Runs the request on the io scheduler and delivers its result on the main thread. */
    public BaiduOcrHttpSingleObserver<T> request(Single<BaiduHttpResult<T>> single) {
        // Subscribing here starts the request at once. Returning this lets a caller write
        // request(single).get() in one expression.
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
        return this;
    }

    public MutableLiveData<BaiduHttpResult<T>> get() {
        return resultLiveData;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(BaiduHttpResult<T> tBaiduHttpResult) {
        if (tBaiduHttpResult.isSuccess()) {
            resultLiveData.setValue(tBaiduHttpResult);
        } else {
            // The server's own code and message are passed through ExceptionEngine. The
            // replacement result keeps only the mapped pair and drops any data the response
            // carried.
            ApiException e = ExceptionEngine.handleException(new ServerException(tBaiduHttpResult.getErrorCode(), tBaiduHttpResult.getErrorMsg()));
            BaiduHttpResult<T> result = new BaiduHttpResult<>();
            result.setErrorCode(e.getCode());
            result.setErrorMsg(e.getMessage());
            resultLiveData.setValue(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors get the same shape as server-reported failures, so observers can check one
        // pair of code and message fields.
        ApiException exception = ExceptionEngine.handleException(e);
        BaiduHttpResult<T> errorResult = new BaiduHttpResult<>();
        errorResult.setErrorCode(exception.getCode());
        errorResult.setErrorMsg(exception.getMessage());

        resultLiveData.setValue(errorResult);
    }
}
