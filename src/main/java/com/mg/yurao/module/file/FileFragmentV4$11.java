/*
 * Completes a favorite toggle started by a long press; isFav holds the state before the toggle. On
 * success it flips the fragment's favoriteIds set and the matching displayed item. Then, if the
 * fragment is still attached, it shows an added or removed toast and refreshes the list. On
 * invalid input it shows a failure toast, but only when attached.
 */
package com.mg.yurao.module.file;

import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.vo.TranslationHistoryItem;

class FileFragmentV4$11 implements RoomTranslationHistoryManager.HistoryCallback<Void> {
    public final boolean isFav;
    public final String recordId;
    public final FileFragmentV4 fragment;

    public FileFragmentV4$11(FileFragmentV4 fragment, boolean isFav, String recordId) {
        this.isFav = isFav;
        this.recordId = recordId;
        this.fragment = fragment;
    }

    @Override
    public final void onInvalidInput() {
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.requireContext(), R.string.operation_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(Void result) {

        // Example: isFav true removes the id from favoriteIds and sets the item's flag to false.
        boolean newFavoriteState = !this.isFav;
        if (this.isFav) {
            fragment.favoriteIds.remove(this.recordId);
        } else {
            fragment.favoriteIds.add(this.recordId);
        }

        // Only the first displayed item with this id is updated.
        for (TranslationHistoryItem displayedItem : fragment.displayedHistoryItems) {
            if (displayedItem != null && this.recordId.equals(displayedItem.getId())) {
                displayedItem.setFavorite(newFavoriteState);
                break;
            }
        }

        // The local state is already updated above, so a detached fragment keeps matching data and
        // only the toast and the refresh are skipped.
        if (!fragment.isAdded()) {
            return;
        }

        int messageRes = this.isFav ?
                R.string.removed_from_favorites :
                R.string.added_to_favorites;
        Toast.makeText(fragment.requireContext(), messageRes, Toast.LENGTH_SHORT).show();
        fragment.refreshHistoryList();
    }
}
