/*
 * Response data holding a token string, an expire value as a long and a PhoneUser.
 */
package com.mg.yurao.data.result;

import com.mg.base.vo.PhoneUser;

import java.io.Serializable;

public class UserLoginResult implements Serializable {
    /**
     * expire is a bare long with no unit or base defined here; callers decide whether it is a
     * duration or a point in time.
     */
    private long expire;
    private String token;
    private PhoneUser user;

    public long getExpire() {
        return this.expire;
    }

    public String getToken() {
        return this.token;
    }

    public PhoneUser getUser() {
        return this.user;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(PhoneUser user) {
        this.user = user;
    }
}
