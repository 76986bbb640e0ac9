package unnamed;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.functions.Action;

/**
 * Completion step of RoomTranslationHistoryManager's clear, delete and favorite chains: tells the
 * caller it worked. Op 5 (delete by id) answers true; the others carry no result.
 */
public final class CallbackCompleteAction implements Action {
    public final int op;
    public final RoomTranslationHistoryManager.HistoryCallback target;
    // The file type or item id the operation was for.
    public final String key;

    public CallbackCompleteAction(RoomTranslationHistoryManager.HistoryCallback target, int op) {
        this(target, null, op);
    }

    public CallbackCompleteAction(RoomTranslationHistoryManager.HistoryCallback target, String key, int op) {
        this.target = target;
        this.key = key;
        this.op = op;
    }

    @Override
    public final void run() {
        switch (op) {
            case 5:
                target.onSuccess(Boolean.TRUE);
                return;
            default:
                // 1 clear all, 3 favorite toggled, 4 file type cleared
                target.onSuccess(null);
                return;
        }
    }
}
