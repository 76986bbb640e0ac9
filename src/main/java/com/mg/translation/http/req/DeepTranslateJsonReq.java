package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;
import java.util.List;


/**
 * JSON body of a deep-translate1 batch request: the texts q in order and the target code.
 */
public class DeepTranslateJsonReq extends BaseReq {
    private List<String> q;
    private String source = "auto";
    private String target;

    public List<String> getQ() {
        return q;
    }

    public void setQ(List<String> q) {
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
