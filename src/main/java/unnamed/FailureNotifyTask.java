package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.yurao.module.comic.ComicTranslateFragment;

/**
 * Loads the one comic page picked on the comic screen (CallbackAdapter2, kind 0) on the fragment's
 * executor and hands it to the UI thread (DispatchTask kind 2), which keeps it as the current page
 * or, for an unreadable image, shows the load error.
 */
public final class FailureNotifyTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public FailureNotifyTask(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ComicTranslateFragment fragment = (ComicTranslateFragment) target;
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapLoader.decodeSampled(fragment.requireContext().getContentResolver(), (Uri) arg);
                } catch (Exception e) {
                    e.getMessage();
                }
                fragment.postToUi(new DispatchTask(fragment, bitmap, 2));
            }
        }
    }
}
