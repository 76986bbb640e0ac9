package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * JSON body of a translate-plus request: the text, the source ("auto" to detect) and the target code.
 */
public class PlusTranslateReq extends BaseReq {
    private String text;
    private String source = "auto";
    private String target;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
