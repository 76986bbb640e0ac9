/*
 * Extends Glide's RequestBuilder so that chained calls on a request keep returning GlideRequest
 * with its transcode type. GlideRequests.as constructs these builders from the manager's glide and
 * context and the requested resource class. Each override forwards to the superclass method of the
 * same name and casts the result back. downsample instead goes through this class's own set.
 */
package com.mg.yurao.config;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Request builder whose builder methods return this subclass.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {

    /**
     * TranscodeType is fixed by transcodeClass: GlideRequests.as passes its resourceClass, so
     * asDrawable, which passes Drawable.class, yields a GlideRequest<Drawable>.
     */
    public GlideRequest(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // The parameter is the shared base type, so either a GlideOptions or a plain
        // RequestOptions can be merged into this request.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    public final GlideRequest<TranscodeType> clone() {
        // The cast relies on the superclass copy keeping the runtime class GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The three load overrides hand their model to the superclass, which stores it the same
        // way for each.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> load(@Nullable String model) {
        // GlideRequests.load(String) casts its result to GlideRequest<Drawable>, which holds
        // because the request comes from its asDrawable.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // The listener is typed to TranscodeType, so a GlideRequest<Drawable> only accepts
        // listeners for Drawable results.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> lock() {
        // Only marks the request as locked and returns this, matching GlideOptions.lock.
        return (GlideRequest<TranscodeType>) super.lock();
    }

    /**
     * No cast is needed here: set is overridden below to return GlideRequest, so the chain stays
     * typed.
     */
    @NonNull
    @Override
    public final GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Stores the strategy under the DownsampleStrategy.OPTION option through set rather than
        // calling super.downsample.
        return set(DownsampleStrategy.OPTION, strategy);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> load(@Nullable File model) {
        // GlideRequests.load(File) casts its result to GlideRequest<Drawable>, which holds because
        // the request is built through that manager's as method.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Unlike the constructor's transcodeClass, this class leaves TranscodeType unchanged, as
        // the return type shows.
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // The superclass applies the transformation as required (isRequired = true).
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    public final <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        // Generic option writes on a request end here, including downsample.
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> circleCrop() {
        // circleCrop, centerCrop and centerInside are overridden here but not in GlideOptions, so
        // on GlideOptions these calls return the base type, while on requests they stay typed.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> signature(@NonNull Key key) {
        // The key becomes part of the request's cache identity, so a changed key loads afresh
        // instead of reusing a cached result.
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @NonNull
    @Override
    public final GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }
}
