package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * JSON body of a deep-translate1 request for one text q; the source is left for the service to detect.
 */
public class DeepTranslateReq extends BaseReq {
    private String q;
    private String source = "auto";
    private String target;

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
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
