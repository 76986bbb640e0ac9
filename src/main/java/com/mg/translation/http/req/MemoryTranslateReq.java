package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Query of a MyMemory translation: the text q and the language pair as "from|to" (e.g. "en|ja").
 */
public class MemoryTranslateReq extends BaseReq {
    private String q;
    private String langpair;

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public String getLangpair() {
        return langpair;
    }

    public void setLangpair(String langpair) {
        this.langpair = langpair;
    }
}
