package unnamed;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.Serializable;

/**
 * Answer of the history manager's loadById when a row is deleted from the history screen: once the
 * row is gone it leaves the shown list too; when nothing came back the deletion failed.
 */
public final class HistoryDeleteTask implements TranslationHistoryManager.ResultCallback<Serializable> {
    public final HistoryFragment fragment;
    public final TranslationHistoryItem item;

    public HistoryDeleteTask(HistoryFragment fragment, TranslationHistoryItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onEmpty() {
        fragment.showToast(fragment.getString(R.string.operation_failed));
    }

    @Override
    public final void onResult(Serializable result) {
        // Same steps as HistoryFragment.deleteItem: the item and its favourite mark go, then the
        // filters run again over what is left.
        fragment.allItems.remove(item);
        fragment.favoriteIds.remove(item.getId());
        fragment.applyFilters();
    }
}
