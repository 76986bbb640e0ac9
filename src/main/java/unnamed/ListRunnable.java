package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.yurao.module.comic.ComicTranslateFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the several comic pages picked on the comic screen (CallbackAdapter2, kind 2) on the
 * fragment's executor and hands the readable ones, in the picked order, to ComicImagesUpdater on
 * the UI thread with the number that could not be read.
 */
public final class ListRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final List list;

    public ListRunnable(Object target, List list, int kind) {
        this.kind = kind;
        this.target = target;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ComicTranslateFragment fragment = (ComicTranslateFragment) target;
                ArrayList<Bitmap> images = new ArrayList<>(list.size());
                int failed = 0;
                for (Object uri : list) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = BitmapLoader.decodeSampled(fragment.requireContext().getContentResolver(), (Uri) uri);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    if (bitmap != null) {
                        images.add(bitmap);
                    } else {
                        failed++;
                    }
                }
                fragment.postToUi(new ComicImagesUpdater(fragment, images, failed));
            }
        }
    }
}
