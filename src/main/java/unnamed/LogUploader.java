/*
 * Uploads the newest finished log file from a directory through a BugTrackLogCollector and then
 * deletes older files. uploadPendingLogs sorts the file names, skips the log named after today's
 * date, wraps the chosen file's formatted entry in a JSON object and hands it to the collector;
 * the upload result decides how many of the oldest files are deleted. All of this runs while
 * holding the uploader's lock.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONObject;

public final class LogUploader {
    public Object collector;
    public Serializable logDir;

    public LogUploader() {
    }

    public static void uploadPendingLogs(LogUploader uploader) {
        synchronized (uploader) {
            if (uploader.logDir != null) {
                // Returns without work when the path is missing, is not a directory, or holds no
                // entries.
                if (((File) uploader.logDir).exists() && ((File) uploader.logDir).isDirectory() && ((File) uploader.logDir).list().length != 0) {
                    ArrayList arrayList = new ArrayList();
                    String[] list = ((File) uploader.logDir).list();
                    int i = 0;
                    for (String name : list) {
                        arrayList.add(name);
                    }
                    // Names of the form yyyyMMdd.log sort into date order as plain strings, so the
                    // last entry is the newest log.
                    Collections.sort(arrayList);
                    String fileName = (String) arrayList.get(arrayList.size() - 1);
                    int size = arrayList.size();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    Date time = Calendar.getInstance().getTime();
                    // Today's log is still being written, so it is neither uploaded nor deleted
                    if (fileName.equals(simpleDateFormat.format(time) + ".log")) {
                        if (arrayList.size() < 2) {
                            return;
                        }
                        fileName = (String) arrayList.get(arrayList.size() - 2);
                        // Example: for sorted files A, B, C with C named for today, B is uploaded
                        // and size drops from 3 to 2, so at most A and B are deleted.
                        size--;
                    }
                    String formatLogEntry = ShareUtils.formatLogEntry(((File) uploader.logDir).getAbsolutePath(), fileName);
                    JSONObject jSONObject = new JSONObject();
                    String payload = "";
                    boolean filled = true;
                    // If building the JSON fails, the payload stays empty but is still passed to
                    // the collector.
                    try {
                        jSONObject.put("type", "id");
                        jSONObject.put("error", formatLogEntry);
                    } catch (Exception unused) {
                        filled = false;
                    }
                    if (filled) {
                        payload = jSONObject.toString();
                    }
                    // A failed upload keeps the newest finished log for the next attempt
                    if (!((BugTrackLogCollector) uploader.collector).logCollect(payload)) {
                        size--;
                    }
                    // Deletes the first size names in sorted order; with A, B, C where C is not
                    // today's, a failed upload of C leaves size at 2 and deletes A and B only.
                    while (i < size) {
                        new File((File) uploader.logDir, (String) arrayList.get(i)).delete();
                        i++;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    public LogUploader(File dir, BugTrackLogCollector logCollector) {
        this.logDir = dir;
        this.collector = logCollector;
    }
}
