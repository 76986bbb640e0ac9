package com.mg.translation.http.ocr.baidu;

import com.mg.translation.http.result.GetAccessTokenResult;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the Baidu AI API (OAuth token).
 */
public interface BaiduAiOcrService {

    /** grant_type, client_id and client_secret of a GetAccessTokenReq. */
    @POST("oauth/2.0/token")
    Single<GetAccessTokenResult> getAccessToken(@QueryMap Map<String, String> queryMap);
}
