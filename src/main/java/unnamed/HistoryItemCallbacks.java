/*
 * Routes history list events to the owning HistoryFragment. By the code, not by the callback
 * names: a star click asks to confirm deletion, an item action shares the item, a detail click
 * copies the translated text with a toast, and an item delete toggles the favourite.
 */
package unnamed;

import android.view.View;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

public final class HistoryItemCallbacks implements TranslationHistoryAdapter.OnItemClickListener {
    public final HistoryFragment owner;

    public HistoryItemCallbacks(HistoryFragment historyFragment) {
        this.owner = historyFragment;
    }

    @Override
    public final void onItemClick(TranslationHistoryItem translationHistoryItem, View view) {
        // Goes through a static helper on the fragment and passes the clicked view along with the
        // item.
        HistoryFragment.showItemMenu(this.owner, translationHistoryItem, view);
    }

    @Override
    public final void onStarClick(TranslationHistoryItem translationHistoryItem) {
        this.owner.confirmDelete(translationHistoryItem);
    }

    @Override
    public final void onItemAction(TranslationHistoryItem translationHistoryItem) {
        this.owner.shareItem(translationHistoryItem);
    }

    @Override
    public final void onDetailClick(TranslationHistoryItem translationHistoryItem) {
        String translatedText = translationHistoryItem.getTranslatedText();
        HistoryFragment historyFragment = this.owner;
        // Copies the stored translation unchanged; the detail screen parses this same value as
        // JSON, so it may hold more than the plain text.
        historyFragment.copyToClipboard(translatedText);
        historyFragment.showToast(historyFragment.getString(R.string.copied_to_clipboard));
    }

    @Override
    public final void onItemDelete(TranslationHistoryItem translationHistoryItem) {
        this.owner.toggleFavorite(translationHistoryItem);
    }
}
