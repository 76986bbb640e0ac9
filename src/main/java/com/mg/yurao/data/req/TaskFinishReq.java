/*
 * Request body pairing a dayTaskId with a userObjectId, both strings kept as given and null until
 * set, on top of BaseReq fields.
 */
package com.mg.yurao.data.req;

import com.mg.base.http.req.BaseReq;

public class TaskFinishReq extends BaseReq {
    private String dayTaskId;
    private String userObjectId;

    public String getDayTaskId() {
        return this.dayTaskId;
    }

    public String getUserObjectId() {
        return this.userObjectId;
    }

    public void setDayTaskId(String dayTaskId) {
        this.dayTaskId = dayTaskId;
    }

    public void setUserObjectId(String userObjectId) {
        this.userObjectId = userObjectId;
    }
}
