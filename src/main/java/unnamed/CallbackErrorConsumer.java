package unnamed;

import android.util.Log;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.functions.Consumer;

/**
 * Error step of the RoomTranslationHistoryManager chains: logs which operation failed and reports
 * it through the callback's onInvalidInput, its only failure path.
 */
public final class CallbackErrorConsumer implements Consumer<Throwable> {
    public final int op;
    public final RoomTranslationHistoryManager.HistoryCallback<?> callback;

    public CallbackErrorConsumer(RoomTranslationHistoryManager.HistoryCallback<?> callback, int op) {
        this.callback = callback;
        this.op = op;
    }

    @Override
    public final void accept(Throwable error) {
        switch (op) {
            case 1:
                Log.e("TranslationHistory", "clear all history failed", error);
                break;
            case 4:
                Log.e("TranslationHistory", "toggle favorite failed", error);
                break;
            case 5:
                Log.e("TranslationHistory", "clear history by file type failed", error);
                break;
            case 6:
                Log.e("TranslationHistory", "add item failed", error);
                break;
            default:
                Log.e("TranslationHistory", "delete item by id failed", error);
                break;
        }
        callback.onInvalidInput();
    }
}
