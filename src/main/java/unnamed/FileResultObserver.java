package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.yurao.R;
import com.mg.yurao.module.file.FileFragmentV4;
import com.mg.yurao.module.file.doc.DocElement;
import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;
import com.mg.yurao.module.file.text.TextPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives what FileContentLoader / PdfLoadRunnable read and hands it to the matching preview
 * screen through FileBitmapUtils: mode 0 text file, 1 Word, 2 PDF text, 3 PDF page images.
 * An empty result is an error (in a batch the item is skipped by showErrorDialog).
 */
public final class FileResultObserver implements Observer<Object> {
    public final int mode;
    public final Object target;
    public final Uri uri;

    public FileResultObserver(Object target, Uri uri, int mode) {
        this.target = target;
        this.uri = uri;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        FileFragmentV4 fragment = (FileFragmentV4) target;
        // A cancelled or detached screen drops late results.
        if (!fragment.isAdded() || fragment.isStopped) {
            return;
        }
        FileBitmapUtils state = FileBitmapUtils.getInstance();
        switch (mode) {
            case 1: {
                List<DocElement> elements = (List<DocElement>) value;
                if (elements == null || elements.isEmpty()) {
                    fragment.showErrorDialog(fragment.getString(R.string.file_parse_fail_str),
                            fragment.getString(R.string.file_word_cannot_read));
                    return;
                }
                state.docElements = elements;
                state.docLoaded = true;
                state.translated = false;
                state.translatedText = null;
                state.fileUri = uri;
                fragment.openPreviewActivity(DocPreviewActivity.class);
                return;
            }
            case 3: {
                ArrayList<Bitmap> pages = (ArrayList<Bitmap>) value;
                if (pages == null || pages.isEmpty()) {
                    fragment.showErrorDialog(fragment.getString(R.string.file_pdf_convert_failed),
                            fragment.getString(R.string.file_pdf_incomplete));
                    return;
                }
                // Old pages are released only when a different list arrives.
                if (state.sourceBitmaps != pages) {
                    FileBitmapUtils.recycleBitmaps(state.sourceBitmaps);
                    state.sourceBitmaps = pages;
                }
                FileBitmapUtils.recycleBitmaps(state.translatedBitmaps);
                state.translatedBitmaps = new ArrayList<>();
                state.translated = false;
                state.fileUri = uri;
                fragment.openPreviewActivity(PdfImagePreviewActivity.class);
                return;
            }
            default: {
                String text = (String) value;
                if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
                    if (mode == 2) {
                        fragment.showErrorDialog(fragment.getString(R.string.file_pdf_text_extract_failed),
                                fragment.getString(R.string.file_pdf_scan_version));
                    } else {
                        fragment.showErrorDialog(fragment.getString(R.string.file_parse_fail_str),
                                fragment.getString(R.string.file_doc_content_null_error));
                    }
                    return;
                }
                state.originalText = text;
                // Another file's translation must not show for this one.
                state.translatedText = null;
                state.translated = false;
                state.fileUri = uri;
                fragment.openPreviewActivity(mode == 2 ? PdfTextPreviewActivity.class : TextPreviewActivity.class);
                return;
            }
        }
    }
}
