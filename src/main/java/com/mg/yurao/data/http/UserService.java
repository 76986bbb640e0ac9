/*
 * Retrofit declarations for user, configuration and version endpoints. GET methods take a string
 * map as query parameters, POST methods either take a prebuilt RequestBody or send nothing, and
 * each response is a PayOrder whose data type varies by endpoint, from Void for active and
 * cancelUser to lists and login sessions.
 */
package com.mg.yurao.data.http;

import com.mg.base.vo.AccountVO;
import com.mg.base.vo.ApiKeyVO;
import com.mg.base.vo.BaiduAppVO;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import unnamed.VersionUpdateInfo;
import unnamed.ItemModel;
import unnamed.LoginSession;
import unnamed.PayOrder;
import unnamed.UserHolder;

/**
 * loginByToken, syncUserInfo and cancelUser are POSTs with no parameter, so they send no request
 * body; loginByObjectId, loginByOther and loginByPhone differ only in path, each taking a JSON
 * body built by UserRepository.
 */
public interface UserService {
    /**
     * 激活上报
     */
    @GET("/service/api/ad/active")
    Single<PayOrder<Void>> active(@QueryMap Map<String, String> params);

    /**
     * 请求配置
     */
    @GET("/service/api/versions/configs")
    Single<PayOrder<ApiKeyVO>> baseConfig(@QueryMap Map<String, String> params);

    /**
     * 卡密绑定
     */
    @POST("/service/api/user/benefit/bind")
    Single<PayOrder<UserHolder>> benefitBind(@Body RequestBody req);

    /**
     * 第三方账号绑定
     */
    @POST("/service/api/user/bind")
    Single<PayOrder<LoginSession>> bindThirdAccount(@Body RequestBody req);

    /**
     * 请求注销用户
     */
    @POST("/service/api/user/cancelUser")
    Single<PayOrder<Void>> cancelUser();

    /**
     * 获取所有百度账号信息
     */
    @POST("/service/api/config/baidu/getAllAccounts")
    Single<PayOrder<List<BaiduAppVO>>> getAllAccounts();

    /**
     * 获取所有百度账号信息
     */
    @POST("/service/api/config/baidu/new/getAllAccounts")
    Single<PayOrder<AccountVO>> getAllNewAccounts();

    /**
     * 优惠信息
     */
    @GET("/service/api/user/check/expired")
    Single<PayOrder<ItemModel>> getDiscountInfo();

    /**
     * 用户登录，使用objectId
     */
    @POST("/service/api/user/loginByObjectId")
    Single<PayOrder<LoginSession>> loginByObjectId(@Body RequestBody req);

    /**
     * 第三方登录
     */
    @POST("/service/api/user/loginByOther")
    Single<PayOrder<LoginSession>> loginByOther(@Body RequestBody req);

    /**
     * 手机号登录
     */
    @POST("/service/api/user/loginByPhone")
    Single<PayOrder<LoginSession>> loginByPhone(@Body RequestBody req);

    /**
     * 登录
     */
    @POST("/service/api/user/login")
    Single<PayOrder<LoginSession>> loginByToken();

    /**
     * 同步用户信息
     */
    @POST("/service/api/user/info")
    Single<PayOrder<LoginSession>> syncUserInfo();

    /**
     * 更新应用
     */
    @GET("/service/api/app/versionUpdate")
    Single<PayOrder<VersionUpdateInfo>> versionUpdate();

    /**
     * 使用邀请码
     */
    @GET("/service/api/user/useInviteCode")
    Single<PayOrder<UserHolder>> useInviteCode(@QueryMap Map<String, String> params);
}
