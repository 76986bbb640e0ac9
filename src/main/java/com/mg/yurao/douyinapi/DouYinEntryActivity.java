/*
 * Receives the Douyin open SDK's callback intent after an authorization request and passes the
 * result on. onCreate creates an API instance and gives it the launching intent, which then calls
 * back onResp or onErrorIntent on this activity. A successful authorization posts the auth code to
 * the "DOUYIN_AUTHCODE_VALUE_CHANGE" LiveEventBus channel, and a failure shows a toast.
 */
package com.mg.yurao.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.R;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    public DouYinOpenApi douYinOpenApi;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        // 2: 授权结果
        if (resp.getType() == 2) {
            // The cast is only reached for response type 2, the authorization result.
            Authorization.Response authResp = (Authorization.Response) resp;

            if (resp.isSuccess()) {
                LiveEventBus.get("DOUYIN_AUTHCODE_VALUE_CHANGE",String.class).post(authResp.authCode);
            } else {
                // The granted permissions are appended to the failure text so the toast shows what
                // was actually granted.
                Toast.makeText(this,getString(R.string.error_auth_failed)+authResp.grantedPermissions,  Toast.LENGTH_LONG).show();
            }

            // Only authorization responses close the activity; other response types leave it open.
            finish();
        }
    }

    @Override
    public final void onErrorIntent(Intent intent) {
        Toast.makeText(this, R.string.error_auth_failed, Toast.LENGTH_LONG).show();
        finish();
    }
}
