package com.mg.base.http.http;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.http.HttpResult;
import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;
import com.mg.base.http.exception.ServerException;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs one request of the app's server and posts its HttpResult to a LiveData. A transport error
 * or a non-zero server code arrives as an HttpResult with the mapped code and message and no data.
 */
public class BaseHttpSingleObserver<T> implements SingleObserver<HttpResult<T>> {
    private final MutableLiveData<HttpResult<T>> data = new MutableLiveData<>();
    private Disposable mDisposable;

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public BaseHttpSingleObserver<T> request(Single<HttpResult<T>> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return this;
    }

    public MutableLiveData<HttpResult<T>> get() {
        return data;
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onSuccess(HttpResult<T> result) {
        if (result.getCode() == 0) {
            data.setValue(result);
        } else {
            setError(ExceptionEngine.handleException(new ServerException(result.getCode(), result.getMsg())));
        }
    }

    @Override
    public void onError(Throwable e) {
        setError(ExceptionEngine.handleException(e));
    }

    private void setError(ApiException exception) {
        HttpResult<T> result = new HttpResult<>();
        result.setCode(exception.getCode());
        result.setMsg(exception.getMessage());
        data.setValue(result);
    }
}
