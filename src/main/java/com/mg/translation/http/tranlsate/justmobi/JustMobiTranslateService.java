package com.mg.translation.http.tranlsate.justmobi;

import com.mg.translation.translate.vo.JustMobiTranslateResult;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of translate-all-languages (RapidAPI).
 */
public interface JustMobiTranslateService {

    /** The form carries a JustMobiTranslateReq's text and toLang. */
    @FormUrlEncoded
    @POST("translate")
    Single<JustMobiTranslateResult> justMobiTranslateText(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                          @FieldMap Map<String, String> fields);
}
