/*
 * Holds one user record as plain fields with get/set pairs and no logic, and pairs most fields
 * with a public ATTR_ string constant so other code can name an attribute by a shared key instead
 * of a literal. Nothing is checked or derived: each setter stores its argument as given and each
 * getter returns the stored value, so unset fields keep Java defaults (null strings, 0 numbers,
 * false flags). Java serialization carries every instance field, objectId included, while the
 * static key constants are not part of the serialized form.
 */
package com.mg.yurao.module.userinfo.phone;

import java.io.Serializable;

public class PhoneUser implements Serializable {

    /**
     * Each ATTR_ value is the text key for one attribute, and for most of them the text equals the
     * field name, so a key and its field can be paired by spelling. Renaming a field does not
     * change its key, or the reverse; the two are kept in step only by hand.
     */
    public static final String ATTR_PHONE = "phone";
    /**
     * The key keeps the field's spelling isExpire, while the accessors isExpire() and setExpire()
     * make the JavaBean property name expire, so here the key and the bean property name differ.
     */
    public static final String ATTR_EXPIRE = "isExpire";
    public static final String ATTR_DATE = "date";
    public static final String ATTR_DATE_STR = "date_str";
    public static final String ATTR_AD_TOTAL = "ad_total";
    public static final String ATTR_AD_INDEX = "ad_index";
    public static final String ATTR_SOURCE_CODE = "source_code";
    public static final String ATTR_TRANSLATE_CODE = "translate_code";

    public static final String ATTR_OCR_TYPE = "ocr_type";
    public static final String ATTR_TRANSLATE_TYPE = "translate_type";
    public static final String ATTR_WEIXIN_OPENID = "weixin_openid";
    public static final String ATTR_WEIXIN_UNIONID = "weixin_unionid";
    public static final String ATTR_QQ_OPENID = "qq_openid";
    public static final String ATTR_QQ_UNIONID = "qq_unionid";


    public static final String ATTR_ICONURL = "iconurl";
    public static final String ATTR_NICKNAME = "nickname";

    public static final String ATTR_INVITE = "invite";
    public static final String ATTR_INVITE_COUNT = "inviteCount";
    /**
     * The type's name as a string, set by hand; renaming the class does not update it.
     */
    public static final String CLASS_NAME = "PhoneUser";
    public static final String ATTR_PAY = "pay";
    public static final String ATTR_JIFEN = "jifen";
    public static final String ATTR_CHANNEL = "channel";
    public static final String ATTR_LOCAL_LANGUAGE = "localLanguage";
    /**
     * This key is spelled invite_ed although its field is inviteEd, unlike the neighbouring invite
     * and inviteCount keys whose text equals the field name.
     */
    public static final String ATTR_INVITE_ED = "invite_ed";




    private String phone;
    /**
     * Kept as a raw long with no conversion in either accessor; it reads 0 until setDate is
     * called.
     */
    private long date;
    private boolean isExpire;
    /**
     * objectId is the only field with no ATTR_ key constant.
     */
    private String objectId;
    /**
     * Nothing ties ad_index to ad_total; both are plain ints that accept any value, negatives
     * included.
     */
    private int ad_total;
    private int ad_index;
    private String source_code;
    private String translate_code;
    private int ocr_type;
    private int translate_type;

    private String weixin_openid;
    private String weixin_unionid;
    private String qq_openid;
    private String qq_unionid;
    private String nickname;
    private String iconurl;
    private boolean pay;
    private String channel;
    private String invite;
    private String inviteEd;
    private int inviteCount;

    public String getInviteEd() {
        return inviteEd;
    }

    public void setInviteEd(String inviteEd) {
        this.inviteEd = inviteEd;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    /**
     * Declared among the methods but an ordinary instance field like the rest, so it is serialized
     * too and defaults to 0.
     */
    private int jifen;

    public int getJifen() {
        return jifen;
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public String getWeixin_openid() {
        return weixin_openid;
    }

    public void setWeixin_openid(String weixin_openid) {
        this.weixin_openid = weixin_openid;
    }

    public String getWeixin_unionid() {
        return weixin_unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWeixin_unionid(String weixin_unionid) {
        this.weixin_unionid = weixin_unionid;
    }

    public String getQq_openid() {
        return qq_openid;
    }

    public void setQq_openid(String qq_openid) {
        this.qq_openid = qq_openid;
    }

    public String getQq_unionid() {
        return qq_unionid;
    }

    public void setQq_unionid(String qq_unionid) {
        this.qq_unionid = qq_unionid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isExpire() {
        return isExpire;
    }

    public void setExpire(boolean expire) {
        isExpire = expire;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
    public int getAd_total() {
        return ad_total;
    }

    public void setAd_total(int ad_total) {
        this.ad_total = ad_total;
    }

    public int getAd_index() {
        return ad_index;
    }

    public void setAd_index(int ad_index) {
        this.ad_index = ad_index;
    }

    public String getSource_code() {
        return source_code;
    }

    public void setSource_code(String source_code) {
        this.source_code = source_code;
    }

    public String getTranslate_code() {
        return translate_code;
    }

    public void setTranslate_code(String translate_code) {
        this.translate_code = translate_code;
    }

    public int getOcr_type() {
        return ocr_type;
    }

    public void setOcr_type(int ocr_type) {
        this.ocr_type = ocr_type;
    }

    public int getTranslate_type() {
        return translate_type;
    }

    public void setTranslate_type(int translate_type) {
        this.translate_type = translate_type;
    }
}
