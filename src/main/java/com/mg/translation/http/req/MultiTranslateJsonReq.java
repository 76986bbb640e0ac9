package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;
import java.util.List;


/**
 * JSON body of a rapid-translate-multi-traduction batch request: the texts q in order and the target code.
 */
public class MultiTranslateJsonReq extends BaseReq {
    private String from = "auto";
    private String to;
    private List<String> q;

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

    public List<String> getQ() {
        return q;
    }

    public void setQ(List<String> q) {
        this.q = q;
    }
}
