package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.entities.SmartDetectionRecord;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;


/**
 * Inserts or replaces smart detection records one by one and returns their row ids in order.
 */
public final class InsertAllCallable implements Function1 {
    public final Object target;
    public final List<SmartDetectionRecord> records;

    public InsertAllCallable(Object target, List<SmartDetectionRecord> records) {
        this.target = target;
        this.records = records;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        List<Long> ids = new ArrayList<>();
        for (SmartDetectionRecord record : records) {
            ids.add(IndexedCallable.insertSmartRecord(connection, record));
        }
        return ids;
    }
}
