package com.mg.translation.http.tranlsate.youdao;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import okhttp3.FormBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the Youdao translation and OCR API.
 */
public interface YoudaoService {

    /** Batch text translation: the form carries the YoudaoTranslateReq fields and one "q" per text. */
    @POST("v2/api")
    Single<JsonObject> youdaoTranslate(@Body FormBody body);
}
