package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.mg.yurao.R;
import com.mg.yurao.module.file.FileFragmentV4;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Share choices for an image in the history: 0 the translated image, 1 original and translation
 * stacked into one image, 2 the text.
 */
public final class ShareOptionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final TranslationHistoryItem item;

    public ShareOptionClickListener(Object target, TranslationHistoryItem item, int mode) {
        this.target = target;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FileFragmentV4 fragment = (FileFragmentV4) target;
        if (!fragment.isAdded()) {
            return;
        }
        switch (which) {
            case 0:
                fragment.shareFile(item.getResultFilePath());
                return;
            case 1: {
                Bitmap combined = FileFragmentV4.combineBitmapsVertically(item.getFilePath(), item.getResultFilePath());
                if (combined == null) {
                    fragment.showToast(fragment.getString(R.string.share_failed));
                    return;
                }
                File out = new File(fragment.requireContext().getCacheDir(), "comparison_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    combined.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                } catch (Exception e) {
                    fragment.showToast(fragment.getString(R.string.share_failed));
                    return;
                } finally {
                    combined.recycle();
                }
                fragment.shareFile(out.getAbsolutePath());
                return;
            }
            default:
                fragment.shareTranslatedText(item);
                return;
        }
    }
}
