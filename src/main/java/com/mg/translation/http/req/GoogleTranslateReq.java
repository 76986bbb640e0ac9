package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Query of the free Google translation endpoint: source (sl), target (tl) and interface (hl) languages.
 */
public class GoogleTranslateReq extends BaseReq {
    private String q;
    private String sl;
    private String tl;
    private String hl;

    public void setQ(String q) {
        this.q = q;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }
}
