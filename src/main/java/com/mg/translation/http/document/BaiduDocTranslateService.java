package com.mg.translation.http.document;

import com.mg.translation.http.result.BaiduAiDocCreateResult;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the Baidu AI document translation API.
 */
public interface BaiduDocTranslateService {

    /**
     * Creates a translation task for one document; the body is {"from", "to", "input": {"content"
     * (Base64), "format", "filename"}} as JSON, the token comes from the OAuth call.
     */
    @POST("rpc/2.0/mt/v2/doc-translation/create")
    Single<BaiduAiDocCreateResult> createDocTranslation(@Query("access_token") String accessToken, @Body RequestBody body);
}
