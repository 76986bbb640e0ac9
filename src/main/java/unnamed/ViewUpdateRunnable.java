package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;


import java.lang.ref.WeakReference;

/**
 * Runs the UI update chosen by mode. Target and both arguments must have the types that
 * mode casts to, or run throws ClassCastException.
 */
public final class ViewUpdateRunnable implements Runnable{
    public final int mode;
    public final Object target;
    public final Object argOne;
    public final Object argTwo;

    public ViewUpdateRunnable(Object target, int mode, Object argOne, Object argTwo) {
        this.mode = mode;
        this.target = target;
        this.argOne = argOne;
        this.argTwo = argTwo;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0: {
                // The view is held weakly so a pending update does not keep it alive; a cleared
                // reference drops the update.
                WeakReference<ImageView> viewRef = (WeakReference<ImageView>)target;
                String expectedTag = (String)argOne;
                Bitmap bitmap = (Bitmap)argTwo;
                ImageView imageView = viewRef.get();
                if(imageView != null) {
                    Object tag = imageView.getTag();
                    // The tag check skips the update if the view was rebound to a different key
                    // since the load started.
                    if(tag instanceof String && expectedTag.equals(tag)) {
                        if(bitmap != null && !bitmap.isRecycled()) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                }

                return;
            }

            // Modes 1 and up were fragment-transition and CameraX internals merged in here; those
            // libraries run their own code, and only mode 0 is built here.
        }
    }
}
