package com.mg.translation.http.tranlsate.websiteplus;

import com.mg.translation.translate.vo.PlusTranslateResult;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of translateplus.io, the Translate Plus API's own site (same answer shape as
 * the RapidAPI one).
 */
public interface WebSitePlusTranslateService {

    /** The body is a PlusTranslateReq as JSON. */
    @POST("v1/translate")
    Single<PlusTranslateResult> websitePlusTranslate(@Header("X-API-KEY") String apiKey, @Header("Content-Type") String contentType,
                                                     @Body RequestBody body);
}
