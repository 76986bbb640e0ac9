package com.mg.yurao.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * 验证福利码请求
 */
public class WelfareCodeRequest {
    /** 福利码 */
    @SerializedName("code")
    private String code;

}
