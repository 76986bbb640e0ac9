package com.mg.translation.http.tranlsate.google;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit interface of the free Google translation endpoints; the answers are the raw JSON
 * arrays, read as text.
 */
public interface GoogleTranslateService {

    /** sl, tl, hl and q of a GoogleTranslateReq; the answer's first element lists the segments. */
    @GET("translate_a/single?client=gtx&dt=t")
    Single<String> googleTranslate(@QueryMap Map<String, String> queryMap);

    @GET
    Single<String> googleClientTranslate(@Url String url, @QueryMap Map<String, String> queryMap);
}
