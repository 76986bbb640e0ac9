package com.mg.translation.http.tranlsate.google;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the Google client translation endpoint.
 */
public interface GoogleClientTranslateService {

    /**
     * q, tl and hl of a GoogleClientTranslateReq; the answer is the raw JSON array read as text,
     * its first element listing the segments (GoogleLanguageTranslator's consumers parse it).
     */
    @GET("translate_a/single?client=gtx&dt=t&sl=auto")
    Single<String> googleClientTranslate(@QueryMap Map<String, String> queryMap);
}
