package com.mg.yurao.api.dto;

/**
 * No SerializedName annotations; each JSON key equals the Java field name.
 */
public class UserLoginRequest {
    private String loginType; // 登录类型
    private String userId; // 用户ID
    private String username; // 用户名
    private String email; // 邮箱
    private String avatarUrl; // 头像URL
    private String channel; // 渠道
    private String source; // 来源
    private String deviceId; // 设备ID

}
