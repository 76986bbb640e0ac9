package com.mg.yurao.config;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager that hands out {@link GlideRequest} builders.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Stores default options, wrapping plain options in {@link GlideOptions} first.
     */
    @Override
    public final void q(RequestOptions requestOptions) {
        // The value passed to super.q is always a GlideOptions: plain options are first applied
        // onto a new GlideOptions.
        if (requestOptions instanceof GlideOptions) {
            super.q(requestOptions);
        } else {
            super.q(new GlideOptions().applyOptions(requestOptions));
        }
    }

    @Override
    public final RequestBuilder c(Class resourceClass) {
        // Builds requests as GlideRequest from fields a and b; j goes through this method, which
        // is why its cast holds.
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @Override
    public final RequestBuilder f() {
        return (GlideRequest) super.f();
    }

    @Override
    public final RequestBuilder j() {
        return (GlideRequest) c(Drawable.class);
    }

    @Override
    public final RequestBuilder m(File file) {
        return (GlideRequest) super.m(file);
    }

    @Override
    public final RequestBuilder n(String provider) {
        return (GlideRequest) super.n(provider);
    }
}
