package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

import java.util.List;

/**
 * JSON body of a batch request: the texts in json, in order, and the target language to
 * (the service detects the source).
 */
public class UnderGroundTranslateJsonReq extends BaseReq {
    private List<String> json;
    private String from = "auto";
    private String to;

    public void setJson(List<String> json) {
        this.json = json;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
