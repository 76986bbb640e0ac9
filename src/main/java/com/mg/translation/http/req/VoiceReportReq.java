/*
 * BaseReq payload carrying a single use duration as a long, zero until setUseDuration runs.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

public class VoiceReportReq extends BaseReq{

    private long useDuration;

    public long getUseDuration() {
        return useDuration;
    }

    public void setUseDuration(long useDuration) {
        this.useDuration = useDuration;
    }
}
