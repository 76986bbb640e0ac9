package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The "clear all" confirmation of the conversation history: deletes every CONVERSATION record and
 * reloads the (now empty) list. Cancel changes nothing.
 */
public final class ConversationGroupClearCallback implements DialogCallbacks.DialogListener {
    public final ConversationHistoryFragment fragment;

    public ConversationGroupClearCallback(ConversationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        if (!fragment.isAdded() || fragment.recordDao == null) return;
        fragment.disposables.add(fragment.recordDao.deleteRecordsByFileType("CONVERSATION")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (fragment.isAdded()) fragment.loadConversationRecords();
                }, Throwable::getMessage));
    }

    @Override
    public final void onCancel() {
    }
}
