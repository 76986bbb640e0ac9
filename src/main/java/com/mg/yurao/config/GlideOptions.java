/*
 * Subclasses Glide's RequestOptions so that chained option calls keep returning GlideOptions
 * instead of the base type. Each override forwards to the superclass method of the same name and
 * casts the result back. The cast holds as long as the superclass hands back this object or a copy
 * that keeps the runtime class GlideOptions. downsample is the one override that does not call its
 * superclass counterpart; it goes through this class's own set instead.
 */
package com.mg.yurao.config;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose builder methods return this subclass.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Applies the given options through apply and returns the result typed as GlideOptions;
     * GlideRequests uses this to wrap plain RequestOptions.
     */
    public final GlideOptions applyOptions(RequestOptions other) {
        // Calls super.apply directly rather than the apply override below; both cast the
        // superclass result the same way, so the two return the same thing.
        return (GlideOptions) super.apply(other);
    }

    @NonNull
    @Override
    public final GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    @NonNull
    @Override
    public final GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // The superclass applies the transformation as required (isRequired = true).
        return (GlideOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public final GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    @NonNull
    @Override
    public final GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    public final GlideOptions clone() {
        // The cast relies on the superclass copy keeping the runtime class GlideOptions.
        return (GlideOptions) super.clone();
    }

    @NonNull
    @Override
    public final GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * No cast is needed here: set is overridden below to return GlideOptions, so the result is
     * already typed.
     */
    @NonNull
    @Override
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Stores the strategy under the DownsampleStrategy.OPTION option through set rather than
        // calling super.downsample.
        return set(DownsampleStrategy.OPTION, strategy);
    }

    @NonNull
    @Override
    public final GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @NonNull
    @Override
    public final GlideOptions encodeQuality(int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    public final GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    public final GlideOptions lock() {
        // Only marks the options as locked and returns this.
        return (GlideOptions) super.lock();
    }

    @NonNull
    @Override
    public final GlideOptions optionalCenterCrop() {
        // Unlike transform, these optional variants let the superclass skip the transformation for
        // resource types it cannot transform instead of failing.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public final GlideOptions override(int size) {
        // Requests a square target, so override(200) asks the superclass for 200 by 200 pixels.
        return (GlideOptions) super.override(size);
    }

    @NonNull
    @Override
    public final GlideOptions placeholder(int resourceId) {
        // resourceId is an Android drawable resource id, shown until the load completes.
        return (GlideOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public final <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Every generic option write in this class ends here, including downsample, so changing
        // this cast affects all of them.
        return (GlideOptions) super.set(option, value);
    }
}
