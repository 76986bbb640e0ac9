package unnamed;

/**
 * The "clear all" confirmation of the translation history: deletes every record (and its files)
 * through the history manager, and HistoryClearCallback2 confirms it. The list follows by itself,
 * since it observes getHistory(). Cancel changes nothing.
 */
public final class TranslationClearCallback implements DialogCallbacks.DialogListener {
    public final TranslationHistoryFragment fragment;

    public TranslationClearCallback(TranslationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        if (!fragment.isAdded()) return;
        if (fragment.viewModel == null) {
            fragment.viewModel = TranslationHistoryManager.getInstance(fragment.requireContext());
        }
        fragment.viewModel.clearAll(new HistoryClearCallback2(fragment));
    }

    @Override
    public final void onCancel() {
    }
}
