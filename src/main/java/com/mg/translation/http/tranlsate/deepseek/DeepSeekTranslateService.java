package com.mg.translation.http.tranlsate.deepseek;

import com.mg.translation.http.result.DeepSeekTranslationResult;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of the OpenAI-style chat completion endpoint of this service.
 */
public interface DeepSeekTranslateService {

    /** authorization is "Bearer " and the key; the body is the JSON of the request. */
    @POST("chat/completions")
    Single<DeepSeekTranslationResult> translate(@Header("Authorization") String authorization, @Header("Content-Type") String contentType,
                                                @Header("Accept") String accept, @Body RequestBody body);
}
