package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;

/**
 * Runs on the UI thread once a comic page has been saved for sharing. Kind 0 (the single-page
 * share from DispatchRunnable8) hands the saved image to the system share sheet.
 */
public final class ComicUriRunnable implements Runnable {
    public final Object target;
    public final Uri uri;
    public final int kind;

    public ComicUriRunnable(Object target, Uri uri, int kind) {
        this.target = target;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ComicTranslateFragment fragment = (ComicTranslateFragment) target;
                // The fragment may have been detached while the page was saved; getString and
                // startActivity need it attached.
                if (!fragment.isAdded()) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The receiving app may read the shared image.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.comic_translate_share_btn)));
            }
        }
    }
}
