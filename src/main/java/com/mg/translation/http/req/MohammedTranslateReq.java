package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Form of a translate281 (RapidAPI) request: the text and the target language code; the source
 * is detected.
 */
public class MohammedTranslateReq extends BaseReq {
    private String text;
    private String from = "auto";
    private String to;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
