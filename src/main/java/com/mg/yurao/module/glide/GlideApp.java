package com.mg.yurao.module.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point of the app's Glide API: the request managers it hands out are GlideRequests,
 * because GeneratedAppGlideModuleImpl installs GeneratedRequestManagerFactory.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
