/*
 * Handles the result of turning a PDF into page bitmaps for the file translation screen. A
 * non-empty list is stored in the FileBitmapUtils singleton together with the file's name and Uri,
 * the previous source and translated bitmaps are recycled, and PdfImagePreviewActivity is started;
 * a null or empty list ends in an error dialog. Results that arrive while the fragment is not
 * added or is preparing are dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.yurao.R;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.ArrayList;

public final class PdfConvertObserver implements ValueObserver {
    public final FileTranslateFragment fragment;
    public final Uri uri;

    public PdfConvertObserver(FileTranslateFragment fileTranslateFragment, Uri uri) {
        this.fragment = fileTranslateFragment;
        this.uri = uri;
    }

    @Override
    public final void onChanged(Object object) {
        FileTranslateFragment fileTranslateFragment = this.fragment;
        Uri uri = this.uri;
        ArrayList<Bitmap> arrayList = (ArrayList<Bitmap>) object;
        // Returning early when the fragment is not added avoids requireContext and getString on a
        // detached fragment, which would throw.
        if (!fileTranslateFragment.isAdded() || fileTranslateFragment.isPreparing) {
            return;
        }
        if (arrayList != null && !arrayList.isEmpty()) {
            // The File tab's shared state (FileBitmapUtils) hands the pages to the preview screen.
            FileBitmapUtils fileTypeDetector = FileBitmapUtils.getInstance();
            ArrayList<Bitmap> arrayList2 = fileTypeDetector.sourceBitmaps;
            // The identity check keeps the new pages from being recycled when the same list is
            // delivered again.
            if (arrayList2 != arrayList) {
                FileBitmapUtils.recycleBitmaps(arrayList2);
                fileTypeDetector.sourceBitmaps = arrayList;
            }
            ArrayList<Bitmap> arrayList3 = new ArrayList<Bitmap>();
            ArrayList<Bitmap> arrayList4 = fileTypeDetector.translatedBitmaps;
            // arrayList3 is always a new list, so the old translated bitmaps are always recycled
            // and the preview starts with no translation.
            if (arrayList4 != arrayList3) {
                FileBitmapUtils.recycleBitmaps(arrayList4);
                fileTypeDetector.translatedBitmaps = arrayList3;
            }
            fileTypeDetector.translated = false;
            fileTypeDetector.fileName = FileNameUtils.getDisplayFileName(fileTranslateFragment.requireContext(), uri);
            fileTypeDetector.fileUri = uri;
            fileTranslateFragment.hideProgress();
            fileTranslateFragment.resetUiState();
            fileTranslateFragment.launchTarget(PdfImagePreviewActivity.class);
            return;
        }
        fileTranslateFragment.hideProgress();
        fileTranslateFragment.resetUiState();
        fileTranslateFragment.showErrorDialog(fileTranslateFragment.getString(R.string.file_pdf_convert_failed), fileTranslateFragment.getString(R.string.file_pdf_incomplete));
    }
}
