package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.mg.yurao.R;

import java.util.ArrayList;

/**
 * Hands a picked image, decoded off the main thread, back to the file screen on the main thread.
 * A decoded image goes the way of a one-page document: the page preview opens for it. A failed
 * decode shows the error dialog, naming an image too large for memory as such.
 */
public final class ImageResultTask implements Runnable {
    public final FileTranslateFragment fragment;
    public final Bitmap bitmap;
    public final boolean outOfMemory;
    public final String errorMessage;
    public final Uri uri;

    public ImageResultTask(FileTranslateFragment fragment, Bitmap bitmap, boolean outOfMemory, String errorMessage, Uri uri) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.outOfMemory = outOfMemory;
        this.errorMessage = errorMessage;
        this.uri = uri;
    }

    @Override
    public final void run() {
        // A detached fragment cannot show anything; the decoded image is freed instead.
        if (!fragment.isAdded()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return;
        }
        if (bitmap == null) {
            fragment.hideProgress();
            fragment.resetUiState();
            String detail = outOfMemory ? fragment.getString(R.string.file_too_large)
                    : (TextUtils.isEmpty(errorMessage) ? fragment.getString(R.string.file_parse_fail_str) : errorMessage);
            fragment.showErrorDialog(fragment.getString(R.string.file_processing_error), detail);
            return;
        }
        ArrayList<Bitmap> pages = new ArrayList<>();
        pages.add(bitmap);
        new PdfConvertObserver(fragment, uri).onChanged(pages);
    }
}
