package com.mg.translation.http.tranlsate.mohammed;

import com.mg.translation.translate.vo.MohammedTranslateResult;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of the translate281 RapidAPI service.
 */
public interface MohammedTranslateService {

    /** One text (MohammedTranslateReq as form fields) to the target language. */
    @FormUrlEncoded
    @POST("/")
    Single<MohammedTranslateResult> mohammedTranslateText(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                          @FieldMap Map<String, String> fields);
}
