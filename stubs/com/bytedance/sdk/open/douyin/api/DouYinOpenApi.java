/*
 * Stand-in for the Douyin open SDK's DouYinOpenApi (com.bytedance.ies.ugc.aweme:opensdk-china-external
 * is served by no registry here). Douyin sign-in is not rebuilt: whatever intent arrives is
 * answered with a failed sign-in reply (no auth code, no permission granted), which
 * DouYinEntryActivity already handles.
 */
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public class DouYinOpenApi {
    /** Douyin's error code for a failed sign-in. */
    private static final int ERROR_AUTH_FAILED = -1;

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || handler == null) {
            return false;
        }
        Authorization.Response response = new Authorization.Response();
        response.errorCode = ERROR_AUTH_FAILED;
        response.errorMsg = "Sign-in with Douyin is not available";
        response.grantedPermissions = "";
        handler.onResp(response);
        return true;
    }
}
