/*
 * Retrofit contract for several third-party translation and OCR services. Each method takes its
 * full endpoint as a @Url argument, which overrides the Retrofit base URL on every call. Keys,
 * regions and hosts travel as headers, and parameters go either in query maps or in a RequestBody
 * the caller builds. Each method returns an RxJava Single that emits the parsed response.
 */
package com.mg.translation.http.tranlsate;

import com.mg.translation.http.tranlsate.baidu.BaiduTranslateHttpResult;
import com.mg.translation.translate.vo.DeepTranslateResult;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.translate.vo.MemoryTranslateResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import com.mg.translation.translate.vo.TransResultBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CommonTranslateService {

    /**
     * The Baidu reply is parsed into a generic envelope whose payload is the list of translated
     * segments.
     */
    @GET
    Single<BaiduTranslateHttpResult<List<TransResultBean>>> baiduTranslate(@Url String url, @QueryMap Map<String, String> queryMap);

    /**
     * Region and subscription key are passed on each call, so the caller picks the account and
     * region at runtime.
     */
    @GET
    Single<MicrosoftTranslateResult> microsoftTranslate(@Url String url, @Header("Ocp-Apim-Subscription-Region") String region, @Header("Ocp-Apim-Subscription-Key") String apiKey, @QueryMap Map<String, String> queryMap);

    /**
     * The package-name and certificate headers tie the request to the Android app.
     * googleTranslateVipUrl sends the same headers but expects every parameter to be encoded in
     * the URL already.
     */
    @GET
    Single<GoogleTranslateResult> googleTranslateVip(@Url String url, @Header("X-Android-Package") String packgeName, @Header("X-Android-Cert") String sign, @QueryMap Map<String, String> queryMap);

    @GET
    Single<GoogleTranslateResult> googleTranslateVipUrl(@Url String url, @Header("X-Android-Package") String packgeName, @Header("X-Android-Cert") String sign);

    /**
     * Unlike the GET variants, this POST sends no package or certificate headers, so only the URL
     * and body carry the request.
     */
    @POST
    Single<GoogleTranslateResult> googleTranslateVipPost(@Url String url,  @Body RequestBody body);

    @GET
    Single<MemoryTranslateResult> memoryTranslate(@Url String url,@QueryMap Map<String,String> queryMap);

    /**
     * The content type is given as a header argument instead of being taken from the body.
     */
    @POST
    Single<DeepTranslateResult> deepTranslate(@Url String url,@Header("content-type")String content,@Header("x-rapidapi-host")String host,@Header("x-rapidapi-key")String key, @Body RequestBody body);

    /**
     * The two HeBingBing calls differ only in the element type parsed from the returned JSON
     * array.
     */
    @POST
    Single<ArrayList<HeBingBingTranslateJsonResult>> heBingBingJsonTranslate(@Url String url,@Header("x-rapidapi-host")String host,@Header("x-rapidapi-key")String key, @Body RequestBody body);

    @POST
    Single<ArrayList<HeBingBingTranslateResult>> heBingBingTranslate(@Url String url,@Header("x-rapidapi-host")String host,@Header("x-rapidapi-key")String key, @Body RequestBody body);


    /** Microsoft OCR of one picture (binary body); the answer lists its regions. */
    @POST
    Single<com.google.gson.JsonObject> microsoftOcr(@Url String url, @Header("Ocp-Apim-Subscription-Key") String apiKey,
                                                    @QueryMap Map<String, String> queryMap, @Body RequestBody body);
}
