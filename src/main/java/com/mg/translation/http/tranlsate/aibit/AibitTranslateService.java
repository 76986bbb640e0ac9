package com.mg.translation.http.tranlsate.aibit;

import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.AibitTranslateResult;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of aibit-translator (RapidAPI).
 */
public interface AibitTranslateService {

    /** One text (AibitTranslateReq as form fields); the answer holds its translation in trans. */
    @FormUrlEncoded
    @POST("api/v1/translator/text")
    Single<AibitTranslateResult> aibitTranslateText(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                    @FieldMap Map<String, String> fields);

    /** A batch (AibitTranslateJsonReq as JSON); the answer holds one translation per text in trans. */
    @POST("api/v1/translator/json")
    Single<AibitTranslateJsonResult> aibitTranslateTextJson(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                            @Body RequestBody body);
}
