/*
 * PopupMenuItemListener handles the popup menu for one translation history entry in the
 * file-translate screen. Each menu id maps to an action on the host fragment: copy either text,
 * share, toggle the favorite, translate the file again, or delete. Favorite and delete go through
 * the host's history repository with callbacks that react once the store answers.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final FileTranslateFragment host;
    public final TranslationHistoryItem item;

    public PopupMenuItemListener(FileTranslateFragment host, TranslationHistoryItem item) {
        this.host = host;
        this.item = item;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_copy_original) {
            this.host.copyToClipboard(this.item.getOriginalText(), this.host.getString(R.string.copied_original_text));
            return true;
        }
        if (itemId == R.id.action_copy_translated) {
            this.host.copyToClipboard(this.item.getTranslatedText(), this.host.getString(R.string.copied_translated_text));
            return true;
        }
        if (itemId == R.id.action_share) {
            this.host.shareItem(this.item);
            return true;
        }
        if (itemId == R.id.action_favorite) {
            String id = this.item.getId();
            if (id != null && this.host.historyRepository != null) {
                // The current favorite state is passed into the callback, so it knows which way
                // the toggle went. A missing id or repository skips the toggle silently.
                this.host.historyRepository.toggleFavorite(new FavoriteToggleCallback(this.host, this.host.isFavorite(id), id), id);
            }
            return true;
        }
        if (itemId == R.id.action_retranslate) {
            String filePath = this.item.getFilePath();
            String fileType = this.item.getFileType();
            if (TextUtils.isEmpty(filePath)) {
                this.host.showToast(this.host.getString(R.string.file_not_found));
                return true;
            }
            Uri uri;
            try {
                if (!filePath.startsWith("content://") && !filePath.startsWith("file://")) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        this.host.showToast(this.host.getString(R.string.file_not_found));
                        return true;
                    }
                    uri = Uri.fromFile(file);
                } else {
                    uri = Uri.parse(filePath);
                }
            } catch (Exception e) {
                e.getMessage();
                this.host.showToast(this.host.getString(R.string.file_not_found));
                return true;
            }
            // Matching is exact and case-sensitive, so "docx" falls to the default. fileType must
            // not be null here, because switching on a null String throws NullPointerException.
            switch (fileType) {
                case "DOC":
                case "DOCX":
                    this.host.processWordFile(uri);
                    return true;
                case "PDF":
                    this.host.processPdf(uri);
                    return true;
                case "TXT":
                case "TEXT":
                    this.host.processTextFile(uri);
                    return true;
                case "IMAGE":
                    this.host.processImageFile(uri);
                    return true;
                default:
                    this.host.showToast(this.host.getString(R.string.unsupported_file_type));
                    return true;
            }
        }
        if (itemId == R.id.action_delete) {
            // Deletion starts by loading the entry by id, and DeleteResultCallback carries on from
            // that result.
            this.host.historyRepository.loadById(new DeleteResultCallback(this.host), this.item.getId());
            return true;
        }
        return false;
    }
}
