package com.mg.translation.http.tranlsate.underground;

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
 * Retrofit interface of google-translate113 (RapidAPI). Its answers have the same shape as
 * Aibit's (trans), so the same answer classes read them.
 */
public interface UndergroundTranslateService {

    /** One text (UnderGroundTranslateReq as form fields). */
    @FormUrlEncoded
    @POST("api/v1/translator/text")
    Single<AibitTranslateResult> underGroundTranslateText(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                          @FieldMap Map<String, String> fields);

    /** A batch (UnderGroundTranslateJsonReq as JSON), one translation per text in trans. */
    @POST("api/v1/translator/json")
    Single<AibitTranslateJsonResult> underGroundTranslateTextJson(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                                  @Body RequestBody body);
}
