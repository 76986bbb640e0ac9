package com.mg.translation.http.tranlsate.ai;

import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of ai-translate (RapidAPI).
 */
public interface AiTranslateService {

    /** The body is a HeBingBingTranslateReq with one text; the answer holds that text's translation. */
    @POST("translate")
    Single<HeBingBingTranslateResult> aiTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                  @Body RequestBody body);

    /** The body is a HeBingBingTranslateReq with several texts; the answer holds one translation per text. */
    @POST("translate")
    Single<HeBingBingTranslateJsonResult> aiJsonTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String apiKey,
                                                          @Body RequestBody body);
}
