package unnamed;

import android.util.Log;

import io.reactivex.functions.Action;

/**
 * Side step of RoomTranslationHistoryManager.toggleFavorite: logs that the flag was written.
 */
public final class CompleteAction implements Action {

    @Override
    public final void run() {
        Log.d("TranslationHistory", "favorite toggled");
    }
}
