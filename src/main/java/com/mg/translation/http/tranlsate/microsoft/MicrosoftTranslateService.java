package com.mg.translation.http.tranlsate.microsoft;

import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the Microsoft translator.
 */
public interface MicrosoftTranslateService {

    /**
     * The query holds a MicrosoftTranslateReq's from/to, the body a JSON array of {"text": ...};
     * the answer has one item per text, in order.
     */
    @POST("translate?api-version=3.0")
    Single<List<MicrosoftTranslateItemResult>> microsoftTranslate(@Header("Ocp-Apim-Subscription-Region") String region,
                                                                  @Header("Ocp-Apim-Subscription-Key") String apiKey,
                                                                  @Header("Content-Type") String contentType,
                                                                  @QueryMap Map<String, String> query, @Body RequestBody body);
}
