/*
 * Observes a value and routes it by mode to one of two fragments. Mode 0 handles a parsed Word
 * document list for a Uri, and any other mode handles a translated bitmap. In mode 0, a non-empty
 * list is stored in the shared bitmap holder and a history item is filled if a repository exists.
 * The document preview activity is then launched. A null or empty list shows an error dialog. The
 * fragment and extra must have the types the mode expects, or the casts fail.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;

import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.List;

public final class ResultObserver implements ValueObserver {
    public final BaseBindingFragment fragment;
    public final Parcelable extra;
    public final int mode;

    public ResultObserver(BaseBindingFragment fragment, Parcelable extra, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.fragment;
                Uri uri = (Uri) this.extra;
                List list = (List) obj;

                // When the fragment is detached or still preparing, only the progress indicator is
                // hidden. The shared holder, the history and the preview are left untouched.
                if (!fileTranslateFragment.isAdded() ||
                        fileTranslateFragment.isPreparing) {
                    fileTranslateFragment.hideProgress();
                    return;
                }

                fileTranslateFragment.hideProgress();
                fileTranslateFragment.resetUiState();

                if (list != null && !list.isEmpty()) {

                    FileBitmapUtils detector =
                            FileBitmapUtils.getInstance();
                    // The parsed lines and file reach the preview through the shared detector
                    // instance; docLoaded is cleared for the new lines.
                    detector.docElements = list;
                    detector.docLoaded = false;
                    detector.fileName =
                            FileNameUtils.getDisplayFileName(
                                    fileTranslateFragment.requireContext(),
                                    uri);
                    detector.fileUri = uri;

                    if (fileTranslateFragment.historyRepository != null) {
                        String fileName =
                                FileNameUtils.getDisplayFileName(
                                        fileTranslateFragment.requireContext(),
                                        uri);
                        // The check is case-insensitive. For example, "Report.DOCX" gives "DOCX",
                        // and any name without that ending, such as "notes.doc", gives "DOC".
                        String fileType =
                                fileName.toLowerCase().endsWith(".docx") ?
                                        "DOCX" :
                                        "DOC";
                        fileTranslateFragment.currentHistoryItem =
                                new TranslationHistoryItem(
                                        fileName,
                                        fileType);
                        fileTranslateFragment.currentHistoryItem.setFilePath(
                                uri.toString());
                        // Both languages come from stored preferences and default to the empty
                        // string when nothing has been saved.
                        String sourceLanguage =
                                PreferenceStore2.getInstance(
                                        fileTranslateFragment.requireContext().getApplicationContext()).getString(
                                        "file_source_country_language",
                                        "");
                        String targetLanguage =
                                PreferenceStore2.getInstance(
                                        fileTranslateFragment.requireContext().getApplicationContext()).getString(
                                        "file_translate_country_language",
                                        "");
                        fileTranslateFragment.currentHistoryItem.setSourceLanguage(
                                sourceLanguage);
                        fileTranslateFragment.currentHistoryItem.setTargetLanguage(
                                targetLanguage);

                        // If serialization fails, the exception is swallowed. The history item
                        // keeps no original text, and the preview still opens.
                        try {
                            String lineSeparator = DocumentConverter.toJson2(list);
                            fileTranslateFragment.currentHistoryItem.setOriginalText(
                                    lineSeparator);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                    // The shared holder is filled before this launch.
                    fileTranslateFragment.launchTarget(DocPreviewActivity.class);

                } else {
                    String errorTitle =
                            fileTranslateFragment.getString(
                                    StringResources.file_processing_error);
                    String errorMessage =
                            fileTranslateFragment.getString(
                                    StringResources.file_unknown_error,
                                    "Word document parsing failed");
                    fileTranslateFragment.showErrorDialog(errorTitle,
                            errorMessage);
                }
                return;
            default:
                ImageFragment imageFragment = (ImageFragment) this.fragment;
                Bitmap bitmap = (Bitmap) this.extra;
                Bitmap bitmap2 = (Bitmap) obj;
                // A bitmap that arrives after the fragment is detached, or once it is no longer
                // translating, is ignored.
                if (imageFragment.isAdded() && imageFragment.translating) {
                    if (bitmap2 == null) {
                        // A null translation falls back to the bitmap captured at construction, so
                        // the fragment still receives an image.
                        bitmap2 = bitmap;
                    }
                    imageFragment.onBitmapTranslated(bitmap2);
                    return;
                }
                return;
        }
    }
}
