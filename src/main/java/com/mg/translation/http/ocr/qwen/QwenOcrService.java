package com.mg.translation.http.ocr.qwen;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of the Qwen vision API.
 */
public interface QwenOcrService {

    /** DashScope multimodal generation: the image and prompt in, the model's choices out. */
    @POST("api/v1/services/aigc/multimodal-generation/generation")
    Single<JsonObject> ocr(@Header("Authorization") String authorization, @Header("Content-Type") String contentType,
                           @Body RequestBody body);
}
