/*
 * Callback that, once the history manager reports success, empties both of the fragment's lists
 * and refreshes its views directly rather than through applyFilters; invalid input leaves
 * everything as it was.
 */
package com.mg.yurao.module.file;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

import java.util.ArrayList;

class HistoryFragment$6 implements RoomTranslationHistoryManager.HistoryCallback<Void> {
    public final HistoryFragment fragment;

    public HistoryFragment$6(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public final void onInvalidInput() {
    }

    @Override
    public final void onSuccess(Void result) {
        HistoryFragment historyFragment = this.fragment;
        historyFragment.items.clear();
        historyFragment.filteredItems.clear();
        historyFragment.adapter.submitList(new ArrayList<>());
        // filteredItems was cleared just above, so the count shown is always zero, and
        // updateEmptyState then picks its message from the current search and filter.
        historyFragment.binding.resultCountText.setText(historyFragment.getString(R.string.history_count_format, historyFragment.filteredItems.size()));
        historyFragment.updateEmptyState();
        historyFragment.showToastIfAttached(historyFragment.getString(com.mg.translation.R.string.history_clear_success_str));
    }
}
