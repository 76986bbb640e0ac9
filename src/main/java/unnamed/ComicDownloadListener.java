/*
 * Reacts to the on-device model finishing its download. While the fragment is attached, it shows a
 * success toast. It then starts translation only when there is something to translate: a current
 * bitmap or a non-empty page list.
 */
package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;

import java.util.ArrayList;

public final class ComicDownloadListener implements DismissableDialog.DownloadListener {
    public final ComicTranslateFragment comicFragment;

    public ComicDownloadListener(ComicTranslateFragment comicTranslateFragment) {
        this.comicFragment = comicTranslateFragment;
    }

    @Override
    public final void onModelReady() {
        boolean shouldTranslate = false;
        ComicTranslateFragment comicTranslateFragment = this.comicFragment;
        // Nothing runs once the fragment is detached, which also keeps requireContext from
        // throwing.
        if (comicTranslateFragment.isAdded()) {
            Toast.makeText(comicTranslateFragment.requireContext(), R.string.on_device_download_success_str, Toast.LENGTH_SHORT).show();
            if (comicTranslateFragment.currentBitmap != null) {
                shouldTranslate = true;
            } else {
                ArrayList pages = comicTranslateFragment.pages;
                // With no bitmap and no pages, the toast has already shown, but translation is not
                // started.
                if (pages == null || pages.isEmpty()) {
                    return;
                }
                shouldTranslate = true;
            }
            if (shouldTranslate) {
                comicTranslateFragment.checkAccessAndTranslate();
            }
        }
    }
}
