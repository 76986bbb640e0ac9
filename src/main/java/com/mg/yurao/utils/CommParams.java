/*
 * Gathers app-wide constants: string keys, two agreement links taken from AppLinks, numeric
 * subscription states and the product identifiers for two subscription families. Nothing is
 * computed at runtime; the SKU arrays are the only members built from other members.
 */
package com.mg.yurao.utils;

import unnamed.AppLinks;

public class CommParams {

    public  static final  String START_IF_SUCCESS_FINISH="START_IF_SUCCESS_FINISH";
    public  static final  String USER_DATE_INFO="USER_DATE_INFO";
    public  static final  String OCR_DATE_INFO="OCR_DATE_INFO";
    public  static final  String START_WEB_ISSKIP="start_web_isskip";
    public  static final  String START_WEB_TITLE="start_web_title";
    public  static final  String START_WEB_URL="start_web_url";
    /**
     * Unlike the final keys above, these four fields are not final, so any code can reassign them
     * at runtime.
     */
    public static String FIRST_START = "FIRST_START";
    public static String SPLASH_START_TIME = "SPLASH_START_TIME";
    public static String PRIVACY_STATE = "PRIVACY_STATE";
    public static String APP_DOWNLOAD_URL = "https://play.google.com/store/apps/details?id=com.mg.yurao";
    public static final  String EMAIL="support@appmail.example";
    /** Privacy policy and service agreement shown from the agreement dialog. */
    public static final String payPrivacyUrlZh = AppLinks.PRIVACY_POLICY_URL;
    public static final String payAgreementUrlZh = AppLinks.USER_AGREEMENT_URL;






    // 订阅未生效
    public static final int SUB_NO = 0;

    // 订阅成功
    public static final int SUB_SUCCESSFULL = 1;

    // 订阅到期
    public static final int SUB_EXPIRE = 2;

    // 订阅失败
    public static final int SUB_FAIL = 3;


    // 支付常量
    public static final String SKU_INFINITE_GAS_MONTHLY = "infinite_gas_monthly";
    public static final String SKU_INFINITE_GAS_YEARLY = "infinite_gas_yearly";
    public static final String SKU_INFINITE_GAS_WEEK = "infinite_gas_week";
    /**
     * Order is week, monthly, ban_yearly, yearly; the third entry is a literal equal to
     * SKU_INFINITE_GAS_BAN_YEARLY, declared further down, so the two must change together.
     */
    public static final String[] SUBSCRIPTION_SKUS = new String[]{SKU_INFINITE_GAS_WEEK, SKU_INFINITE_GAS_MONTHLY, "infinite_gas_ban_yearly", SKU_INFINITE_GAS_YEARLY};

    public static final String SKU_MONTHLY_AD = "ad_01";
    public static final String SKU_SAN_MONTHLY_AD = "ad_02";
    public static final String SKU_BAN_YEARLY_AD = "ad_03";
    public static final String SKU_YEARLY_AD = "ad_04";
    public static final String[] SUBSCRIPTION_SKUS_AD = new String[]{SKU_MONTHLY_AD,SKU_SAN_MONTHLY_AD,SKU_BAN_YEARLY_AD, SKU_YEARLY_AD};
    public static final String SKU_INFINITE_GAS_BAN_YEARLY="infinite_gas_ban_yearly";

}
