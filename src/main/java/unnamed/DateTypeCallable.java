package unnamed;

import androidx.sqlite.SQLiteConnection;


import kotlin.jvm.functions.Function1;

/**
 * Records of one file type created between two times, newest first. Ops 3 (Flowable) and 4
 * (Single) run the same query.
 */
public final class DateTypeCallable implements Function1 {
    public final String fileType;
    public final long startTime;
    public final long endTime;
    public final int op;

    public DateTypeCallable(String fileType, long startTime, long endTime, int op) {
        this.fileType = fileType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE file_type = ? AND created_at BETWEEN ? AND ? ORDER BY created_at DESC", fileType, startTime, endTime);
    }
}
