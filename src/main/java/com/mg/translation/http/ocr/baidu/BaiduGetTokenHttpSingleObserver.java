/*
 * Turns a Baidu access-token response into a LiveData value whose success flag tells the outcome.
 * Whatever path is taken, exactly one value is set on tokenLiveData. setValue requires the main
 * thread, so the Single must be observed there, as OcrRepository does.
 */
package com.mg.translation.http.ocr.baidu;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.http.exception.ExceptionEngine;
import com.mg.base.http.exception.ServerException;
import com.mg.translation.http.result.GetAccessTokenResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class BaiduGetTokenHttpSingleObserver implements SingleObserver<GetAccessTokenResult> {
    /**
     * This field is created once for each observer and returned to callers, who observe it for the
     * single token result.
     */
    public final MutableLiveData<GetAccessTokenResult> tokenLiveData;

    public BaiduGetTokenHttpSingleObserver() {
        this.tokenLiveData = new MutableLiveData<>();
    }


    @Override
    public void onSubscribe(Disposable d) {

    }
    @Override
    public void onSuccess(GetAccessTokenResult getAccessTokenResult) {
        // The call counts as a success only when a result arrived and its access token is neither
        // null nor empty, since TextUtils.isEmpty covers both cases.
        if (getAccessTokenResult!= null && !TextUtils.isEmpty(getAccessTokenResult.getAccessToken())){
            getAccessTokenResult.setSuccess(true);
            tokenLiveData.setValue(getAccessTokenResult);
        } else {
            // The ApiException built here is discarded. The error result carries only
            // success=false, with no code or message.
            ExceptionEngine.handleException(new ServerException(-1, ""));
            GetAccessTokenResult errorResult = new GetAccessTokenResult();
            errorResult.setSuccess(false);
            tokenLiveData.setValue(errorResult);
        }
    }

    @Override
    public void onError(Throwable e) {
        // This error result likewise holds only success=false, so callers cannot tell a network
        // failure from an empty token.
        ExceptionEngine.handleException(e);
        GetAccessTokenResult errorResult = new GetAccessTokenResult();
        errorResult.setSuccess(false);
        tokenLiveData.setValue(errorResult);
    }
}
