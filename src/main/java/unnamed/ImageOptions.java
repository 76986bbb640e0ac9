/*
 * Option subclass whose overrides call the LoadOptions versions and cast each result back to
 * ImageOptions, so the object returned at runtime keeps this type. The declared return type is
 * still BaseOptions, so callers that need ImageOptions members must cast.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Option set whose chained calls keep returning this type.
 */
public final class ImageOptions extends LoadOptions {
    @Override
    public final BaseOptions self() { return (ImageOptions) super.self(); }

    /**
     * Not an override but a separate entry point that takes LoadOptions and hands it to the
     * superclass apply.
     */
    public final ImageOptions applyBase(LoadOptions options) { return (ImageOptions) super.apply(options); }

    @Override
    public final BaseOptions apply(BaseOptions other) { return (ImageOptions) super.apply(other); }

    @Override
    public final BaseOptions autoClone() { return (ImageOptions) super.autoClone(); }
    /**
     * Clones by way of the superclass copy rather than Object.clone.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException { return (ImageOptions) super.copy(); }
    @Override
    public final BaseOptions copy() { return (ImageOptions) super.copy(); }

    @Override
    public final BaseOptions resourceClass(Class cls) { return (ImageOptions) super.resourceClass(cls); }
    @Override
    public final BaseOptions downsample(NetworkPolicy policy) { return (ImageOptions) super.downsample(policy); }
    @Override
    public final BaseOptions format(EncodeFormat encodeFormat) { return (ImageOptions) super.format(encodeFormat); }
    @Override
    public final BaseOptions lossless() { Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.WEBP; return (ImageOptions) super.lossless(); }

    @Override
    public final BaseOptions fitCenter() { return (ImageOptions) super.fitCenter(); }
    // Only marks the options as locked, without the superclass checks.
    @Override
    public final BaseOptions lock() { this.locked = true; return this; }
    @Override
    public final BaseOptions dontAnimate() { return (ImageOptions) super.dontAnimate(); }

    @Override
    public final BaseOptions centerInside() { return (ImageOptions) super.centerInside(); }
    @Override
    public final BaseOptions centerCrop() { return (ImageOptions) super.centerCrop(); }

    /**
     * Width and height go to the superclass unchanged, with no range check here.
     */
    @Override
    public final BaseOptions override(int width, int height) { return (ImageOptions) super.override(width, height); }

    @Override
    public final BaseOptions fallback() { return (ImageOptions) super.fallback(); }

    /**
     * Stores one option value through the superclass; like most overrides here, the result comes
     * from the superclass and is only re-typed.
     */
    @Override
    public final BaseOptions set(ImageOption option, Object value) { return (ImageOptions) super.set(option, value); }

    @Override
    public final BaseOptions signature(SignatureKey key) { return (ImageOptions) super.signature(key); }

    @Override
    public final BaseOptions useAnimationPool() { return (ImageOptions) super.useAnimationPool(); }

    /**
     * Routes through transform with its flag argument set to true, rather than through a
     * superclass optionalTransform.
     */
    @Override
    public final BaseOptions optionalTransform(ImageTransformation transformation) { return (ImageOptions) transform(transformation, true); }
}
