package unnamed;

/**
 * The "clear all" confirmation of the translation history: deletes every record (and its files)
 * through the history manager. The list follows by itself, since it observes getHistory(). Cancel
 * changes nothing.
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
        fragment.viewModel.clearAll(new TranslationHistoryManager.ResultCallback<Void>() {
            @Override
            public void onEmpty() {
                done();
            }

            @Override
            public void onResult(java.io.Serializable result) {
                done();
            }
        });
    }

    /** Confirms the clearing; the callback may come on a worker thread. */
    public final void done() {
        android.app.Activity activity = fragment.getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (fragment.isAdded()) fragment.showToast(fragment.getString(com.mg.yurao.R.string.history_cleared));
        });
    }

    @Override
    public final void onCancel() {
    }
}
