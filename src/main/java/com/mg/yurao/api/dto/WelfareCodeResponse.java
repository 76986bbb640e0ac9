/*
 * Result of checking a welfare code: success flag, message, VIP days, benefit and VIP type, and an
 * error code.
 */
package com.mg.yurao.api.dto;

import com.google.gson.annotations.SerializedName;

public class WelfareCodeResponse {
    @SerializedName("success")
    private boolean success; // 是否有效
    
    @SerializedName("message")
    private String message; // 消息
    
    /**
     * Marked deprecated but still mapped from JSON, alongside vipDays.
     */
    @SerializedName("benefitDays")
    @Deprecated
    private Integer benefitDays; // 业务VIP时长（天）
    
    @SerializedName("vipDays")
    private Integer vipDays; // VIP延长天数
    
    @SerializedName("benefitType")
    private String benefitType; // 业务类型

    @SerializedName("vipType")
    private String vipType; // VIP类型

    /**
     * A primitive int, so a missing key reads as 0.
     */
    @SerializedName("errorCode")
    private int errorCode; // 错误码

    
}
