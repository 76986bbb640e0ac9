package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * JSON body of a google-translator9 request for one text q, with source and target codes (source
 * left out to let the service detect it).
 */
public class IrctcapiTranslateReq extends BaseReq {
    private String q;
    private String source;
    private String target;
    private String format = "text";

    public void setQ(String q) {
        this.q = q;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
