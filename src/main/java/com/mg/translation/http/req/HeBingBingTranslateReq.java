package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;
import java.util.List;

/**
 * Body of the HeBingBing API: the texts, the source language and the target language(s).
 */
public class HeBingBingTranslateReq extends BaseReq {
    private List<String> texts;
    private String sl;
    private String tl;
    private List<String> tls;

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setTl(String tl) {
        this.tl = tl;
    }

    public void setTls(List<String> tls) {
        this.tls = tls;
    }
}
