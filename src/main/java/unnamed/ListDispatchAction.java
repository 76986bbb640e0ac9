/*
 * Defines an RxJava Action that, when run, passes the held list to the static
 * TranslationHistoryManager.deleteFiles. The work therefore happens on whichever thread invokes
 * the Action.
 */
package unnamed;

import io.reactivex.functions.Action;

import java.util.List;

public final class ListDispatchAction implements Action {
  public final TranslationHistoryManager owner;

  public final List items;

  public ListDispatchAction(TranslationHistoryManager owner, List items) {
    this.owner = owner;
    this.items = items;
  }

  @Override
  public void run() {
    TranslationHistoryManager.deleteFiles(items);
  }
}
