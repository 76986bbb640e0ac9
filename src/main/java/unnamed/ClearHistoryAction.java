/*
 * Rx Action run after history is cleared: shows a success toast through the host fragment, then
 * reloads its conversation records.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class ClearHistoryAction implements Action {

  public final ConversationHistoryFragment host;

  public ClearHistoryAction(ConversationHistoryFragment history) {
    host = history;
  }

  @Override
  public void run() {
    host.showToast(host.getString(StringResources.history_clear_success_str));
    host.loadConversationRecords();
  }
}
