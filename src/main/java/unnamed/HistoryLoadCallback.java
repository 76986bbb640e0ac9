/*
 * Delivers the outcome of a history load to HistoryFragment and drops it if the fragment is no
 * longer added. An empty outcome only ends loading and refreshes the empty state. A result
 * replaces allItems, with null turned into an empty list, and filters are reapplied before loading
 * ends.
 */
package unnamed;

import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class HistoryLoadCallback implements TranslationHistoryManager.ResultCallback<List<TranslationHistoryItem>> {
    public final HistoryFragment presenter;

    public HistoryLoadCallback(HistoryFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onEmpty() {
        HistoryFragment presenter = this.presenter;
        if (!presenter.isAdded()) {
            return;
        }
        presenter.setLoading(false);
        presenter.updateEmptyState();
    }

    @Override
    public final void onResult(Serializable result) {
        List<TranslationHistoryItem> allItems = (List) result;
        HistoryFragment presenter = this.presenter;
        if (!presenter.isAdded()) {
            return;
        }
        presenter.allItems = allItems == null ? new ArrayList<>() : allItems;
        presenter.applyFilters();
        presenter.setLoading(false);
    }
}
