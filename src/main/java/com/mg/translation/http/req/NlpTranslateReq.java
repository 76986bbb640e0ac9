package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Form of the NLP translation API for one text; protected_words are left untranslated.
 */
public class NlpTranslateReq extends BaseReq {
    private String text;
    private String from;
    private String to;
    private String protected_words;

    public void setText(String text) {
        this.text = text;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setProtected_words(String protected_words) {
        this.protected_words = protected_words;
    }
}
