package com.mg.yurao.api;

import com.mg.yurao.api.dto.InviteCodeRequest;
import com.mg.yurao.api.dto.UserIdLoginRequest;

import com.mg.base.vo.ApiKeyVO;
import com.mg.base.vo.PhoneUser;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiResponse;
import unnamed.DeviceInfoRequest;
import unnamed.ErrorReport;
import unnamed.FeedbackRequest;
import unnamed.PaymentOrderRequest;
import unnamed.ResponseBase;
import unnamed.UpdateInfo;
import unnamed.LoginRequest;

/**
 * TranslateAPI服务接口
 * 包含所有API端点定义
 */
public interface TranslateApiService {

    // ==================== 应用配置API ====================
    
    /**
     * 获取应用密钥配置
     */
    @POST("api/secure/config")
    Observable<ApiResponse<ApiKeyVO>> getSecureAppConfig(@HeaderMap Map<String, String> headers);

    // ==================== 认证API ====================
    
    /**
     * 登录
     */
    @POST("api/user/login")
    Observable<ApiResponse<PhoneUser>> login(@Body LoginRequest request);
    
    /**
     * 获取用户信息
     */
    @GET("api/user/info")
    Observable<ApiResponse<PhoneUser>> getUserInfo();

    // ==================== 用户登录API ====================
    
    /**
     * 用户登录（按用户 ID）
     */
    @POST("api/user/login-by-userid")
    Observable<ApiResponse<PhoneUser>> loginByUserId(@Body UserIdLoginRequest request);

    // ==================== 支付API ====================
    
    /**
     * 创建支付订单
     */
    @POST("api/order/create")
    Observable<ApiResponse<Object>> createOrder(@Body PaymentOrderRequest request);

    // ==================== 版本更新API ====================

    /**
     * 检查应用版本更新
     *
     * @param versionCode 当前版本号
     * @param channel 渠道标识
     * @param language 语言代码
     * @return 更新信息
     */
    @GET("api/update/check")
    Observable<ApiResponse<UpdateInfo>> checkAppVersion(
        @Query("versionCode") int versionCode,
        @Query("channel") String channel,
        @Query("language") String language
    );

    // ==================== 错误上报API ====================

    /**
     * 上报错误日志
     *
     * @param errorReport 错误上报请求
     * @return 处理结果
     */
    @POST("api/error/log")
    Observable<ApiResponse<Boolean>> logError(@Body ErrorReport errorReport);

    // ==================== 启动上报API ====================

    /**
     * 上报启动信息
     *
     * @param deviceInfoRequest 启动上报信息
     * @return 处理结果
     */
    @POST("api/launch/report")
    Observable<ApiResponse<Void>> reportLaunch(@Body DeviceInfoRequest deviceInfoRequest);

    // ==================== 反馈API ====================

    /**
     * 提交反馈
     */
    @POST("api/feedback/submit")
    Observable<ApiResponse<Object>> submitFeedback(@Body FeedbackRequest request);

    /**
     * 获取反馈列表
     */
    @GET("api/feedback/list")
    Observable<ApiResponse<List<Object>>> getFeedbackList();

    // ==================== 邀请API ====================

    /**
     * 获取邀请相关信息
     */
    @GET("api/invite/info")
    Observable<ApiResponse<Object>> getInviteInfo();

    /**
     * 检查邀请码是否有效
     * @param code 邀请码
     */
    @GET("api/user/invite/check")
    Observable<ApiResponse<Object>> checkInviteCode(@Query("code") String code);

    /**
     * 使用邀请码
     */
    @POST("api/user/invite/use")
    Observable<ApiResponse<Object>> useInviteCode(@Body InviteCodeRequest request);

    // ==================== 福利API ====================

    /**
     * 使用福利码
     */
    @POST("api/welfare/verify")
    Observable<ApiResponse<Object>> useWelfareCode(@Body ResponseBase request);
}
