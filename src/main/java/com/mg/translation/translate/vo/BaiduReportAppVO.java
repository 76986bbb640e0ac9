/*
 * Holds one PhoneUser value, which callers read and replace through the getter and setter.
 */
package com.mg.translation.translate.vo;

import com.mg.base.vo.PhoneUser;

public class BaiduReportAppVO {

    private PhoneUser user;

    public PhoneUser getUser() {
        return user;
    }

    public void setUser(PhoneUser user) {
        this.user = user;
    }
}
