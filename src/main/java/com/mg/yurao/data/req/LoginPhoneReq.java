/*
 * Request body whose constructor fills every field from app state: the device locale language, the
 * stored source and translate language codes, the stored ocr and translate types, and a phone
 * value from DeviceInfo. Any of these can be replaced through the setters after construction.
 */
package com.mg.yurao.data.req;

import com.mg.base.PreferenceManager;
import com.mg.base.http.req.BaseReq;
import com.mg.base.DeviceInfo;
import com.mg.yurao.BasicApp;

public class LoginPhoneReq extends BaseReq {
    private String localLanguage;
    private int ocrType;
    private String phone;
    private String sourceCode;
    private String translateCode;
    private int translateType;

    /**
     * BasicApp.getInstance() must be non-null when this runs, since each line below calls methods
     * on it.
     */
    public LoginPhoneReq() {
        // toLowerCase keeps the language code in lower case whatever the locale reports.
        setLocalLanguage(BasicApp.getInstance().getResources().getConfiguration().locale.getLanguage().toLowerCase());
        // With null as default, both language codes stay null until a value has been stored under
        // these keys.
        setSourceCode(PreferenceManager.getInstance(BasicApp.getInstance()).getString("source_country_language", null));
        setTranslateCode(PreferenceManager.getInstance(BasicApp.getInstance()).getString("translate_country_language", null));
        // Both int settings fall back to 2 when no value is stored.
        setOcrType(PreferenceManager.getInstance(BasicApp.getInstance()).getInt("ocr_type", 2));
        setTranslateType(PreferenceManager.getInstance(BasicApp.getInstance()).getInt("translate_type", 2));
        setPhone(DeviceInfo.getPhone(BasicApp.getInstance()));
    }

    public String getLocalLanguage() {
        return this.localLanguage;
    }

    public int getOcrType() {
        return this.ocrType;
    }

    public String getPhone() {
        return this.phone;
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

    public void setLocalLanguage(String localLanguage) {
        this.localLanguage = localLanguage;
    }

    public void setOcrType(int ocrType) {
        this.ocrType = ocrType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
}
