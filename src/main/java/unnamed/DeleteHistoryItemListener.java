/*
 * Confirm-button handler for deleting one history entry. It dismisses the dialog, then asks the
 * history fragment's view model to load the entry by its id, passing a HistoryDeleteTask that
 * carries the fragment and the entry as the callback.
 */
package unnamed;

import com.mg.yurao.vo.TranslationHistoryItem;

public final class DeleteHistoryItemListener implements UnifiedBaseDialog.ButtonClickListener {
    public final TranslationHistoryItem item;
    public final HistoryFragment owner;

    public DeleteHistoryItemListener(HistoryFragment historyFragment, TranslationHistoryItem translationHistoryItem) {
        this.owner = historyFragment;
        this.item = translationHistoryItem;
    }

    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog unifiedBaseDialog) {
        // The dialog is closed before the lookup starts, so it closes whatever the lookup's
        // outcome.
        unifiedBaseDialog.dismiss();
        HistoryFragment historyFragment = this.owner;
        TranslationHistoryManager translationHistoryManager = historyFragment.viewModel;
        TranslationHistoryItem translationHistoryItem = this.item;
        HistoryDeleteTask historyDeleteTask = new HistoryDeleteTask(historyFragment, translationHistoryItem);
        String id = translationHistoryItem.getId();
        translationHistoryManager.loadById(historyDeleteTask, id);
    }
}
