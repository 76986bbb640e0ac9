/*
 * Stand-in for the Douyin open SDK's DouYinOpenApiFactory (com.bytedance.ies.ugc.aweme:opensdk-china-external
 * is served by no registry here): hands out the DouYinOpenApi stand-in.
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    private DouYinOpenApiFactory() {
    }

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi();
    }
}
