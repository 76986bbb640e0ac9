/*
 * Declares a Retrofit interface with two POST endpoints that return an RxJava Single of
 * HttpResult. report sends a raw request body, while getChannel sends its map entries as URL query
 * parameters rather than a body.
 */
package com.mg.yurao.data.http;

import com.mg.base.http.HttpResult;
import com.mg.translation.translate.vo.BaiduListAppVO;
import com.mg.translation.translate.vo.BaiduReportAppVO;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TranslateReportService {


    /**
     * 上报
     */
    @POST("/mgthly/api/new/report")
    Single<HttpResult<BaiduReportAppVO>> report(@Body RequestBody requestBody);

    /**
     * 获取渠道
     */
    @POST("/mgthly/channel/getChannel")
    Single<HttpResult<BaiduListAppVO>> getChannel(@QueryMap Map<String, String> params);

}
