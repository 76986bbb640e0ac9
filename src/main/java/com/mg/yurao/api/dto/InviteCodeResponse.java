package com.mg.yurao.api.dto;

public class InviteCodeResponse {
    private boolean success; // 是否有效
    private String message; // 消息
    private String inviterName; // 邀请人名称
    private String inviterUserId; // 邀请人用户ID
    private String inviterNickname; // 邀请人昵称
    /**
     * vipDays and errorCode are boxed, so either may be null.
     */
    private Integer vipDays; // VIP时长（天）
    private Integer errorCode; // 错误码

}
