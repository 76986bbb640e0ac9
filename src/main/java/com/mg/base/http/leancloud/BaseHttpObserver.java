/*
 * Turns an RxJava Observable into a LiveData of BaseResp. request runs the work on the io
 * scheduler, delivers results on the Android main thread and returns the LiveData at once, before
 * any result arrives. Each item becomes a response with code 200 and the item as data. An error is
 * mapped through ExceptionEngine into a response with its status and message.
 */
package com.mg.base.http.leancloud;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseHttpObserver<T> implements Observer<T> {
    /**
     * One LiveData per observer instance, so every emission from request lands on the same object
     * that the caller already holds.
     */
    private MutableLiveData<BaseResp<T>> data = new MediatorLiveData<>();

    public LiveData<BaseResp<T>> request(Observable<? extends T> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return data;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        BaseResp<T> baseResp = new BaseResp<>();
        baseResp.setCode(200);
        baseResp.setData(t);
        // setValue may only be called on the main thread, and the observeOn(mainThread) in request
        // guarantees that.
        data.setValue(baseResp);
    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException = ExceptionEngine.handleException(e);

        BaseResp<T> baseResp = new BaseResp<>();
        baseResp.setCode(apiException.getStatus());
        baseResp.setMsg(apiException.getMessage());

        data.setValue(baseResp);
    }

    @Override
    public void onComplete() {

    }
}
