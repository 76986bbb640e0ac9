/*
 * Delete result callback. It shows the history-deleted toast while the fragment is attached,
 * whatever the Boolean value is; invalid input shows nothing.
 */
package com.mg.yurao.module.file;

import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

class FileFragmentV4$2 implements RoomTranslationHistoryManager.HistoryCallback<Boolean> {
    public final FileFragmentV4 fragment;

    public FileFragmentV4$2(FileFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInvalidInput() {
    }

    @Override
    public final void onSuccess(Boolean success) {

        // A detached fragment has no context for the toast, so nothing is shown.
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.requireContext(), R.string.history_deleted, Toast.LENGTH_SHORT).show();
    }
}
