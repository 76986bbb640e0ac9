/*
 * Handles the text extracted from a PDF. It does nothing once the fragment is detached or
 * preparing, and it shows an error dialog when the text is empty. Otherwise it stores the text and
 * file details in the FileBitmapUtils instance, then opens the text preview screen.
 */
package unnamed;

import com.mg.yurao.module.file.utils.FileBitmapUtils;
import android.net.Uri;
import android.text.TextUtils;

import com.mg.yurao.R;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;

/**
 * PDF 文本提取完成回调。
 */
public final class PdfTextExtractCallback implements ValueObserver {
	public final FileTranslateFragment fragment;
	public final Uri fileUri;

	public PdfTextExtractCallback(FileTranslateFragment fragment, Uri fileUri) {
		this.fragment = fragment;
		this.fileUri = fileUri;
	}

	@Override
	public final void onChanged(Object value) {
		String text = (String) value;
		if (!fragment.isAdded() || fragment.isPreparing) {
			return;
		}
		// TextUtils.isEmpty treats both null and "" as a failed extraction.
		if (TextUtils.isEmpty(text)) {
			fragment.hideProgress();
			fragment.resetUiState();
			fragment.showErrorDialog(fragment.getString(R.string.file_pdf_text_extract_failed),
					fragment.getString(R.string.file_pdf_scan_version));
			return;
		}
		// 保存提取结果供预览页使用
		FileBitmapUtils detector = FileBitmapUtils.getInstance();
		detector.originalText = text;
		// Translation state is cleared so the preview starts from untranslated text, and every
		// field is filled before launchTarget opens the screen that reads them.
		detector.translatedText = null;
		detector.translated = false;
		detector.fileName = FileNameUtils.getDisplayFileName(fragment.requireContext(), fileUri);
		detector.fileUri = fileUri;
		fragment.hideProgress();
		fragment.resetUiState();
		fragment.launchTarget(PdfTextPreviewActivity.class);
	}
}
