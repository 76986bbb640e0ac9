package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.R;
import com.mg.yurao.module.file.image.ImagePreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.vo.TranslationHistoryItem;

/**
 * Background step of opening an image entry from the file history: decodes the original and the
 * translated image off the main thread, then opens the image preview.
 */
public final class ImageItemTaskRunnable implements Runnable {
    public final FileTranslateFragment fragment;
    public final TranslationHistoryItem item;
    public final int mode;

    public ImageItemTaskRunnable(FileTranslateFragment fragment, TranslationHistoryItem item, int mode) {
        this.fragment = fragment;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Bitmap source = decode(item.getFilePath());
        Bitmap translated = decode(item.getResultFilePath());
        FileBitmapUtils state = FileBitmapUtils.getInstance();
        state.fileName = item.getFileName();
        state.sourceBitmap = source;
        state.translatedBitmap = translated;
        state.translated = translated != null;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            fragment.setLoadingVisible(false);
            if (!fragment.isAdded()) {
                return;
            }
            // A missing original file means there is nothing to preview.
            if (source == null) {
                Toast.makeText(fragment.requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.startActivity(new Intent(fragment.requireContext(), ImagePreviewActivity.class));
        });
    }

    public static Bitmap decode(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
