package com.mg.yurao.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息响应
 */
@Deprecated
public class UserInfoResponse {
    private Long id;
    private String userId; // 用户ID
    private String username;
    private String email;
    private String avatarUrl;
    private String loginType; // 登录类型
    private String channel; // 渠道
    private String source; // 来源
    private String inviteCode; // 邀请码
    private int inviteCount; // 邀请人数
    /**
     * The JSON key drops the "is" prefix; renaming the field without its annotation changes the
     * key.
     */
    @SerializedName("newUser")
    private boolean isNewUser; // 是否新用户
    @SerializedName("permanent")
    private boolean isPermanent; // 是否为永久用户
    private Long createdAt; // 创建时间
    private Long lastLoginAt; // 最后登录时间
    
    // VIP相关
    @SerializedName("vip")
    private boolean isVip; // 是否为VIP
    private String vipType; // VIP类型
    /**
     * vipExpireTime, createdAt and lastLoginAt are boxed Longs and may be null.
     */
    private Long vipExpireTime; // VIP过期时间
    private Integer trialVipMinutes; // 临时VIP分钟数
    
    // 状态
    private boolean block; // 是否被封禁

}
