package com.mg.translation.http.tranlsate.youdao;

import com.google.gson.JsonObject;
import com.mg.translation.http.result.YoudaoOcrResult;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.FormBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface of the Youdao translation and OCR API.
 */
public interface YoudaoService {

    /** Batch text translation: the form carries the YoudaoTranslateReq fields and one "q" per text. */
    @POST("v2/api")
    Single<JsonObject> youdaoTranslate(@Body FormBody body);

    /** OCR: the form carries a YoudaoOcrReq's fields (Base64 image, sign, language). */
    @FormUrlEncoded
    @POST("ocrapi")
    Single<YoudaoOcrResult> youdaoOcr(@FieldMap Map<String, String> fields);
}
