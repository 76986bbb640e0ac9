/*
 * Receives the result of a Single that carries a DouYin access-token response. onSubscribe keeps
 * no Disposable, so this observer cannot cancel the request. On failure, onError builds a response
 * whose error field holds the cause's message.
 */
package com.mg.translation.http.douyin;

import com.mg.translation.http.result.DouYinAccessTokenResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class DouYinAccessTokenObserver implements SingleObserver<DouYinAccessTokenResponse> {
    @Override
    public final void onSubscribe(Disposable d) {}

    @Override
    public final void onSuccess(DouYinAccessTokenResponse response) {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        DouYinAccessTokenResponse errorResp = new DouYinAccessTokenResponse();
        errorResp.setError(e.getMessage());
        throw null;
    }
}
