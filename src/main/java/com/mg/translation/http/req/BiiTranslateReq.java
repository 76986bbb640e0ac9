/*
 * Carries the text to translate with its target and source languages as a BaseReq payload. All
 * three strings start null and nothing here checks or defaults them, so each is sent as set, or
 * null if never set.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

public class BiiTranslateReq extends BaseReq{

    private String text;
    private String toLanguage;
    private String fromLanguage;

    public String getFromLanguage() {
        return fromLanguage;
    }

    public String getText() {
        return text;
    }

    public String getToLanguage() {
        return toLanguage;
    }

    public void setFromLanguage(String formLanguage) {
        this.fromLanguage = formLanguage;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToLanguage(String toLanguage) {
        this.toLanguage = toLanguage;
    }
}
