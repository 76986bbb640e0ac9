package com.mg.translation.http.tiktok;

import androidx.lifecycle.MutableLiveData;

import com.mg.translation.http.result.TiktokAccessTokenResponse;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives the TikTok access-token Single. onSubscribe keeps no Disposable, so the request cannot
 * be cancelled from here. The answer, or on failure a response whose error holds the cause's
 * message, goes to resultLiveData.
 */
class TiktokAccessTokenObserver implements SingleObserver<TiktokAccessTokenResponse> {
    public final MutableLiveData<TiktokAccessTokenResponse> resultLiveData = new MutableLiveData<>();

    @Override
    public final void onSubscribe(Disposable d) {}

    @Override
    public final void onSuccess(TiktokAccessTokenResponse response) {
        resultLiveData.setValue(response);
    }

    @Override
    public final void onError(Throwable e) {
        TiktokAccessTokenResponse errorResp = new TiktokAccessTokenResponse();
        errorResp.setError(e.getMessage());
        TranslateUtils.logError(e);
        resultLiveData.setValue(errorResp);
    }
}
