/*
 * Request body carrying a prodType string that is "1" until a setter changes it, plus BaseReq
 * fields.
 */
package com.mg.yurao.data.req;

import com.mg.base.http.req.BaseReq;

public class PayListReq extends BaseReq {
    private String prodType = "1";

    public String getProdType() {
        return this.prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }
}
