/*
 * A FrameLayout that declares an empty BundleListener interface and a private helper that reads
 * the default display's metrics inside a try block, whose exception ends the method.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ComicModelsBundleDialog extends FrameLayout {
    public interface BundleListener {

    }

    private void setupSize(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            throw null;
        } catch (Exception e) {
            return;
        }
    }

    protected ComicModelsBundleDialog() {
        super(null);
    }

}
