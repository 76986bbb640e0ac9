/*
 * Response data holding an int count and a PhoneUser.
 */
package com.mg.yurao.data.result;

import com.mg.base.vo.PhoneUser;

import java.io.Serializable;

public class AdReportResult implements Serializable {
    /**
     * The field is named getTimes while its accessors are getTimes() and setTimes(), so field name
     * and accessor names differ.
     */
    private int getTimes;
    private PhoneUser user;

    public int getTimes() {
        return this.getTimes;
    }

    public PhoneUser getUser() {
        return this.user;
    }

    public void setTimes(int getTimes) {
        this.getTimes = getTimes;
    }

    public void setUser(PhoneUser user) {
        this.user = user;
    }
}
