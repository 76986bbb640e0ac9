/*
 * Handles the actions on rows of the file translation history list for the file translation
 * fragment. Opening details routes by file type: text items are handed to preview screens through
 * the shared FileBitmapUtils singleton, while Word, rendered PDF and image items are prepared on
 * the disk I/O executor with the loading indicator shown. A row click opens a popup menu whose
 * favourite entry reflects the current state, and the delete and star callbacks go through the
 * fragment's history repository, which may be null.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.module.file.text.TextPreviewActivity;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.HashSet;

public final class HistoryItemListener implements TranslationHistoryAdapter.OnItemClickListener {
    public final FileTranslateFragment fragment;

    public HistoryItemListener(FileTranslateFragment fileTranslateFragment) {
        this.fragment = fileTranslateFragment;
    }

    @Override
    public final void onDetailClick(TranslationHistoryItem translationHistoryItem) {
        FileTranslateFragment fileTranslateFragment = this.fragment;
        // A detached fragment is skipped, since the requireContext() calls below throw
        // IllegalStateException when the fragment has no host.
        if (!fileTranslateFragment.isAdded()) {
            return;
        }
        String fileType = translationHistoryItem.getFileType();
        String filePath = translationHistoryItem.getFilePath();
        translationHistoryItem.getId();
        translationHistoryItem.getResultFilePath();
        if (translationHistoryItem.getOriginalText() != null) {
            translationHistoryItem.getOriginalText().getClass();
        }
        if (translationHistoryItem.getTranslatedText() != null) {
            translationHistoryItem.getTranslatedText().getClass();
        }
        if (translationHistoryItem.getOriginalText() != null) {
            translationHistoryItem.getOriginalText().substring(0, Math.min(100, translationHistoryItem.getOriginalText().length()));
        }
        if (translationHistoryItem.getTranslatedText() != null) {
            translationHistoryItem.getTranslatedText().substring(0, Math.min(100, translationHistoryItem.getTranslatedText().length()));
        }
        translationHistoryItem.getPdfType();
        // A null or empty path ends in the invalid-path toast after the switch, whatever the file
        // type.
        if (filePath != null && !filePath.isEmpty()) {
            // Shared preview state that the preview screens read
            FileBitmapUtils fileTypeDetector = FileBitmapUtils.getInstance();
            // The flag is set before any branch runs, so it is also set when a branch ends in a
            // toast.
            fileTypeDetector.fromHistory = true;
            // A null type is matched as the empty string and falls to the unsupported-type toast;
            // matching is case-sensitive, so "pdf" is also unsupported.
            switch (fileType == null ? "" : fileType) {
                case "DOC":
                case "DOCX":
                case "WORD": {
                    String translatedText = translationHistoryItem.getTranslatedText();
                    // Word items need translated text; a null or empty one shows the no-content
                    // toast and starts nothing.
                    if (TextUtils.isEmpty(translatedText)) {
                        Toast.makeText(fileTranslateFragment.requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    fileTypeDetector.fileName = translationHistoryItem.getFileName();
                    // The loading indicator is shown before the text task with mode 3 is queued,
                    // and nothing in this method hides it again.
                    fileTranslateFragment.setLoadingVisible(true);
                    AppExecutors.getInstance().diskIO.execute(new TextTaskRunnable(fileTranslateFragment, translatedText, 3));
                    return;
                }
                case "PDF":
                    // PDF type 0 holds plain text, other types are rendered in the background
                    if (translationHistoryItem.getPdfType() == 0) {
                        fileTypeDetector.originalText = translationHistoryItem.getOriginalText();
                        fileTypeDetector.translatedText = translationHistoryItem.getTranslatedText();
                        fileTranslateFragment.startActivity(new Intent(fileTranslateFragment.requireContext(), PdfTextPreviewActivity.class));
                        return;
                    }
                    fileTranslateFragment.setLoadingVisible(true);
                    AppExecutors.getInstance().diskIO.execute(new PdfItemTaskRunnable(fileTranslateFragment, translationHistoryItem, 3));
                    return;
                case "TXT": {
                    String originalText = translationHistoryItem.getOriginalText();
                    String translatedText = translationHistoryItem.getTranslatedText();
                    // The item is rejected only when both texts are null or empty; one side alone
                    // is enough to open the preview.
                    if (TextUtils.isEmpty(originalText) && TextUtils.isEmpty(translatedText)) {
                        Toast.makeText(fileTranslateFragment.requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    fileTypeDetector.fileName = translationHistoryItem.getFileName();
                    // Both texts are stored even when one is empty, replacing whatever an earlier
                    // preview left on the singleton.
                    fileTypeDetector.originalText = originalText;
                    fileTypeDetector.translatedText = translatedText;
                    fileTranslateFragment.startActivity(new Intent(fileTranslateFragment.requireContext(), TextPreviewActivity.class));
                    return;
                }
                case "IMAGE":
                    fileTranslateFragment.setLoadingVisible(true);
                    AppExecutors.getInstance().diskIO.execute(new ImageItemTaskRunnable(fileTranslateFragment, translationHistoryItem, 2));
                    return;
                default:
                    Toast.makeText(fileTranslateFragment.requireContext(), R.string.file_type_unsupported, Toast.LENGTH_SHORT).show();
                    return;
            }
        }
        // Reached only when the path is null or empty, because every switch branch returns.
        Toast.makeText(fileTranslateFragment.requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onItemAction(TranslationHistoryItem translationHistoryItem) {
        this.fragment.shareItem(translationHistoryItem);
    }

    @Override
    public final void onItemClick(TranslationHistoryItem translationHistoryItem, View view) {
        FileTranslateFragment fileTranslateFragment = this.fragment;
        PopupMenu popupMenu = new PopupMenu(fileTranslateFragment.requireContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_history_item, popupMenu.getMenu());
        // If the menu has no favourite entry, its title is left as inflated.
        MenuItem findItem = popupMenu.getMenu().findItem(R.id.action_favorite);
        if (findItem != null) {
            boolean isFavorite = fileTranslateFragment.isFavorite(translationHistoryItem.getId());
            // The title offers the opposite of the current state: remove for a favourite, add
            // otherwise.
            findItem.setTitle(isFavorite ? R.string.remove_from_favorites : R.string.add_to_favorites);
        }
        // The menu choice is handled by a listener bound to this fragment and this item.
        popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(fileTranslateFragment, translationHistoryItem));
        popupMenu.show();
    }

    @Override
    public final void onItemDelete(TranslationHistoryItem translationHistoryItem) {
        String id = translationHistoryItem.getId();
        // Items without an id are ignored, as are all requests when the fragment has no
        // repository.
        if (id == null) {
            return;
        }
        FileTranslateFragment fileTranslateFragment = this.fragment;
        if (fileTranslateFragment.historyRepository != null) {
            boolean isFavorite = fileTranslateFragment.isFavorite(id);
            // Reads the current favourite state first and passes it, with the id, to the callback
            // given to the repository's favourite toggle.
            fileTranslateFragment.historyRepository.toggleFavorite(new FavoriteToggleCallback(fileTranslateFragment, isFavorite, id), id);
        }
    }

    @Override
    public final void onStarClick(TranslationHistoryItem translationHistoryItem) {
        if (this.fragment.historyRepository != null) {
            // Loads the item by id with a callback that ignores the result; the id is passed on
            // even if it is null.
            this.fragment.historyRepository.loadById(new BooleanResultCallback(), translationHistoryItem.getId());
        }
    }
}
