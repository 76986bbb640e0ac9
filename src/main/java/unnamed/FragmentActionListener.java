package unnamed;

import android.app.Activity;

import com.mg.yurao.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Dialog buttons acting on a fragment. With (HistoryFragment, 2): the "clear all history" confirm
 * of HistoryActivity: the dialog closes, every record (and its files) is deleted through the
 * history manager, and the fragment's list, which loaded the records once, is emptied.
 */
public final class FragmentActionListener implements UnifiedBaseDialog.ButtonClickListener {
    public final int mode;
    public final Object target;

    public FragmentActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog dialog) {
        // The positive listener replaces the dialog's own dismissal, so it closes the dialog.
        dialog.dismiss();
        switch (mode) {
            case 2:
                clearHistory((HistoryFragment) target);
                break;
            default:
                break;
        }
    }

    public static void clearHistory(HistoryFragment fragment) {
        if (!fragment.isAdded()) return;
        if (fragment.viewModel == null) {
            fragment.viewModel = TranslationHistoryManager.getInstance(fragment.requireContext());
        }
        fragment.setLoading(true);
        fragment.viewModel.clearAll(new TranslationHistoryManager.ResultCallback<Void>() {
            @Override
            public void onEmpty() {
                // The clear step failed: the list stays as it is.
                done(fragment, false);
            }

            @Override
            public void onResult(Serializable result) {
                done(fragment, true);
            }
        });
    }

    /** The callback may come on a worker thread; the views change on the UI thread. */
    public static void done(HistoryFragment fragment, boolean cleared) {
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (!fragment.isAdded()) return;
            fragment.setLoading(false);
            if (cleared) {
                fragment.allItems = new ArrayList<>();
                fragment.applyFilters();
                fragment.showToast(fragment.getString(R.string.history_cleared));
            } else {
                fragment.showToast(fragment.getString(R.string.operation_failed));
            }
        });
    }
}
