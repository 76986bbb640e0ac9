/*
 * RxJava Action that, when run, passes the captured list to the static
 * TranslationHistoryManager.deleteFiles; the manager argument is not stored.
 */
package unnamed;

import io.reactivex.functions.Action;

import java.util.List;

public final class ListFlushAction implements Action {
    public final List items;
    public ListFlushAction(TranslationHistoryManager manager, List items) {
        this.items = items;
    }


    @Override
    public void run() {
        TranslationHistoryManager.deleteFiles(items);
    }
}
