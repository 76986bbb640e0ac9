package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * JSON body of a rapid-translate-multi-traduction request for one text q; no source code lets the service detect it.
 */
public class MultiTranslateReq extends BaseReq {
    private String from = "auto";
    private String to;
    private String q;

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

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }
}
