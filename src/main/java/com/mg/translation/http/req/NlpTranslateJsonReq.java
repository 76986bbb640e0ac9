package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Form of the NLP translation API for a JSON document of texts.
 */
public class NlpTranslateJsonReq extends BaseReq {
    private String json;
    private String from;
    private String to;

    public void setJson(String json) {
        this.json = json;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
