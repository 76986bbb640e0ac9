package com.mg.yurao.api.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Order creation body sent as JSON, with product, a BigDecimal amount, a payment token and VIP
 * days.
 */
public class OrderCreateRequest {
    @SerializedName("orderId")
    private String orderId; // 订单ID
    
    /**
     * Starts as google_play unless the field is reassigned.
     */
    @SerializedName("paymentPlatform")
    private String paymentPlatform = "google_play"; // 支付平台
    
    @SerializedName("productId")
    private String productId; // 产品ID
    
    @SerializedName("productName")
    private String productName; // 产品名称
    
    @SerializedName("productType")
    private String productType; // 产品类型
    
    @SerializedName("amount")
    private BigDecimal amount; // 订单金额
    
    /**
     * Starts as USD.
     */
    @SerializedName("currency")
    private String currency = "USD"; // 币种
    
    @SerializedName("paymentToken")
    private String paymentToken; // 支付凭证
    
    @SerializedName("vipDays")
    private Integer vipDays; // VIP天数

    private String channel; // 渠道
}
