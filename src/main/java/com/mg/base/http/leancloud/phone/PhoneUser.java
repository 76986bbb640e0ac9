/*
 * Plain Serializable bean for one phone user: public string constants name the stored attributes,
 * and private fields with getter and setter pairs hold the values. No code here links a key to a
 * field. ATTR_INVITE_ED ("invite_ed") matches inviteEd only by convention. The keys version,
 * localLanguage and date_str have no field, and objectId and totalTimes have no key.
 */
package com.mg.base.http.leancloud.phone;

import java.io.Serializable;

/**
 * There is no explicit constructor, so a new instance has every String null, every int and the
 * long date at 0, and both booleans false until a setter runs.
 */
public class PhoneUser implements Serializable {

    /**
     * Class-name string kept beside the ATTR_ keys; it is the only constant here that is not an
     * attribute name.
     */
    public static final String CLASS_NAME = "PhoneUser";

    /**
     * 字段：圖標地址(String)
     */
    public static final String ATTR_ICONURL = "iconurl";
    /**
     * 字段：是否购买了正版(boolean)
     */
    public static final String ATTR_PAY = "pay";

    /**
     * 字段：查询到的版本号(String)
     */
    public static final String ATTR_VERSION = "version";

    /**
     * 字段：查询日期(long)
     */
    public static final String ATTR_DATE = "date";

    /**
     * 字段：过期(boolean)
     */
    public static final String ATTR_EXPIRE = "isExpire";

    /**
     * 字段：走后台现在是哪个广告(int)
     */
    public static final String ATTR_AD_INDEX = "ad_index";

    /**
     * 字段：广告总条数(int)
     */
    public static final String ATTR_AD_TOTAL = "ad_total";

    /**
     * 字段：用户手机号(String)
     */
    public static final String ATTR_PHONE = "phone";

    /**
     * 字段：分享渠道(String)
     */
    public static final String ATTR_CHANNEL = "channel";

    /**
     * 字段：邀请码(String)
     */
    public static final String ATTR_INVITE = "invite";

    /**
     * 字段：邀请count(int)
     */
    public static final String ATTR_INVITE_COUNT = "inviteCount";

    /**
     * 字段：我填得邀请码(String)
     */
    public static final String ATTR_INVITE_ED = "invite_ed";

    /**
     * 字段：积分(int)
     */
    public static final String ATTR_JIFEN = "jifen";

    /**
     * 字段：本地语言
     */
    public static final String ATTR_LOCAL_LANGUAGE = "localLanguage";

    /**
     * 字段：查询日期(String)
     */
    public static final String ATTR_DATE_STR = "date_str";

    /**
     * 昵称
     */
    public static final String ATTR_NICKNAME = "nickname";

    /**
     * qq unionid
     */
    public static final String ATTR_QQ_UNIONID = "qq_unionid";

    /**
     * qq openid
     */
    public static final String ATTR_QQ_OPENID = "qq_openid";

    /**
     * weixin unionid
     */
    public static final String ATTR_WEIXIN_UNIONID = "weixin_unionid";

    /**
     * weixin openid
     */
    public static final String ATTR_WEIXIN_OPENID = "weixin_openid";

    /**
     * 激活码
     */
    public static final String ATTR_SOURCE_CODE = "source_code";

    /**
     * 翻译码
     */
    public static final String ATTR_TRANSLATE_CODE = "translate_code";

    /**
     * OCR识别类型
     */
    public static final String ATTR_OCR_TYPE = "ocr_type";

    /**
     * 翻译类型
     */
    public static final String ATTR_TRANSLATE_TYPE = "translate_type";
    /**
     * 主键
     */
    private String objectId;

    /**
     * 手机号
     */
    private String phone;


    /**
     * 我填的邀请码
     */
    private String inviteEd;

    /**
     * 查询日期
     */
    private long date;

    /**
     * ad count
     */
    private int ad_total;

    /**
     * 走后台现在是哪个广告
     */
    private int ad_index;

    /**
     * 是否过期
     */
    private boolean isExpire;
    /**
     * 分享渠道
     */
    private String channel;
    /**
     * 昵称
     */
    private String nickname;

    /**
     * qq unionid
     */
    private String qq_unionid;

    /**
     * qq openid
     */
    private String qq_openid;

    /**
     * weixin unionid
     */
    private String weixin_unionid;

    /**
     * weixin openid
     */
    private String weixin_openid;

    /**
     * 激活码
     */
    private String source_code;

    /** 翻译码 */
    private String translate_code;

    /** OCR识别类型 */
    private int ocr_type;

    /** 翻译类型 */
    private int translate_type;
    /**
     * 次数
     */
    private int totalTimes;

    /**
     * Backs isPay and setPay and pairs with the ATTR_PAY key; it is false when never set.
     */
    private boolean pay;

    /**
     * Int counterparts of the ATTR_JIFEN and ATTR_INVITE_COUNT keys; both start at 0, and the
     * setters store any int unchecked.
     */
    private int jifen;
    private int inviteCount;
    /**
     * The user's own code under ATTR_INVITE, kept apart from inviteEd, which pairs with
     * ATTR_INVITE_ED.
     */
    private String invite;
    /**
     * Kept in lower case to match the ATTR_ICONURL key "iconurl", which also shapes the getIconurl
     * and setIconurl names.
     */
    private String iconurl;

    /**
     * totalTimes has no matching ATTR_ key among the constants here.
     */
    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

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

    /**
     * This setter for weixin_unionid sits apart from its getter, after the nickname accessors.
     */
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

    /**
     * The boolean field isExpire gets the accessors isExpire and setExpire. JavaBeans
     * introspection therefore reports a property named expire, while the stored key ATTR_EXPIRE is
     * "isExpire".
     */
    public boolean isExpire() {
        return isExpire;
    }

    public void setExpire(boolean expire) {
        isExpire = expire;
    }

    /**
     * No ATTR_ constant exists for objectId; it stays null until setObjectId runs.
     */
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

    /**
     * date is returned and stored unchanged, with no unit or format conversion; the string key
     * ATTR_DATE_STR has no field here.
     */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * ad_total and ad_index are independent ints; nothing here ties ad_index to the range 0 to
     * ad_total.
     */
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

    /**
     * ocr_type and translate_type are raw ints with no range check or mapping here; both read 0
     * when never set.
     */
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
