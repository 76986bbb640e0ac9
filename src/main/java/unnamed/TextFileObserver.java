package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.mg.yurao.R;
import com.mg.yurao.module.file.text.TextPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

/**
 * The text of a TXT file read by TextFileReadTask: hands it to the text preview screen through the
 * shared FileBitmapUtils, the way PdfTextExtractCallback does for a PDF's text.
 */
public final class TextFileObserver implements ValueObserver {
    public final FileTranslateFragment fragment;
    public final Uri fileUri;

    public TextFileObserver(FileTranslateFragment fragment, Uri fileUri) {
        this.fragment = fragment;
        this.fileUri = fileUri;
    }

    @Override
    public final void onChanged(Object value) {
        String text = (String) value;
        // A late result for a detached or re-preparing fragment is dropped.
        if (!fragment.isAdded() || fragment.isPreparing) {
            return;
        }
        fragment.hideProgress();
        fragment.resetUiState();
        if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
            fragment.showErrorDialog(fragment.getString(R.string.file_parse_fail_str),
                    fragment.getString(R.string.file_doc_content_null_error));
            return;
        }
        FileBitmapUtils detector = FileBitmapUtils.getInstance();
        detector.originalText = text;
        // Another file's translation must not show for this one.
        detector.translatedText = null;
        detector.translated = false;
        detector.fileName = FileNameUtils.getDisplayFileName(fragment.requireContext(), fileUri);
        detector.fileUri = fileUri;
        fragment.launchTarget(TextPreviewActivity.class);
    }
}
