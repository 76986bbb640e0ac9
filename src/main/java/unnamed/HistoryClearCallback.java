/*
 * Success callback for clearing translation history. onResult empties the fragment's full and
 * filtered item lists, gives the adapter a new empty list, refreshes the count text and empty
 * state, then shows the clear-success toast; onEmpty changes nothing.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class HistoryClearCallback implements TranslationHistoryManager.ResultCallback<Void> {
    public final HistoryFragment fragment;

    @Override
    public final void onResult(Serializable result) {
        HistoryFragment fragment = this.fragment;
        fragment.allItems.clear();
        fragment.filteredItems.clear();
        fragment.adapter.submitList(new ArrayList<>());
        fragment.updateCountText();
        fragment.updateEmptyState();
        fragment.showToast(fragment.getString(StringResources.history_clear_success_str));
    }

    @Override
    public final void onEmpty() {
    }

    public HistoryClearCallback(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }
}
