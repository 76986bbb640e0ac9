/*
 * Adds nothing of its own; all behaviour comes from the Umeng WXCallbackActivity.
 */
package com.mg.yurao.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
