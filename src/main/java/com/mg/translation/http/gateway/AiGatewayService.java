package com.mg.translation.http.gateway;

import com.google.gson.JsonObject;
import com.mg.translation.http.result.DeepSeekTranslationResult;

import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The app backend's AI gateway: it forwards a provider's request body unchanged and pays for it
 * with the credit grant token of the request (the quota result's reason), so no provider key
 * leaves the device. Chat calls answer in the OpenAI chat-completion shape, vision calls with the
 * provider's own JSON.
 */
public interface AiGatewayService {

    @POST("ai/gateway/deepseek/chat/completions")
    Single<DeepSeekTranslationResult> deepSeekChat(@Header("X-Credits-Grant") String grantToken, @Header("Content-Type") String contentType,
                                                   @Header("Accept") String accept, @Body RequestBody body);

    @POST("ai/gateway/zhipu/chat/completions")
    Single<DeepSeekTranslationResult> zhipuChat(@Header("X-Credits-Grant") String grantToken, @Header("Content-Type") String contentType,
                                                @Header("Accept") String accept, @Body RequestBody body);

    /** region is "global" for the international Qwen endpoint, "cn" otherwise. */
    @POST("ai/gateway/qwen/chat/completions")
    Single<DeepSeekTranslationResult> qwenChat(@Header("X-Credits-Grant") String grantToken, @Header("X-Region") String region,
                                               @Header("Content-Type") String contentType, @Header("Accept") String accept,
                                               @Body RequestBody body);

    /** Qwen VL in DashScope's multimodal-generation format. */
    @POST("ai/gateway/qwen/multimodal-generation")
    Single<JsonObject> qwenMultimodal(@Header("X-Credits-Grant") String grantToken, @Header("X-Region") String region,
                                      @Header("Content-Type") String contentType, @Body RequestBody body);

    /** A GLM vision model's chat completion; the raw body, read like the direct API's answer. */
    @POST("ai/gateway/zhipu/vision/chat/completions")
    Single<ResponseBody> zhipuVision(@Header("X-Credits-Grant") String grantToken, @Header("Content-Type") String contentType,
                                   @Body RequestBody body);
}
