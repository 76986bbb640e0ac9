package com.mg.translation.http.ocr.baidu;

import com.mg.translation.http.result.BaiduAiDocQueryResult;
import com.mg.translation.http.result.BaiduAiTranslateResult;
import com.mg.translation.http.result.GetAccessTokenResult;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the Baidu AI API (OAuth token, text translation).
 */
public interface BaiduAiOcrService {

    /** grant_type, client_id and client_secret of a GetAccessTokenReq. */
    @POST("oauth/2.0/token")
    Single<GetAccessTokenResult> getAccessToken(@QueryMap Map<String, String> queryMap);

    /** Text translation with an OAuth token; the body is {"q", "from", "to"} as JSON. */
    @POST("rpc/2.0/mt/texttrans/v1")
    Single<BaiduAiTranslateResult> baiduAiTranslate(@Query("access_token") String token, @Body RequestBody body);

    /** Status of a document translation task; the body is {"id": task id} as JSON. */
    @POST("rpc/2.0/mt/v2/doc-translation/query")
    Single<BaiduAiDocQueryResult> queryDocTranslation(@Query("access_token") String token, @Body RequestBody body);
}
