package com.mg.translation.http.tranlsate.nlp;

import com.mg.translation.translate.vo.NlpTranslateJsonResult;
import com.mg.translation.translate.vo.NlpTranslateResult;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the NLP translation API (RapidAPI).
 */
public interface NlpTranslateService {

    @GET("v1/translate")
    Single<NlpTranslateResult> nlpTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key,
                                            @QueryMap Map<String, String> queryMap);

    /** The body is the form of an NlpTranslateJsonReq. */
    @POST("v1/jsontranslate")
    Single<NlpTranslateJsonResult> nlpTranslateJson(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key,
                                                    @Body RequestBody body);

    /** The same call with the NlpTranslateJsonReq's fields as a form. */
    @FormUrlEncoded
    @POST("v1/jsontranslate")
    Single<NlpTranslateJsonResult> nlpTranslateJson(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key,
                                                    @FieldMap Map<String, String> fields);
}
