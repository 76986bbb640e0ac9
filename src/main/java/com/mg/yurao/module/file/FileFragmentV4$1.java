/*
 * Handles the row actions of the history list for FileFragmentV4, reading and changing the
 * fragment's state. A row tap shows a popup whose favorite entry is titled from the current
 * favorite state, and a long press toggles the favorite through the history manager. The
 * share-click handler routes by the stored file type. It either fills FileBitmapUtils and opens a
 * preview directly, or shows the loading overlay and hands the item to a disk-IO runnable. The
 * delete-click handler passes the item to the fragment's share routine.
 */
package com.mg.yurao.module.file;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import unnamed.AppExecutors;
import com.mg.yurao.R;
import com.mg.yurao.adapter.TranslationHistoryAdapter;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;
import com.mg.yurao.module.file.text.TextPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.vo.TranslationHistoryItem;

import unnamed.FileFragmentTextRunnable;
import unnamed.HistoryPreviewRunnable;

class FileFragmentV4$1 implements TranslationHistoryAdapter.OnItemClickListener {
    public final FileFragmentV4 fragment;

    public FileFragmentV4$1(FileFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(TranslationHistoryItem item, View view) {
        FileFragmentV4 fragment = this.fragment;
        PopupMenu popup = new PopupMenu(fragment.requireContext(), view);
        popup.getMenuInflater().inflate(R.menu.menu_history_item, popup.getMenu());

        // findItem returns null when the inflated menu has no such entry, so the title is set only
        // when the entry is present.
        MenuItem favoriteItem = popup.getMenu().findItem(R.id.action_favorite);
        if (favoriteItem != null) {
            boolean isFav = fragment.isFavorite(item.getId());
            favoriteItem.setTitle(isFav ? R.string.remove_from_favorites : R.string.add_to_favorites);
        }

        // HistoryMenuItemClickListener handles the chosen menu entry, using the fragment and the
        // tapped item.
        popup.setOnMenuItemClickListener(new HistoryMenuItemClickListener(fragment, item));
        popup.show();
    }

    @Override
    public final void onFavoriteClick(TranslationHistoryItem historyItem) {
        // Loads the record by id, but the FileFragmentV4$1$1 callback ignores whatever comes back.
        fragment.historyManager.loadItemById(historyItem.getId(), new FileFragmentV4$1$1());
    }

    @Override
    public final void onDeleteClick(TranslationHistoryItem historyItem) {
        // Hands the item to shareHistoryItem, which picks a share path by file type.
        fragment.shareHistoryItem(historyItem);
    }

    @Override
    public final void onShareClick(TranslationHistoryItem historyItem) {

        String fileType = historyItem.getFileType();
        String filePath = historyItem.getFilePath();
        String transId = historyItem.getId();
        String resultPath = historyItem.getResultFilePath();
        String originalText = historyItem.getOriginalText();
        String translatedText = historyItem.getTranslatedText();
        String originalTextPreview = originalText != null ? originalText.substring(0, Math.min(100, originalText.length())) : "null";
        String translatedTextPreview = translatedText != null ? translatedText.substring(0, Math.min(100, translatedText.length())) : "null";
        int pdfType = historyItem.getPdfType();

        FileFragmentV4 fragment = this.fragment;

        // A null or empty source path skips every type branch and ends in the invalid-path toast
        // at the bottom.
        if (filePath != null && !filePath.isEmpty()) {

            // Marks the shared state as coming from history before any preview work reads it.
            FileBitmapUtils.getInstance().fromHistory = true;

            // A null type maps to an empty string, because switching on a null String throws. It
            // then falls to the unsupported toast. Matching is case-sensitive, so "pdf" in lower
            // case is reported as unsupported.
            switch (fileType == null ? "" : fileType) {
                case "DOC":
                case "DOCX":
                case "WORD":
                    String wordText = historyItem.getTranslatedText();
                    // Word items need translated text, which goes to FileFragmentTextRunnable mode
                    // 0 on the disk-IO executor while the overlay is shown.
                    if (TextUtils.isEmpty(wordText)) {
                        Toast.makeText(fragment.requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FileBitmapUtils.getInstance().fileName = historyItem.getFileName();
                    fragment.setLoadingIndicatorVisible(true);
                    AppExecutors.getInstance().diskIO.execute(new FileFragmentTextRunnable(fragment, wordText, 0));
                    return;
                case "PDF":
                    // Items with pdfType 0 preview straight from the stored texts. Any other
                    // pdfType goes through HistoryPreviewRunnable mode 0 in the background.
                    if (historyItem.getPdfType() == 0) {
                        FileBitmapUtils.getInstance().originalText = historyItem.getOriginalText();
                        FileBitmapUtils.getInstance().translatedText = historyItem.getTranslatedText();
                        fragment.openPreviewActivity(PdfTextPreviewActivity.class);
                        return;
                    }
                    fragment.setLoadingIndicatorVisible(true);
                    AppExecutors.getInstance().diskIO.execute(new HistoryPreviewRunnable(fragment, historyItem, 0));
                    return;
                case "TXT":
                    String txtOriginal = historyItem.getOriginalText();
                    String txtTranslated = historyItem.getTranslatedText();
                    // Either text is enough for a text preview; only when both are empty does it
                    // stop with a toast.
                    if (TextUtils.isEmpty(txtOriginal) && TextUtils.isEmpty(txtTranslated)) {
                        Toast.makeText(fragment.requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    FileBitmapUtils.getInstance().fileName = historyItem.getFileName();
                    FileBitmapUtils.getInstance().originalText = txtOriginal;
                    FileBitmapUtils.getInstance().translatedText = txtTranslated;
                    fragment.openPreviewActivity(TextPreviewActivity.class);
                    return;
                // Images always take the background path, HistoryPreviewRunnable mode 1.
                case "IMAGE":
                    fragment.setLoadingIndicatorVisible(true);
                    AppExecutors.getInstance().diskIO.execute(new HistoryPreviewRunnable(fragment, historyItem, 1));
                    return;
                default:
                    Toast.makeText(fragment.requireContext(), R.string.file_type_unsupported, Toast.LENGTH_SHORT).show();
                    return;
            }
        }

        Toast.makeText(fragment.requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onItemLongClick(TranslationHistoryItem historyItem) {
        String recordId = historyItem.getId();
        // A null id or a missing history manager makes the long press do nothing.
        if (recordId != null) {
            FileFragmentV4 fragment = this.fragment;
            if (fragment.historyManager != null) {
                // The state before the toggle is captured so FileFragmentV4$11 can set the local
                // state to its opposite on success.
                boolean isFav = fragment.isFavorite(recordId);
                fragment.historyManager.toggleFavorite(recordId, new FileFragmentV4$11(fragment, isFav, recordId));
            }
        }
    }
}
