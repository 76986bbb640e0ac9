/*
 * Subscribes to one PayOrder request and publishes its outcome into an ErrorCallback that callers
 * read through get(). request() runs the work on the io scheduler and delivers on the Android main
 * thread. A reply with code 0 is published as is, while a non-zero code or a stream error becomes
 * a new PayOrder carrying only a code and message. cancel() disposes the subscription saved in
 * onSubscribe.
 */
package com.mg.yurao.data.http;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ErrorCallback;
import unnamed.ExceptionConverter;
import unnamed.PayOrder;
import com.mg.base.http.exception.ServerException;
import unnamed.TranslateException;

public class BaseHttpSingleObserver<T> implements SingleObserver<PayOrder<T>> {
    private final ErrorCallback<PayOrder<T>> data = new ErrorCallback<>();

    private TranslateException ex;

    private Disposable mDisposable;

    public BaseHttpSingleObserver() {
    }

    private void onFinish(PayOrder<T> result) {
        set(result);
    }

    private void set(PayOrder<T> result) {
        data.setValue(result);
    }

    /**
     * The new PayOrder gets only the code and message; its data stays as the constructor leaves
     * it.
     */
    private void setErrorDto(TranslateException ex) {
        final PayOrder<T> result = new PayOrder<>();
        result.setCode(ex.getCode());
        result.setMessage(ex.getMessage());
        onFinish(result);
    }

    /**
     * Before onSubscribe has run there is no Disposable, so cancel does nothing then.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public ErrorCallback<PayOrder<T>> get() {
        return data;
    }

    @Override
    public void onError(Throwable e) {
        ex = ExceptionConverter.convert(e);
        setErrorDto(ex);
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onSuccess(PayOrder<T> t) {
        // Only 0 counts as success; for example, code 0 is published unchanged, while any other
        // code is wrapped in ServerException and converted, so the published code and message come
        // from the converter.
        if (t.getCode() == 0) {
            onFinish(t);
        } else {
            final ServerException except = new ServerException(t.getCode(), t.getMessage());
            ex = ExceptionConverter.convert(except);
            setErrorDto(ex);
        }
    }

    public BaseHttpSingleObserver<T> request(Single<PayOrder<T>> s) {
        s.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return this;
    }
}
