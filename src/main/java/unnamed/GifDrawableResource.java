/*
 * Wraps an animated drawable as a resource that can report its memory cost and be torn down.
 * getSize adds up the frame cache's buffers, four bytes per colour entry and the state's extra
 * size. recycle stops the drawable, returns the pending bitmap to the pool, unregisters its
 * listeners from the monitor, releases the frame cache's arrays and marks the state released. run
 * asks the pending bitmap to prepare for drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class GifDrawableResource extends BaseDrawableResource<AnimatedDrawable> {
    public GifDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<AnimatedDrawable> getResourceClass() {
        return AnimatedDrawable.class;
    }

    @Override
    public final int getSize() {
        AnimatedState animatedImageState = ((AnimatedDrawable) this.drawable).stateHolder.state;
        FrameCache cache = animatedImageState.frameCache;
        // Example: a buffer limit of 1000, a data length of 500, 256 colours and an extraSize of
        // 200 give 1500 + 1024 + 200 = 2724.
        int limit = cache.buffer.limit() + cache.data.length;
        return cache.colors.length * 4 + limit + animatedImageState.extraSize;
    }

    @Override
    public final void recycle() {
        AnimatedDrawable drawable = (AnimatedDrawable) this.drawable;
        // Stopping comes first, so no frame is drawn while its buffers are being released below.
        drawable.stop();
        drawable.recycled = true;
        AnimatedState animatedImageState = drawable.stateHolder.state;
        NetworkMonitoring networkMonitoring = animatedImageState.monitor;
        animatedImageState.cache.clear();
        Bitmap bitmap = animatedImageState.pendingBitmap;
        // The bitmap goes back to the pool, and clearing the field keeps a second recycle from
        // pooling it again.
        if (bitmap != null) {
            animatedImageState.bitmapPool.put(bitmap);
            animatedImageState.pendingBitmap = null;
        }
        animatedImageState.ready = false;
        AnimatedState.StateListener stateListener = animatedImageState.listenerA;
        if (stateListener != null) {
            // Each listener is unregistered from the shared monitor and then nulled, so a repeated
            // recycle skips it.
            networkMonitoring.unregister(stateListener);
            animatedImageState.listenerA = null;
        }
        AnimatedState.StateListener stateListener2 = animatedImageState.listenerB;
        if (stateListener2 != null) {
            networkMonitoring.unregister(stateListener2);
            animatedImageState.listenerB = null;
        }
        AnimatedState.StateListener stateListener3 = animatedImageState.listenerC;
        if (stateListener3 != null) {
            networkMonitoring.unregister(stateListener3);
            animatedImageState.listenerC = null;
        }
        FrameCache cache = animatedImageState.frameCache;
        FrameDecoder.BufferReleaser bufferReleaser = cache.builder;
        cache.lastBitmap = null;
        // Arrays are passed to the releaser only when present; buffer and source are just dropped.
        if (cache.data != null) {
            bufferReleaser.release(cache.data);
        }
        if (cache.colors != null) {
            bufferReleaser.release(cache.colors);
        }
        if (cache.bitmap != null) {
            bufferReleaser.release(cache.bitmap);
        }
        cache.bitmap = null;
        cache.buffer = null;
        cache.source = null;
        if (cache.extra != null) {
            bufferReleaser.release(cache.extra);
        }
        animatedImageState.released = true;
    }

    @Override
    public final void run() {
        ((AnimatedDrawable) this.drawable).stateHolder.state.pendingBitmap.prepareToDraw();
    }
}
