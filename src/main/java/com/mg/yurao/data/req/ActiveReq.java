/*
 * Request body that adds one flag, firstActive, to the fields of BaseReq; the flag is false until
 * set.
 */
package com.mg.yurao.data.req;

import com.mg.base.http.req.BaseReq;

public class ActiveReq extends BaseReq {
    private boolean firstActive;

    public boolean isFirstActive() {
        return this.firstActive;
    }

    public void setFirstActive(boolean firstActive) {
        this.firstActive = firstActive;
    }
}
