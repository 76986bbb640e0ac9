package unnamed;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.history.TranslationHistoryFragmentV4;

/**
 * The "clear all" confirmation of the translation history: deletes every record (and its files)
 * through the fragment's history manager, as its own clear button does. The list follows by
 * itself, since it observes getAllLiveData(). Cancel changes nothing.
 */
public final class TranslationClearCallback implements DialogCallbacks.DialogListener {
    public final TranslationHistoryFragmentV4 fragment;

    public TranslationClearCallback(TranslationHistoryFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        if (!fragment.isAdded() || fragment.historyManager == null) return;
        fragment.historyManager.loadAllItems(new RoomTranslationHistoryManager.HistoryCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                done();
            }

            @Override
            public void onInvalidInput() {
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
