package com.mg.translation.http.tranlsate.mixerbox;

import com.mg.translation.http.result.MixerBoxTranslateHttpResult;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of the MixerBox Google translate RapidAPI service.
 */
public interface MixerBoxTranslateService {

    /** One text: fields text, source ("auto") and target. */
    @FormUrlEncoded
    @POST("translate")
    Single<MixerBoxTranslateHttpResult> mixerBoxTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                          @FieldMap Map<String, String> fields);
}
