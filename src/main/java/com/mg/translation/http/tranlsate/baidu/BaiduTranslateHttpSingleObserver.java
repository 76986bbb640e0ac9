/*
 * Wraps a Baidu translation Single: request() subscribes this observer, and get() returns the
 * LiveData that will hold exactly one result. Successful responses pass through unchanged. A
 * failed response or stream error is replaced by a new BaiduTranslateHttpResult carrying only the
 * error code and message mapped by ExceptionEngine. Observing on the main thread keeps setValue on
 * the thread LiveData requires.
 */
package com.mg.translation.http.tranlsate.baidu;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.mg.base.http.exception.ServerException;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateHttpResult;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaiduTranslateHttpSingleObserver<T> implements SingleObserver<BaiduTranslateHttpResult<T>> {

    public final MutableLiveData<BaiduTranslateHttpResult<T>> resultLiveData = new MutableLiveData<>();

    public BaiduTranslateHttpSingleObserver(){}

    /** Runs the request on the io scheduler and delivers its result on the main thread. */
    public BaiduTranslateHttpSingleObserver<T> request(Single<BaiduTranslateHttpResult<T>> single) {
        // Subscription happens here, so the call starts as soon as request() runs. Returning this
        // allows request(single).get().
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
        return this;
    }

    /**
     * This returns the same LiveData for the life of this observer. The value appears only after
     * the request completes on the main thread.
     */
    public MutableLiveData<BaiduTranslateHttpResult<T>> get() {
        return resultLiveData;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(BaiduTranslateHttpResult<T> baiduTranslateHttpResult) {
        if (baiduTranslateHttpResult.isSuccess()) {
            resultLiveData.setValue(baiduTranslateHttpResult);
        } else {
            // A response whose isSuccess is false becomes a ServerException with the server's code
            // and message. ExceptionEngine's mapped code and message then fill an empty result, so
            // any payload is dropped.
            ApiException e = ExceptionEngine.handleException(new ServerException(baiduTranslateHttpResult.getErrorCode(), baiduTranslateHttpResult.getErrorMsg()));
            BaiduTranslateHttpResult<T> result = new BaiduTranslateHttpResult<>();
            result.setErrorCode(e.getCode());
            result.setErrorMsg(e.getMessage());
            resultLiveData.setValue(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any stream error, such as a timeout or bad JSON, is mapped by ExceptionEngine. Only its
        // code and message reach observers.
        ApiException exception = ExceptionEngine.handleException(e);
        BaiduTranslateHttpResult<T> errorResult = new BaiduTranslateHttpResult<>();
        errorResult.setErrorCode(exception.getCode());
        errorResult.setErrorMsg(exception.getMessage());

        resultLiveData.setValue(errorResult);
    }
}
