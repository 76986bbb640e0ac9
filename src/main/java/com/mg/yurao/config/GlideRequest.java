package com.mg.yurao.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

/**
 * Request builder whose builder methods return this subclass.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {

    public GlideRequest(
            Glide glide,
            RequestManager requestManager,
            Class transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each override casts the superclass result to GlideRequest so chained calls keep this type;
     * the casts assume the superclass returns this builder or one built from it.
     */
    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        // a goes through I_2, the same path as the I_2 override below, so both accept options
        // identically.
        return (GlideRequest) super.I_2(options);
    }

    @Override
    public final RequestBuilder I_2(BaseRequestOptions options) {
        return (GlideRequest) super.I_2(options);
    }

    @Override
    public final RequestBuilder K_2() {
        return (GlideRequest) super.K_2();
    }

    @Override
    public final BaseRequestOptions B() {
        return (GlideRequest) super.B();
    }

    @Override
    public final Object clone() {
        // clone and f_3 both go through K_2, so all three return the same kind of result; change
        // them together.
        return (GlideRequest) super.K_2();
    }

    @Override
    public final BaseRequestOptions f_3() {
        return (GlideRequest) super.K_2();
    }

    @Override
    public final RequestBuilder N(StandardGifDecoder decoder) {
        // N, P and O all hand their model to Q, so any change to how Q stores the model affects
        // every one of them.
        return (GlideRequest) Q(decoder);
    }

    @Override
    public final RequestBuilder P(String model) {
        return (GlideRequest) Q(model);
    }

    @Override
    public final RequestBuilder H(RequestListener requestListener) {
        return (GlideRequest) super.H(requestListener);
    }

    @Override
    public final BaseRequestOptions m(int resourceId) {
        return (GlideRequest) super.m(resourceId);
    }

    @Override
    public final BaseRequestOptions q() {
        return (GlideRequest) super.q();
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequest) super.r();
    }

    @Override
    public final BaseRequestOptions s() {
        return (GlideRequest) super.s();
    }

    @Override
    public final BaseRequestOptions u(int width, int height) {
        return (GlideRequest) super.u(width, height);
    }

    @Override
    public final BaseRequestOptions v(int size) {
        return (GlideRequest) super.v(size);
    }

    @Override
    public final BaseRequestOptions w() {
        return (GlideRequest) super.w();
    }

    @Override
    public final BaseRequestOptions p() {
        // Sets n and returns this without calling the superclass p, matching GlideOptions.p.
        n = true;
        return this;
    }

    @Override
    public final BaseRequestOptions j(DownsampleStrategy strategy) {
        // Stores the strategy under the DownsampleStrategy.f option through z rather than calling
        // super.j.
        return (GlideRequest) z(DownsampleStrategy.f, strategy);
    }

    @Override
    public final BaseRequestOptions h(DiskCacheStrategy strategy) {
        return (GlideRequest) super.h(strategy);
    }

    @Override
    public final RequestBuilder O(File model) {
        return (GlideRequest) Q(model);
    }

    @Override
    public final BaseRequestOptions g(Class resourceClass) {
        return (GlideRequest) super.g(resourceClass);
    }

    @Override
    public final BaseRequestOptions D(BitmapTransformation bitmapTransformation) {
        // Calls C directly with true as the second argument instead of delegating to the
        // superclass D.
        return (GlideRequest) C(bitmapTransformation, true);
    }

    @Override
    public final BaseRequestOptions z(Option option, Object y) {
        return (GlideRequest) super.z(option, y);
    }

    @Override
    public final BaseRequestOptions e() {
        return (GlideRequest) super.e();
    }

    @Override
    public final BaseRequestOptions c() {
        return (GlideRequest) super.c();
    }

    @Override
    public final BaseRequestOptions d() {
        return (GlideRequest) super.d();
    }

    @Override
    public final BaseRequestOptions A(ObjectKey objectKey) {
        return (GlideRequest) super.A(objectKey);
    }

    @Override
    public final BaseRequestOptions G() {
        return (GlideRequest) super.G();
    }
}
