/*
 * Stand-in for the Douyin open SDK's IApiEventHandler (com.bytedance.ies.ugc.aweme:opensdk-china-external
 * is served by no registry here): what DouYinEntryActivity implements to get Douyin's replies.
 */
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    void onErrorIntent(Intent intent);
}
