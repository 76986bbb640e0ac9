package com.mg.translation.http.tranlsate.deep;

import com.mg.translation.translate.vo.DeepTranslateJsonResult;
import com.mg.translation.translate.vo.DeepTranslateResult;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of deep-translate1 (RapidAPI).
 */
public interface DeepTranslateService {

    /** The body is a DeepTranslateReq as JSON (one text q). */
    @POST("language/translate/v2")
    Single<DeepTranslateResult> deepTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                              @Header("Content-Type") String contentType, @Body RequestBody body);

    /** The body is a DeepTranslateJsonReq as JSON (the texts q in order); one translation per text. */
    @POST("language/translate/v2")
    Single<DeepTranslateJsonResult> deepJsonTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                      @Header("Content-Type") String contentType, @Body RequestBody body);
}
