package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * The text and languages of one Microsoft translator request.
 */
public class MicrosoftTranslateReq extends BaseReq {
    private String content;
    private String from;
    private String to;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
