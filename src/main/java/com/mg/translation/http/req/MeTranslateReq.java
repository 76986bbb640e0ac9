package com.mg.translation.http.req;

import unnamed.SerialHolder;

/**
 * JSON body of the app's text translation service (MeTranslateService): the query items q in
 * order, the source language fl ("auto" to detect) and the target language tl.
 */
public class MeTranslateReq extends SerialHolder {
    private String[] q;
    private String fl;
    private String tl;

    public String[] getQ() {
        return q;
    }

    public void setQ(String[] q) {
        this.q = q;
    }

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }

    public String getTl() {
        return tl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }
}
