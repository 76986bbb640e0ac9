package com.mg.translation.http.tranlsate.plus;

import com.mg.translation.translate.vo.PlusTranslateResult;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of translate-plus (RapidAPI).
 */
public interface PlusTranslateService {

    /** The body is a PlusTranslateReq as JSON. */
    @POST("translate")
    Single<PlusTranslateResult> plusTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                              @Header("Content-Type") String contentType, @Body RequestBody body);
}
