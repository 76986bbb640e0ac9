/*
 * Stand-in for the Douyin open SDK's BaseReq (com.bytedance.ies.ugc.aweme:opensdk-china-external
 * is served by no registry here): a request Douyin sends to the app. None arrives here.
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
