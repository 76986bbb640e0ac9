package com.mg.translation.http.tiktok;

import com.mg.translation.http.result.TiktokAccessTokenResponse;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives the TikTok access-token Single. onSubscribe keeps no Disposable, so the request cannot
 * be cancelled from here.
 */
class TiktokAccessTokenObserver implements SingleObserver<TiktokAccessTokenResponse> {
    @Override
    public final void onSubscribe(Disposable d) {}

    @Override
    public final void onSuccess(TiktokAccessTokenResponse response) {
        throw null;
    }

    @Override
    public final void onError(Throwable e) {
        TiktokAccessTokenResponse errorResp = new TiktokAccessTokenResponse();
        TranslateUtils.logError(null);
        throw null;
    }
}
