/*
 * Request body carrying a cardPin string, null until set, on top of the fields from BaseReq.
 */
package com.mg.yurao.data.req;

import com.mg.base.http.req.BaseReq;

public class BenefitReq extends BaseReq {
    private String cardPin;

    public String getCardPin() {
        return this.cardPin;
    }

    public void setCardPin(String cardPin) {
        this.cardPin = cardPin;
    }
}
