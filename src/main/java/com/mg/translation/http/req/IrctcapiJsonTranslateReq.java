package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

import java.util.List;

/**
 * JSON body of a google-translator9 batch request: the texts q in order, source and target codes
 * (source left out to let the service detect it).
 */
public class IrctcapiJsonTranslateReq extends BaseReq {
    private List<String> q;
    private String source;
    private String target;
    private String format = "text";

    public void setQ(List<String> q) {
        this.q = q;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
