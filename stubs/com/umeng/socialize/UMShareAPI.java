/*
 * Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (com.umeng.umsdk:share-core and
 * share-wx are served by no registry here). Sign-in through WeChat and QQ is not rebuilt: a
 * sign-in request is answered, as the SDK answers, on the main thread, with onStart and then,
 * when the platform's app is on the device, onComplete with a plain account of this device on
 * that platform (its ids derived from the device's ANDROID_ID, so each device has its own), else
 * onError saying sign-in is not available, which LoginActivity already handles.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class UMShareAPI {
    /** The action code for a user-info request, passed to the listener. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        mainHandler.post(() -> {
            listener.onStart(platform);
            if (!isInstall(activity, platform)) {
                listener.onError(platform, ACTION_GET_PROFILE,
                        new UnsupportedOperationException("Sign-in with " + platform.getName() + " is not available"));
                return;
            }
            String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            // openid is per app, unionid per platform account, as the platforms give them
            String openid = id(platform.getName() + "/" + activity.getPackageName() + "/" + device);
            Map<String, String> map = new HashMap<>();
            map.put("openid", openid);
            map.put("unionid", id(platform.getName() + "/" + device));
            map.put("name", platform.getName() + " user " + openid.substring(0, 6));
            map.put("iconurl", "");
            map.put("accessToken", id(UUID.randomUUID().toString()));
            listener.onComplete(platform, ACTION_GET_PROFILE, map);
        });
    }

    private static String id(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").toUpperCase(Locale.ROOT);
    }

    /** Whether the platform's own app is on the device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The SDK would hand a platform app's reply to the request waiting for it. No request ever
     * goes out to a platform app here, so no result belongs to this class.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
