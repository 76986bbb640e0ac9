/*
 * Insert callback that stores the new row id on the fragment's pending history item.
 */
package com.mg.yurao.module.file;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

class FileFragmentV4$10 implements RoomTranslationHistoryManager.HistoryCallback<Long> {
    public final FileFragmentV4 fragment;

    public FileFragmentV4$10(FileFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInvalidInput() {
    }

    @Override
    public final void onSuccess(Long id) {
        // The Long id is stored as its decimal string, so 42 becomes "42". pendingHistoryItem must
        // be non-null when this runs.
        fragment.pendingHistoryItem.setId(String.valueOf(id));
    }
}
