/*
 * Stand-in for the VK SDK's com.vk.api.sdk.ui.VKConfirmationActivity (com.vk:android-sdk-core is
 * served by no registry here). VK sign-in is not rebuilt, so nothing is confirmed: if started, it
 * ends at once as cancelled. The SDK's own renamed pieces that drive it stay out of the build.
 */
package com.vk.api.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

public class VKConfirmationActivity extends Activity {
    /** Whether the user confirmed; the dialog's buttons and cancel set it to false. */
    public static boolean a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
