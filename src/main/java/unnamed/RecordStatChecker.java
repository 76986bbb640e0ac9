/*
 * Sends a stat record, then drains stored records. If the given record is empty or was reported,
 * up to four stored records are read one at a time and reported, stopping at the first empty read
 * or failed report.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class RecordStatChecker implements Runnable {
    public final String record;
    public final Context context;

    public RecordStatChecker(String record, Context context) {
        this.record = record;
        this.context = context;
    }

    @Override
    public final void run() {
        // A non-empty record that fails to report ends the run at once, without touching stored
        // records.
        if (TextUtils.isEmpty(this.record) || Logger5.Reporter.report(this.context, this.record)) {
            // Send queued records, at most four per run, stopping at the first failure.
            for (int attempt = 0; attempt < 4; attempt++) {
                Context context = this.context;
                String pending;
                // Reads share the class-level lock with other stored-record access, so a read
                // never sees a partly written store.
                synchronized (Logger5.RecordPref.class) {
                    Logger2.debug("RecordPref", "stat peek");
                    pending = null;
                    // With no context, or an empty store, pending stays null and the next check
                    // ends the run.
                    if (context != null) {
                        Logger5.RecordPref.Store store = Logger5.RecordPref.load(context);
                        if (!store.records.isEmpty()) {
                            try {
                                // Only the first entry's value is read, in the map's iteration
                                // order; the entry is not removed here.
                                pending = (String) ((Map.Entry) store.records.entrySet().iterator().next()).getValue();
                            } catch (Throwable th) {
                                Logger2.error(th);
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(pending) || !Logger5.Reporter.report(this.context, pending)) {
                    return;
                }
            }
        }
    }
}
