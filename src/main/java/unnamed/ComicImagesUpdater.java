/*
 * Hands a list of loaded comic page bitmaps to a ComicTranslateFragment. If the fragment's binding
 * is null, it does nothing. An empty list only shows a load-error toast. Otherwise the pages are
 * stored and shown, with the same toast as a warning when showErrorToast is positive, and the
 * header and button switch to the start state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;

import java.util.ArrayList;

/** Runnable that shows the loaded comic page images in the fragment. */
public final class ComicImagesUpdater implements Runnable {
  public final ComicTranslateFragment activity;
  public final ArrayList images;

  public final int showErrorToast;

  public ComicImagesUpdater(
      ComicTranslateFragment activity, ArrayList images, int showErrorToast) {
    this.activity = activity;
    this.images = images;
    this.showErrorToast = showErrorToast;
  }

  @Override
  public final void run() {
    ComicTranslateFragment activity = this.activity;

    // Every later step on success uses binding, so a null binding ends the run with no toast and
    // no state change.
    if (activity.binding == null) {
      return;
    }
    ArrayList images = this.images;
    if (images.isEmpty()) {
      Toast.makeText(
              activity.requireContext(),
              R.string.comic_translate_error_load_image,
              Toast.LENGTH_SHORT)
          .show();
      return;
    }
    // A positive value warns with the load-error text but still goes on to show the images; zero
    // or negative shows no toast.
    if (showErrorToast > 0) {
      Toast.makeText(
              activity.requireContext(),
              activity.getString(R.string.comic_translate_error_load_image),
              Toast.LENGTH_SHORT)
          .show();
    }
    activity.pages = images;
    // Elements are cast to Bitmap, so the list must hold bitmaps; index 0 exists because the empty
    // case returned above.
    activity.currentBitmap = (Bitmap) images.get(0);
    // The earlier bitmaps list is cleared so the fragment works from the new pages.
    activity.bitmaps = null;
    activity.showPages(images);
    activity.binding.header.setVisibility(android.view.View.GONE);
    activity.binding.nextButton.setText(R.string.comic_translate_start_btn);
  }
}
