package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.ImageCapture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Runs one of three UI updates chosen by mode. Target and both arguments must have the types that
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
                ImageView imageView = (ImageView)viewRef.get();
                if(imageView != null) {
                    Object tag = imageView.getTag();
                    // The tag check skips the update if the view was rebound to a different key
                    // since the load started.
                    if(tag instanceof String && ((String)expectedTag).equals(tag)) {
                        if(bitmap != null && !bitmap.isRecycled()) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                }

                return;
            }

            case 1: {
                androidx.fragment.app.p controller = (androidx.fragment.app.c)target;
                View view = (View)argOne;
                androidx.fragment.app.c.b effectInfo = (androidx.fragment.app.c.a)argTwo;
                // The view's transition is ended first, then the effect's a() is called.
                controller.a_4.endViewTransition(view);
                effectInfo.a();
                return;
            }

            // Any mode other than 0 or 1 lands here.
            default: {
                ImageCapture.d((ImageCapture)target, (Executor)argOne, (ImageCapture.OnImageCapturedCallback)argTwo);
            }
        }
    }
}
