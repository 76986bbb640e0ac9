package unnamed;

import android.util.Log;

import com.mg.yurao.module.file.database.entities.TranslationRecord;
import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.functions.Action;

/**
 * Logs a finished update: op 2 of a history item (RoomTranslationHistoryManager.updateItem), op 3
 * of a record (TranslationRepository.updateRecord).
 */
public final class UpdateCompleteAction implements Action {
    public final int op;
    public final Object target;

    public UpdateCompleteAction(Object target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final void run() {
        switch (op) {
            case 2:
                Log.d("TranslationHistory", "item updated: " + ((TranslationHistoryItem) target).getId());
                return;
            default:
                Log.d("TranslationRepository", "record updated: " + ((TranslationRecord) target).getId());
                return;
        }
    }
}
