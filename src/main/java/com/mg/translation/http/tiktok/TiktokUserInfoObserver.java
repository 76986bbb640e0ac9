package com.mg.translation.http.tiktok;

import androidx.lifecycle.MutableLiveData;

import com.mg.translation.http.result.TiktokUserInfoResponse;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives the TikTok user-info Single. onSubscribe keeps no Disposable, so this observer cannot
 * cancel the request. The answer, or on failure a response whose error holds the cause's
 * message, goes to resultLiveData.
 */
class TiktokUserInfoObserver implements SingleObserver<TiktokUserInfoResponse> {
    public final MutableLiveData<TiktokUserInfoResponse> resultLiveData = new MutableLiveData<>();

    @Override
    public final void onSubscribe(Disposable d) {}

    @Override
    public final void onSuccess(TiktokUserInfoResponse response) {
        resultLiveData.setValue(response);
    }

    @Override
    public final void onError(Throwable e) {
        TiktokUserInfoResponse errorResp = new TiktokUserInfoResponse();
        errorResp.setError(e.getMessage());
        TranslateUtils.logError(e);
        resultLiveData.setValue(errorResp);
    }
}
