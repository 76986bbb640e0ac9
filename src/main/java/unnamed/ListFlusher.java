/*
 * RxJava Action that, when run, passes the list captured at construction to the static
 * TranslationHistoryManager.flush.
 */
package unnamed;

import io.reactivex.functions.Action;

import java.util.List;

public final class ListFlusher implements Action {
    public final List list;

    public ListFlusher(TranslationHistoryManager translationHistoryManager, List list) {
        this.list = list;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        TranslationHistoryManager.flush(this.list);
    }
}
