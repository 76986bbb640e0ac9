/*
 * Reacts to the end of an on-device model download for a comic translation fragment, showing a
 * toast either way and resuming translation on success.
 */
package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;

import java.util.ArrayList;

public final class DownloadCallback implements DismissableDialog.DownloadListener {
   public final ComicTranslateFragment fragment;

   public DownloadCallback(ComicTranslateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onModelReady() {
      ComicTranslateFragment fragment = this.fragment;
      // Skipped when the fragment is detached, since requireContext would then throw.
      if (fragment.isAdded()) {
         Toast.makeText(fragment.requireContext(), R.string.on_device_download_success_str, Toast.LENGTH_SHORT).show();
         // Translation starts when a bitmap is loaded, or else when at least one page is queued;
         // with neither there is nothing to translate.
         if (fragment.currentBitmap == null) {
            ArrayList pages = fragment.pages;
            if (pages == null) {
               return;
            }

            if (pages.isEmpty()) {
               return;
            }
         }

         fragment.checkAccessAndTranslate();
      }
   }

   @Override
   public final void onCancelled() {
      ComicTranslateFragment fragment = this.fragment;
      if (fragment.isAdded()) {
         Toast.makeText(fragment.requireContext(), StringResources.inpaint_model_cancelled_toast, Toast.LENGTH_SHORT).show();
      }
   }
}
