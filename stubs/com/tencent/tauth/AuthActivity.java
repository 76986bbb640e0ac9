/*
 * Stand-in for the QQ open SDK's com.tencent.tauth.AuthActivity (com.tencent.tauth:qqopensdk is
 * served by no registry here). QQ sign-in is not rebuilt: QQ returning here gets a cancelled
 * result, and the app learns of the failure through its UMAuthListener (see UMShareAPI).
 */
package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

public class AuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
