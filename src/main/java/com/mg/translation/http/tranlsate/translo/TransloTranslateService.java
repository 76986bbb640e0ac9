/*
 * Retrofit contract for two Translo endpoints, a single translation and a batch translation, both
 * relative to the Retrofit base URL. Both are authenticated with RapidAPI host and key headers.
 */
package com.mg.translation.http.tranlsate.translo;

import com.mg.translation.translate.vo.TransloJsonTranslateResult;
import com.mg.translation.translate.vo.TransloTranslateResult;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TransloTranslateService {

    @POST("api/v3/translate")
    Single<TransloTranslateResult> transloTranslate(@Header("x-rapidapi-host")String host, @Header("x-rapidapi-key")String key, @Body RequestBody body);

    /**
     * The batch call also takes the content type as a header argument. HTTP header names are
     * case-insensitive, so the capitalisation here differs harmlessly from transloTranslate.
     */
    @POST("api/v3/batch_translate")
    Single<TransloJsonTranslateResult> transloJsonTranslate(@Header("X-RapidAPI-Host")String host, @Header("X-RapidAPI-Key")String key, @Header("content-type")String type, @Body RequestBody body);

}
