/*
 * Collects subtitle translation entries for one process-wide session and writes them to history as
 * a JSON array through saveSubtitleSessionHistory on the application object. stop ends the session
 * and saves whatever is pending, while flushToHistory saves the current batch as a numbered part
 * and starts the next; both share the entries list, segmentCount and the timing fields. Every
 * element of the list must be a SessionEntry for the JSON conversion to succeed.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.mg.yurao.BasicApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubtitleSession {

    public static volatile SubtitleSession instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both creating one.
     */
    public static SubtitleSession getInstance() {
        if (instance == null) {
            synchronized (SubtitleSession.class) {
                if (instance == null) {
                    instance = new SubtitleSession();
                }
            }
        }
        return instance;
    }

    public boolean active;
    public long startTime;
    public long lastTime;
    public String sourceLanguage;
    public String targetLanguage;
    /**
     * Only stop is synchronized, so flushToHistory or a direct saveHistory call is not serialized
     * with it while they read and clear this list.
     */
    public final ArrayList entries = new ArrayList();
    /**
     * Part number used in saved names; flushToHistory raises it after each save that does not
     * throw, so the next part gets the next number.
     */
    public int segmentCount;

    /**
     * Returns at once unless active, so a second stop does nothing. The entries are cleared after
     * saveHistory whether or not the save succeeded, since saveHistory catches its own failures.
     */
    public final synchronized void stop(Context context) {
        if (!active) {
            return;
        }
        active = false;

        if (entries.isEmpty()) {
            return;
        }

        int size = entries.size();
        this.saveHistory(context);

        entries.clear();
    }

    /**
     * Returns without saving when there is no context or no entries. A save failure is logged
     * and the entries are left in place.
     */
    public final void saveHistory(Context context) {
        if (context == null || entries.isEmpty()) {
            return;
        }

        try {
            String sessionName;
            // The part number appears only when segmentCount is above 1: with 3 the suffix holds
            // 3, with 0 or 1 there is no suffix.
            if (segmentCount > 1) {
                sessionName = "字幕翻译_" + formatTime(startTime) + " (第" + segmentCount + "部分)";
            } else {
                sessionName = "字幕翻译_" + formatTime(startTime);
            }

            String json = entriesToJson();

            ((BasicApp) App.instance).modularizeImpl.saveSubtitleSessionHistory(
                    context,
                    sessionName,
                    json,
                    sourceLanguage,
                    targetLanguage,
                    lastTime,
                    System.currentTimeMillis()
            );

            int count = entries.size();
        } catch (Exception e) {
            Log.e("SubtitleSession", "saveHistory failed", e);
        }
    }

    // Saves the collected entries as one part and starts the next part.
    public final void flushToHistory() {
        if (entries.isEmpty()) {
            return;
        }

        int size = entries.size();

        Context context = App.instance.getApplicationContext();
        if (context != null && !entries.isEmpty()) {
            try {
                String sessionName = "字幕翻译_" + formatTime(startTime);
                if (segmentCount > 1) {
                    sessionName = sessionName + " (第" + segmentCount + "部分)";
                } else {
                    // Unlike saveHistory, a flush always names a part, labelling it 1 when
                    // segmentCount is 0 or 1.
                    sessionName = sessionName + " (第1部分)";
                }

                String json = entriesToJson();
                ((BasicApp) App.instance).modularizeImpl.saveSubtitleSessionHistory(
                        context,
                        sessionName,
                        json,
                        sourceLanguage,
                        targetLanguage,
                        lastTime,
                        System.currentTimeMillis()
                );

                int count = entries.size();
            } catch (Exception e) {
                Log.e("SubtitleSession", "flushToHistory failed", e);
                // Returning here skips the clear and the increment, so the same entries stay
                // queued and the part number is kept for the next attempt.
                return;
            }
        }

        // Runs even when the context was null, so those entries are dropped in that case.
        entries.clear();

        segmentCount++;

        lastTime = System.currentTimeMillis();
    }

    public final String entriesToJson() {
        try {
            JSONArray rootArray = new JSONArray();

            ArrayList localEntries = entries;
            int size = localEntries.size();

            int i = 0;
            while (i < size) {
                Object obj = localEntries.get(i);
                i++;

                // A non-SessionEntry element throws ClassCastException, caught below, which turns
                // the whole result into an empty array.
                SessionEntry entry = (SessionEntry) obj;

                JSONObject itemObject = new JSONObject();
                itemObject.put("timestamp", entry.timestamp);
                itemObject.put("original", entry.original);
                itemObject.put("translated", entry.translated);

                rootArray.put(itemObject);
            }

            return rootArray.toString();
        } catch (Exception e) {
            e.getMessage();
            return "[]";
        }
    }

    public static final class SessionEntry {
        public long timestamp;
        public String original;
        public String translated;
    }

    /**
     * Builds a new formatter per call with the default locale; the pattern has month, day and time
     * but no year.
     */
    public static String formatTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }
}
