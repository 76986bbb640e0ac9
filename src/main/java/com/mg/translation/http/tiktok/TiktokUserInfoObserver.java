package com.mg.translation.http.tiktok;

import com.mg.translation.http.result.TiktokUserInfoResponse;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives the TikTok user-info Single. onSubscribe keeps no Disposable, so this observer cannot
 * cancel the request.
 */
class TiktokUserInfoObserver implements SingleObserver<TiktokUserInfoResponse> {
    @Override
    public final void onSubscribe(Disposable d) {}

    @Override
    public final void onSuccess(TiktokUserInfoResponse response) {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        TiktokUserInfoResponse errorResp = new TiktokUserInfoResponse();
        TranslateUtils.logError(null);
        throw null;
    }
}
