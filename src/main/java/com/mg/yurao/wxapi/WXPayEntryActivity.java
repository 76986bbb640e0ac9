/*
 * Receives WeChat Pay results. Every intent delivered to the activity is handed to the WeChat SDK,
 * which calls back onReq or onResp. onResp shows a toast for the outcome, posts on the event bus
 * after a success, and closes the screen.
 */
package com.mg.yurao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppLinks;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest result when the activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
        req.toString();
    }


    @Override
    public final void onResp(BaseResp resp) {
        int result = resp.errCode;
        resp.toString();
        // 0 is the SDK's success code and -2 its user-cancel code; any other code shows errStr.
        if (result == 0) {
            Toast.makeText(this, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_SHORT).show();
            // Subscribers to PAY_CHANGE_KEY receive "pay" only after a successful payment.
            LiveEventBus.get(AppLinks.PAY_CHANGE_KEY, String.class).post("pay");
        } else if (result == -2) {
            Toast.makeText(this, "\u60a8\u53d6\u6d88\u4e86\u652f\u4ed8", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "\u652f\u4ed8\u5931\u8d25:" + resp.errStr, Toast.LENGTH_SHORT).show();
        }
        // Runs in every branch, so the activity closes once any result is handled.
        finish();
    }

}
