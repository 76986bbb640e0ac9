package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Form of a single-text request: the text and the target language to (the service detects the
 * source).
 */
public class UnderGroundTranslateReq extends BaseReq {
    private String text;
    private String from = "auto";
    private String to;

    public void setText(String text) {
        this.text = text;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
