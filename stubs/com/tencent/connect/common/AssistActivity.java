/*
 * Stand-in for the QQ open SDK's com.tencent.connect.common.AssistActivity (com.tencent.tauth:qqopensdk
 * is served by no registry here). QQ sign-in and share are not rebuilt, so it ends at once with a
 * cancelled result.
 */
package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

public class AssistActivity extends Activity {
    /** Log tag of this activity. */
    public final String a = "openSDK_LOG.AssistActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
