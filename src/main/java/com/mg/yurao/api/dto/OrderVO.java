package com.mg.yurao.api.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Order record read from JSON: ids, platform, product, amount, currency, payment status, VIP days
 * and grant flag, and paid and created times as strings. There are no setters, so Gson fills the
 * fields by reflection.
 */
public class OrderVO {
    @SerializedName("id")
    private Long id;
    
    @SerializedName("orderId")
    private String orderId; // 订单ID
    
    @SerializedName("userId")
    private String userId; // 用户ID
    
    @SerializedName("paymentPlatform")
    private String paymentPlatform; // 支付平台
    
    @SerializedName("productId")
    private String productId; // 产品ID
    
    @SerializedName("productName")
    private String productName; // 产品名称
    
    @SerializedName("productType")
    private String productType; // 产品类型
    
    @SerializedName("amount")
    private BigDecimal amount; // 订单金额
    
    @SerializedName("currency")
    private String currency; // 币种
    
    @SerializedName("paymentStatus")
    private String paymentStatus; // 支付状态
    
    /**
     * Boxed types stay null when the key is absent, so readers must treat null apart from 0 or
     * false.
     */
    @SerializedName("vipDays")
    private Integer vipDays; // VIP天数
    
    @SerializedName("vipGranted")
    private Boolean vipGranted; // VIP是否已发放
    
    @SerializedName("paidAt")
    private String paidAt; // 支付时间
    
    @SerializedName("createdAt")
    private String createdAt; // 创建时间

}
