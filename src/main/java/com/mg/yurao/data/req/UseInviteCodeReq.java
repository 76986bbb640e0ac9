/*
 * Request body carrying one inviteCode string, null until set, alongside the fields of BaseReq.
 */
package com.mg.yurao.data.req;

import com.mg.base.http.req.BaseReq;

public class UseInviteCodeReq extends BaseReq {
    private String inviteCode;

    public String getInviteCode() {
        return this.inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
