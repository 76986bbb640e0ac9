package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.Serializable;

/**
 * Result of a favorite toggle started from the file screen's history list (item menu and
 * delete/star action). wasFavorite is the state read before the toggle, so the new state is its
 * opposite.
 */
public final class FavoriteToggleCallback implements TranslationHistoryManager.ResultCallback {
    public final FileTranslateFragment fragment;
    public final boolean wasFavorite;
    public final String id;

    public FavoriteToggleCallback(FileTranslateFragment fragment, boolean wasFavorite, String id) {
        this.fragment = fragment;
        this.wasFavorite = wasFavorite;
        this.id = id;
    }

    @Override
    public final void onEmpty() {
        // The toggle failed or the id was unusable: the list keeps its old state.
        if (fragment.isAdded()) {
            Toast.makeText(fragment.requireContext(), R.string.operation_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResult(Serializable result) {
        boolean nowFavorite = !wasFavorite;
        if (nowFavorite) {
            fragment.favoriteIds.add(id);
        } else {
            fragment.favoriteIds.remove(id);
        }
        // Keeps the held items in step, since isFavorite reads them before favoriteIds.
        if (fragment.historyItems != null) {
            for (TranslationHistoryItem item : fragment.historyItems) {
                if (item != null && id.equals(item.getId())) {
                    item.setFavorite(nowFavorite);
                }
            }
        }
        if (!fragment.isAdded()) {
            return;
        }
        fragment.refreshHistoryList();
        Toast.makeText(fragment.requireContext(), nowFavorite ? R.string.added_to_favorites : R.string.removed_from_favorites, Toast.LENGTH_SHORT).show();
    }
}
