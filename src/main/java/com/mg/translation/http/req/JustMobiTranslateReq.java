package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * JSON body of a JustMobi translation: the text and the target language.
 */
public class JustMobiTranslateReq extends BaseReq {
    private String text;
    private String toLang;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getToLang() {
        return toLang;
    }

    public void setToLang(String toLang) {
        this.toLang = toLang;
    }
}
