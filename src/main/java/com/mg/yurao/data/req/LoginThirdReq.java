/*
 * Request body for a login through another account: the constructor pre-fills the locale language,
 * the stored source and translate language codes, the stored ocr and translate types and the
 * device phone value, while the caller sets the login type, profile data and id fields. Id fields
 * exist for google (id, email), vk (id, email), qq and weixin (openid, unionid); all of them start
 * null. Every value is stored unchecked by its setter.
 */
package com.mg.yurao.data.req;

import com.mg.base.PreferenceManager;
import com.mg.base.http.req.BaseReq;
import com.mg.base.DeviceInfo;
import com.mg.yurao.BasicApp;

public class LoginThirdReq extends BaseReq {
    private String googleEmail;
    private String googleId;
    private String iconurl;
    private String localLanguage;
    /**
     * loginType is not checked against which id fields are filled; the caller must keep the two
     * consistent.
     */
    private String loginType;
    private String nickName;
    /**
     * ocrType and translateType are ints, unlike the string language codes, and are 2 when no
     * preference is stored.
     */
    private int ocrType;
    /**
     * oldPhone, not a phone field, receives DeviceInfo.getPhone in the constructor; its setter can
     * replace it.
     */
    private String oldPhone;
    private String qqOpenid;
    private String qqUnionid;
    private String sourceCode;
    private String translateCode;
    private int translateType;
    private String vkEmail;
    private String vkId;
    private String weixinOpenid;
    private String weixinUnionid;

    /**
     * Reads BasicApp and its preferences at construction, so the values reflect settings at the
     * moment the request is built, not when it is sent; build it just before sending if settings
     * may change in between.
     */
    public LoginThirdReq() {
        // Configuration.locale is the single deprecated locale field, so with several device
        // locales only this one's language is sent, lower-cased.
        setLocalLanguage(BasicApp.getInstance().getResources().getConfiguration().locale.getLanguage().toLowerCase());
        // Missing preference keys leave sourceCode and translateCode null.
        setSourceCode(PreferenceManager.getInstance(BasicApp.getInstance()).getString("source_country_language", null));
        setTranslateCode(PreferenceManager.getInstance(BasicApp.getInstance()).getString("translate_country_language", null));
        setOcrType(PreferenceManager.getInstance(BasicApp.getInstance()).getInt("ocr_type", 2));
        setTranslateType(PreferenceManager.getInstance(BasicApp.getInstance()).getInt("translate_type", 2));
        // BasicApp.getInstance() must be non-null here as in the lines above, or construction
        // stops before oldPhone is set.
        setOldPhone(DeviceInfo.getPhone(BasicApp.getInstance()));
    }

    public String getGoogleEmail() {
        return this.googleEmail;
    }

    public String getGoogleId() {
        return this.googleId;
    }

    public String getIconurl() {
        return this.iconurl;
    }

    public String getLocalLanguage() {
        return this.localLanguage;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getOcrType() {
        return this.ocrType;
    }

    public String getOldPhone() {
        return this.oldPhone;
    }

    public String getQqOpenid() {
        return this.qqOpenid;
    }

    public String getQqUnionid() {
        return this.qqUnionid;
    }

    public String getSourceCode() {
        return this.sourceCode;
    }

    public String getTranslateCode() {
        return this.translateCode;
    }

    public int getTranslateType() {
        return this.translateType;
    }

    public String getVkEmail() {
        return this.vkEmail;
    }

    public String getVkId() {
        return this.vkId;
    }

    public String getWeixinOpenid() {
        return this.weixinOpenid;
    }

    public String getWeixinUnionid() {
        return this.weixinUnionid;
    }

    public void setGoogleEmail(String googleEmail) {
        this.googleEmail = googleEmail;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setLocalLanguage(String localLanguage) {
        this.localLanguage = localLanguage;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOcrType(int ocrType) {
        this.ocrType = ocrType;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public void setQqUnionid(String qqUnionid) {
        this.qqUnionid = qqUnionid;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setTranslateCode(String translateCode) {
        this.translateCode = translateCode;
    }

    public void setTranslateType(int translateType) {
        this.translateType = translateType;
    }

    public void setVkEmail(String vkEmail) {
        this.vkEmail = vkEmail;
    }

    public void setVkId(String vkId) {
        this.vkId = vkId;
    }

    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }

    public void setWeixinUnionid(String weixinUnionid) {
        this.weixinUnionid = weixinUnionid;
    }
}
