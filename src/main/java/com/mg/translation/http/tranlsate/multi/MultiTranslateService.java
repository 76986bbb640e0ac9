package com.mg.translation.http.tranlsate.multi;

import java.util.List;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of rapid-translate-multi-traduction (RapidAPI).
 */
public interface MultiTranslateService {

    /** The body is a MultiTranslateReq as JSON (one text); the answer lists the translation. */
    @POST("t")
    Single<List<Object>> multiTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                        @Body RequestBody body);

    /** The body is a MultiTranslateJsonReq as JSON; the answer has one list per q item, its first entry the translation. */
    @POST("t")
    Single<List<List<String>>> multiJsonTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                  @Body RequestBody body);
}
