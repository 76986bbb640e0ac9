package com.mg.yurao.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mg.yurao.module.glide.GlideApp;

/**
 * Image loading helpers of the app screens.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Loads a GIF resource into the view. With playOnce the animation runs a single loop and then
     * rests on its last frame (the bottom tab icons animate once when selected); otherwise it
     * loops for as long as it is shown.
     */
    public static void loadGifImage(Context context, int resId, ImageView view, boolean playOnce) {
        GlideApp.with(context)
                .asGif()
                .load(resId)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                            Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model,
                            Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        resource.setLoopCount(playOnce ? 1 : GifDrawable.LOOP_FOREVER);
                        return false;
                    }
                })
                .into(view);
    }
}
