/*
 * On confirm, loads the conversation records for the fragment's chosen day and passes them through
 * a translation step. It then reports the outcome on the main thread. Cancel does nothing.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public final class ConversationSyncCallback implements DialogCallbacks.DialogListener {

    public final ConversationHistoryDetailFragment state;

    public ConversationSyncCallback(ConversationHistoryDetailFragment state) {
        this.state = state;
    }

    @Override
    public final void onConfirm() {
        ConversationHistoryDetailFragment fragment =state;
        long currentDateTimestamp = fragment.dateTimestamp;
        // A zero or negative timestamp skips the query.
        if (currentDateTimestamp <= 0) return;
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(currentDateTimestamp);
        // The window spans one calendar day from the chosen time, for example noon on the 5th to
        // noon on the 6th, and Calendar rolls over month ends.
        currentDate.add(Calendar.DAY_OF_MONTH, 1);
        long nextDateTimestamp = currentDate.getTimeInMillis();
        // The query runs on the io scheduler. The subscription is kept in the fragment's
        // disposables so it can be cleared along with them.
        fragment.disposables.add(fragment.recordDao.getRecordsByDateAndTypeSync("CONVERSATION", currentDateTimestamp, nextDateTimestamp)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new TranslationChainFunction(fragment, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConversationSuccessHandler(fragment), new ErrorLogger(0)));
    }

    @Override
    public final void onCancel() {}
}
