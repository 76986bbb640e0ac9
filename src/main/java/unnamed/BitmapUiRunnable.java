package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * Main-thread step after two bitmaps were decoded off the main thread (DispatchTask case 9). Mode 1:
 * the history list shows the original above the translated image, so the two can be compared.
 */
public final class BitmapUiRunnable implements Runnable {
    public final Object target;
    public final int mode;
    public final Bitmap first;
    public final Bitmap second;

    public BitmapUiRunnable(Object target, int mode, Bitmap first, Bitmap second) {
        this.target = target;
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
            default: {
                Fragment fragment = (Fragment) target;
                // The fragment may have been detached while decoding; there is no screen to show on.
                if (!fragment.isAdded()) {
                    return;
                }
                LinearLayout column = new LinearLayout(fragment.requireContext());
                column.setOrientation(LinearLayout.VERTICAL);
                for (Bitmap bitmap : new Bitmap[]{first, second}) {
                    // A file that decoded to nothing leaves its half out.
                    if (bitmap == null) continue;
                    ImageView image = new ImageView(fragment.requireContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    column.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                new AlertDialog.Builder(fragment.requireContext())
                        .setView(column)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            }
        }
    }
}
