/*
 * Defers the static call `TranslationHistoryManager.deleteFiles` with a stored list until the
 * RxJava `Action` runs.
 */
package unnamed;

import io.reactivex.functions.Action;

import java.util.List;

public final class ListHandlerAction implements Action {
    public final List items;
    public ListHandlerAction(TranslationHistoryManager manager, List items) {
        // Only the list is kept; the manager argument is not stored.
        this.items = items;
    }

    @Override
    public final void run() {
        TranslationHistoryManager.deleteFiles(items);
    }
}
