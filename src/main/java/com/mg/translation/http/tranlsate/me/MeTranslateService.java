package com.mg.translation.http.tranlsate.me;

import com.mg.translation.http.result.MeTranslateHttpResult;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the text translation service of the app.
 */
public interface MeTranslateService {

    /** The body is a MeTranslateReq as JSON; the answer holds one text per query item. */
    @POST("translate")
    Single<MeTranslateHttpResult> meTranslate(@Body RequestBody body);
}
