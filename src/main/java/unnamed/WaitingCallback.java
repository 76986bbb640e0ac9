/*
 * Records the outcome of an asynchronous request into caller-supplied holders and wakes any thread
 * waiting on lock. onStatusChanged stores the code and message, and onResults appends a non-null
 * list to results. Both set completed[0] and call notifyAll while holding lock, so a waiter that
 * checks completed[0] under the same lock sees the stored values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WaitingCallback implements StatusCallback {
    /**
     * One-element arrays serve as writable slots shared with the creator; only index 0 is written.
     */
    public final boolean[] completed;
    public final Object lock;
    public final String[] messages;
    public final ArrayList results;
    public final int[] statusCodes;

    public WaitingCallback(Object lock, ArrayList results, boolean[] completed, int[] statusCodes, String[] messages) {
        this.lock = lock;
        this.results = results;
        this.completed = completed;
        this.statusCodes = statusCodes;
        this.messages = messages;
    }

    @Override // unnamed.StatusCallback
    public final void onError(String str) {
    }

    @Override // unnamed.StatusCallback
    public final void onStatusChanged(int i, String str) {
        Object obj = lock;
        synchronized (obj) {
            statusCodes[0] = i;
            messages[0] = str;
            completed[0] = true;
            obj.notifyAll();
        }
    }

    @Override // unnamed.StatusCallback
    public final void onResults(List list) {
        Object obj = lock;
        synchronized (obj) {
            if (list != null) {
                results.addAll(list);
            }
            completed[0] = true;
            obj.notifyAll();
        }
    }
}
