/*
 * Stand-in for the VK SDK's com.vk.api.sdk.ui.VKCaptchaActivity (com.vk:android-sdk-core is served
 * by no registry here). VK sign-in is not rebuilt, so no captcha is ever asked for: if started,
 * it ends at once as cancelled. The SDK's own renamed pieces that drive it stay out of the build.
 */
package com.vk.api.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

public class VKCaptchaActivity extends Activity {
    /** The captcha answer the user typed; the dialog's cancel paths clear it (null = no answer). */
    public static String d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
