package com.mg.yurao.module.file;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

/** Popup menu of a history row on the file screen. */
public final class HistoryMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FileFragmentV4 fragment;
    public final TranslationHistoryItem item;

    public HistoryMenuItemClickListener(FileFragmentV4 fragment, TranslationHistoryItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (!fragment.isAdded()) {
            return false;
        }
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_copy || itemId == R.id.action_copy_translated) {
            fragment.copyToClipboard(item.getTranslatedText(), fragment.getString(R.string.copied_translated_text));
            return true;
        } else if (itemId == R.id.action_copy_original) {
            fragment.copyToClipboard(item.getOriginalText(), fragment.getString(R.string.copied_original_text));
            return true;
        } else if (itemId == R.id.action_favorite) {
            String recordId = item.getId();
            if (recordId != null && fragment.historyManager != null) {
                // The state is read before the toggle so the callback knows which way it flipped.
                boolean isFav = fragment.isFavorite(recordId);
                fragment.historyManager.toggleFavorite(recordId, new FileFragmentV4$11(fragment, isFav, recordId));
            }
            return true;
        } else if (itemId == R.id.action_share || itemId == R.id.action_export_docx) {
            // The result file (or one generated from the translation) is shared.
            fragment.shareHistoryItem(item);
            return true;
        } else if (itemId == R.id.action_export_txt) {
            fragment.shareTranslatedText(item);
            return true;
        }
        // Delete has no store call on this screen; the full history screen handles it.
        return false;
    }
}
