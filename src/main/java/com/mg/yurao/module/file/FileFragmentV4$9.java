/*
 * History callback that ignores invalid input and throws NullPointerException through throw null
 * on success.
 */
package com.mg.yurao.module.file;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

class FileFragmentV4$9 implements RoomTranslationHistoryManager.HistoryCallback<Long> {
    @Override
    public final void onInvalidInput() {
    }

    @Override
    public final void onSuccess(Long result) {
        throw null;
    }
}
