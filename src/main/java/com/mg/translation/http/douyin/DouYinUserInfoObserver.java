/*
 * Receives a Single that carries a DouYin user-info response. onSubscribe keeps no Disposable, so
 * this observer cannot cancel the subscription. On failure, onError creates a new, empty response
 * object.
 */
package com.mg.translation.http.douyin;

import com.mg.translation.http.result.DouYinUserInfoResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class DouYinUserInfoObserver implements SingleObserver<DouYinUserInfoResponse> {
    @Override
    public final void onSubscribe(Disposable d) {}

    @Override
    public final void onSuccess(DouYinUserInfoResponse resp) {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        DouYinUserInfoResponse errorResp = new DouYinUserInfoResponse();
        throw null;
    }
}
