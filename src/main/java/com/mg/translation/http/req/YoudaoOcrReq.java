package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Form fields of a Youdao OCR request: the Base64 image, the v3 sign (SHA-256 of appKey, shortened image, salt, curtime and secret), the detection type and the language.
 */
public class YoudaoOcrReq extends BaseReq {
    private String img;
    private String appKey;
    private String salt;
    private String sign;
    private String signType = "v3";
    private String curtime;
    private String detectType;
    private String langType;
    private String imageType = "1";
    private String docType = "json";

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getCurtime() {
        return curtime;
    }

    public void setCurtime(String curtime) {
        this.curtime = curtime;
    }

    public String getDetectType() {
        return detectType;
    }

    public void setDetectType(String detectType) {
        this.detectType = detectType;
    }

    public String getLangType() {
        return langType;
    }

    public void setLangType(String langType) {
        this.langType = langType;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }
}
