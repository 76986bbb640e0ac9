/*
 * Static helpers that repositories use to move service calls off the main thread and turn failures
 * into PayOrder values.
 */
package com.mg.yurao.data.http;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ErrorFallback;
import unnamed.ExceptionConverter;
import unnamed.PayOrder;
import unnamed.TranslateException;

public final class HttpSingles {
    private HttpSingles() {
    }

    /**
     * 异常转换为错误结果
     */
    public static <T> PayOrder<T> toErrorResult(Throwable ex) {
        // Builds the same shape as BaseHttpSingleObserver's error result: a data-less PayOrder
        // with the converted code and message.
        final TranslateException converted = ExceptionConverter.convert(ex);
        final PayOrder<T> result = new PayOrder<>();
        result.setCode(converted.getCode());
        result.setMessage(converted.getMessage());
        return result;
    }

    /**
     * Errors are replaced by the value ErrorFallback returns, so subscribers receive a PayOrder
     * instead of onError; response codes are not checked here, so a non-zero code arrives as a
     * success.
     */
    public static <T> Single<PayOrder<T>> wrap(Single<PayOrder<T>> source) {
        return source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new ErrorFallback(0));
    }
}
