/*
 * Request body that adds a versionCode, kept as a string rather than a number, to the fields of
 * BaseReq.
 */
package com.mg.yurao.data.req;

import com.mg.base.http.req.BaseReq;

public class ConfigReq extends BaseReq {
    private String versionCode;

    public String getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
