/*
 * Stand-in for the Douyin open SDK's Authorization (com.bytedance.ies.ugc.aweme:opensdk-china-external
 * is served by no registry here): the sign-in reply, of type 2, with the auth code and the
 * permissions granted.
 */
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class Authorization {
    private Authorization() {
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String grantedPermissions;

        @Override
        public int getType() {
            return 2;
        }
    }
}
