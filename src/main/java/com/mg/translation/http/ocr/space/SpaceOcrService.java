package com.mg.translation.http.ocr.space;

import com.mg.translation.http.result.SpaceHttpResult;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface of the OCR.space API.
 */
public interface SpaceOcrService {

    /** The form holds language, isOverlayRequired, OCREngine and the picture as "file". */
    @POST("parse/image")
    Single<SpaceHttpResult> spaceOcr(@Header("apikey") String apiKey, @Body MultipartBody body);
}
