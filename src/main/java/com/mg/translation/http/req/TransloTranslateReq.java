package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Form of the Translo API for one text.
 */
public class TransloTranslateReq extends BaseReq {
    private String text;
    private String from;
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
