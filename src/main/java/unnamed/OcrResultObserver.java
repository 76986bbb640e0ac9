package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.yurao.R;
import com.mg.yurao.module.file.image.ImagePreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

/**
 * The translated picture of an image file (OcrTranslateCallback, rendered by BitmapSaver): the
 * original and the rendered one go to the shared file state and the preview opens, or the next
 * batch item starts; no picture (rendering failed) is reported as an error.
 */
public final class OcrResultObserver implements ValueObserver {
    public final FileTranslateFragment fragment;
    public final Bitmap bitmap;
    public final Uri uri;

    public OcrResultObserver(FileTranslateFragment fragment, Bitmap bitmap, Uri uri) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.uri = uri;
    }

    @Override
    public final void onChanged(Object value) {
        FileTranslateFragment fragment = this.fragment;
        // A late result for a detached fragment is dropped.
        if (!fragment.isAdded()) {
            return;
        }
        Bitmap rendered = (Bitmap) value;
        if (rendered == null) {
            fragment.resetUiState();
            fragment.handleError(-1, fragment.getString(R.string.translate_error_str));
            return;
        }
        FileBitmapUtils state = FileBitmapUtils.getInstance();
        state.sourceBitmap = this.bitmap;
        state.setBitmap(rendered);
        state.fileUri = this.uri;
        state.fileName = FileNameUtils.getDisplayFileName(fragment.requireContext(), this.uri);
        fragment.launchTarget(ImagePreviewActivity.class);
    }
}
