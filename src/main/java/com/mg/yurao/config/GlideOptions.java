package com.mg.yurao.config;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Request options whose builder methods return this subclass.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Applies the given options through a and returns the result typed as GlideOptions;
     * GlideRequests uses this to wrap plain RequestOptions.
     */
    public final GlideOptions applyOptions(RequestOptions other) {
        return (GlideOptions) super.a(other);
    }

    /**
     * Every override casts the superclass result to GlideOptions, so each cast holds only while
     * that method returns this same object's class.
     */
    @Override
    public final BaseRequestOptions A(ObjectKey key) {
        return (GlideOptions) super.A(key);
    }

    @Override
    public final BaseRequestOptions B() {
        return (GlideOptions) super.B();
    }

    @Override
    public final BaseRequestOptions D(BitmapTransformation transformation) {
        // Calls C directly with true as the second argument instead of delegating to the
        // superclass D.
        return (GlideOptions) C(transformation, true);
    }

    @Override
    public final BaseRequestOptions G() {
        return (GlideOptions) super.G();
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public final BaseRequestOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    public final Object clone() {
        // clone and f_3 share one path through super.f_3, so both return the same kind of result;
        // change them together.
        return (GlideOptions) super.f_3();
    }

    @Override
    public final BaseRequestOptions f_3() {
        return (GlideOptions) super.f_3();
    }

    @Override
    public final BaseRequestOptions g(Class resourceClass) {
        return (GlideOptions) super.g(resourceClass);
    }

    @Override
    public final BaseRequestOptions h(DiskCacheStrategy strategy) {
        return (GlideOptions) super.h(strategy);
    }

    @Override
    public final BaseRequestOptions j(DownsampleStrategy strategy) {
        // Stores the strategy under the DownsampleStrategy.f option through z rather than calling
        // super.j.
        return (GlideOptions) z(DownsampleStrategy.f, strategy);
    }

    @Override
    public final BaseRequestOptions k() {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
        return (GlideOptions) super.k();
    }

    @Override
    public final BaseRequestOptions l() {
        return (GlideOptions) super.l();
    }

    @Override
    public final BaseRequestOptions m(int resourceId) {
        return (GlideOptions) super.m(resourceId);
    }

    @Override
    public final BaseRequestOptions p() {
        // Sets n and returns this without calling the superclass p, so nothing else that method
        // might do happens here.
        n = true;
        return this;
    }

    @Override
    public final BaseRequestOptions q() {
        return (GlideOptions) super.q();
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideOptions) super.r();
    }

    @Override
    public final BaseRequestOptions s() {
        return (GlideOptions) super.s();
    }

    @Override
    public final BaseRequestOptions u(int width, int height) {
        return (GlideOptions) super.u(width, height);
    }

    @Override
    public final BaseRequestOptions v(int size) {
        return (GlideOptions) super.v(size);
    }

    @Override
    public final BaseRequestOptions w() {
        return (GlideOptions) super.w();
    }

    @Override
    public final BaseRequestOptions z(Option option, Object value) {
        return (GlideOptions) super.z(option, value);
    }
}
