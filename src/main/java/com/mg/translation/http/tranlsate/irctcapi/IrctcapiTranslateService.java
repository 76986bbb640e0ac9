package com.mg.translation.http.tranlsate.irctcapi;

import com.mg.translation.translate.vo.GoogleTranslateResult;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of google-translator9 (RapidAPI).
 */
public interface IrctcapiTranslateService {

    /**
     * The body is an IrctcapiTranslateReq or IrctcapiJsonTranslateReq as JSON; the answer has the
     * Google v2 shape (data.translations[].translatedText, one per q item).
     */
    @POST("v2")
    Single<GoogleTranslateResult> irctcapiTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                    @Body RequestBody body);
}
