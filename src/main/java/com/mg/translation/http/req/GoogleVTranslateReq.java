package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Query of the Google translation API with key.
 */
public class GoogleVTranslateReq extends BaseReq {
    private String q;
    private String source;
    private String target;
    private String key;

    public void setQ(String q) {
        this.q = q;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
