/*
 * Response data wrapping a single PhoneUser, which stays null until it is set.
 */
package com.mg.yurao.data.result;

import com.mg.base.vo.PhoneUser;

import java.io.Serializable;

public class FulimaResult implements Serializable {
    private PhoneUser user;

    public PhoneUser getUser() {
        return this.user;
    }

    public void setUser(PhoneUser user) {
        this.user = user;
    }
}
