/*
 * Retrofit declarations for the product list and order-creation endpoints; each method is a GET
 * whose parameters come from a string map.
 */
package com.mg.yurao.data.http;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import unnamed.ItemModel;
import unnamed.PayOrder;
import unnamed.WxPayParams;

public interface PayService {

    /**
     * Each map entry becomes a URL query parameter, so request fields have to be strings before
     * they get here, as GsonMapConverter produces.
     */
    @GET("/service/api/prod/list")
    Single<PayOrder<List<ItemModel>>> getPayList(@QueryMap Map<String, String> params);

    /**
     * 微信支付
     */
    @GET("/service/api/wechat/createOrder")
    Single<PayOrder<WxPayParams>> h5pay(@QueryMap Map<String, String> params);

    /**
     * 微信支付
     */
    @GET("/service/api/wechat/v1/createOrder")
    Single<PayOrder<WxPayParams>> h5payDiscount(@QueryMap Map<String, String> params);

    /**
     * 支付宝支付
     */
    @GET("/service/api/alipay/createOrder")
    Single<PayOrder<String>> pay(@QueryMap Map<String, String> params);

    /**
     * 支付宝支付
     */
    @GET("/service//api/alipay/v1/createOrder")
    Single<PayOrder<String>> payDiscount(@QueryMap Map<String, String> params);
}
