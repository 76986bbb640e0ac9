/*
 * Holds string constants: a payment-change key; a store page, built once at class load by
 * TextUtil.concat from a prefix and an app id; privacy-policy and user-agreement pages in plain,
 * _COPY and English forms; and a support page. The _COPY constants repeat the plain ones exactly,
 * so editing one does not change its copy.
 */
package unnamed;

/**
 * 应用相关链接配置
 */
public final class AppLinks {
    public static final String PAY_CHANGE_KEY = "PAY_CHANGE";


    // 应用商店链接
    public static final String STORE_URL = TextUtil.concat("https://play.google.com/store/apps/details?id=",
            "com.example.app");
    
    // 隐私政策链接
    public static final String PRIVACY_POLICY_URL = "https://www.vendor.example/privacy/sp_pay_privacy.html";
    
    // 用户协议链接
    public static final String USER_AGREEMENT_URL = "https://www.vendor.example/privacy/sp_pay_agree.html";

    // 隐私政策链接
    public static final String PRIVACY_POLICY_URL_COPY = "https://www.vendor.example/privacy/sp_pay_privacy.html";

    // 用户协议链接
    public static final String USER_AGREEMENT_URL_COPY = "https://www.vendor.example/privacy/sp_pay_agree.html";

    // 隐私政策链接
    public static final String PRIVACY_POLICY_URL_EN = "https://www.vendor.example/privacy/sp_pay_privacy_en.html";

    // 用户协议链接
    public static final String USER_AGREEMENT_URL_EN = "https://www.vendor.example/privacy/sp_pay_agree_en.html";
    
    // 客服地址
    public static final String SUPPORT_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
}
