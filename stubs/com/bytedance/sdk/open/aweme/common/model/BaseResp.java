/*
 * Stand-in for the Douyin open SDK's BaseResp (com.bytedance.ies.ugc.aweme:opensdk-china-external
 * is served by no registry here): a reply from Douyin, with its type and error code (0 = success).
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
