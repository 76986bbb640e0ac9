/*
 * Starts the Baidu OCR access-token request and hands the caller a LiveData that is filled in
 * later. The request runs on the io scheduler, and its result is delivered on the main thread.
 */
package com.mg.translation.http.ocr;

import androidx.lifecycle.MutableLiveData;

import com.mg.base.HttpUtil;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.ocr.baidu.BaiduGetTokenHttpSingleObserver;
import com.mg.translation.http.req.GetAccessTokenReq;
import com.mg.translation.http.result.GetAccessTokenResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OcrRepository {

    public static MutableLiveData<GetAccessTokenResult> requestAccessToken(GetAccessTokenReq req){
        BaiduGetTokenHttpSingleObserver singleObserver = new BaiduGetTokenHttpSingleObserver();
        ApiServiceCenter.getInstance().baiduAiOcr.getAccessToken(HttpUtil.toRequestParams(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleObserver);
        // The request has only just been subscribed when this returns, so the LiveData usually has
        // no value yet. Callers must observe it rather than read getValue right away.
        return singleObserver.tokenLiveData;
    }

    public static class SingletonHolder{
    }


}
