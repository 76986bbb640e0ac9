/*
 * Favorite-lookup callback with no behaviour: the invalid-input and success methods both return at
 * once, so the loaded result is discarded.
 */
package com.mg.yurao.module.file;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

class FileFragmentV4$1$1 implements RoomTranslationHistoryManager.HistoryCallback<Boolean> {

    public FileFragmentV4$1$1() {
    }

    @Override
    public final void onInvalidInput() {
    }

    @Override
    public final void onSuccess(Boolean isFav) {
    }
}
