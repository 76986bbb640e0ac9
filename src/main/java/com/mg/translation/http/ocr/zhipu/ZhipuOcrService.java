package com.mg.translation.http.ocr.zhipu;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit interface of the Zhipu layout parsing API (and its chat completions, used for the GLM
 * vision models).
 */
public interface ZhipuOcrService {

    /** path "api/paas/v4/layout_parsing"; the body names the model and the image (URL or data URI). */
    @POST
    Single<JsonObject> layoutParsing(@Url String path, @Header("Authorization") String authorization,
                                     @Header("Content-Type") String contentType, @Body RequestBody body);

    /** path "api/paas/v4/chat/completions"; the raw body, read by AiResponseConsumer. */
    @POST
    Single<ResponseBody> chat(@Url String path, @Header("Authorization") String authorization,
                              @Header("Content-Type") String contentType, @Body RequestBody body);
}
