/*
 * Callback given to the history manager when the user confirms deleting one record; invalid input
 * is ignored, and success updates only the fragment's in-memory list and views.
 */
package com.mg.yurao.module.file;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.vo.TranslationHistoryItem;

class HistoryFragment$5 implements RoomTranslationHistoryManager.HistoryCallback<Boolean> {
    public final HistoryFragment fragment;
    public final TranslationHistoryItem item;

    public HistoryFragment$5(HistoryFragment historyFragment, TranslationHistoryItem translationHistoryItem) {
        this.fragment = historyFragment;
        this.item = translationHistoryItem;
    }

    @Override
    public final void onInvalidInput() {
    }

    @Override
    public final void onSuccess(Boolean bool) {
        HistoryFragment historyFragment = this.fragment;
        TranslationHistoryItem translationHistoryItem = this.item;
        // Removing from items is enough, since applyFilters rebuilds filteredItems, the adapter
        // list, the count text and the empty state from it.
        historyFragment.items.remove(translationHistoryItem);
        historyFragment.applyFilters();
        historyFragment.showToastIfAttached(historyFragment.getString(R.string.deleted));
    }
}
