/*
 * Request body holding one invite code, which setCode stores.
 */
package com.mg.yurao.api.dto;

public class InviteCodeRequest {
    private String inviteCode; // 邀请码

    public void setCode(String code) {
        this.inviteCode = code;
    }

}
