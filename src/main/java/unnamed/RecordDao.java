/*
 * Closable storage interface for records, with methods to insert, check existence, count, list,
 * look up by key, update status, and update or delete batches of items.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;

public interface RecordDao extends Closeable {
    long insertRecord(RecordEntry entry);

    boolean exists(RecordKey key);

    PersistedEvent insertWithOptions(RecordKey key, RecordOptions options);

    int count();

    List listAll();

    Iterable findByRecord(RecordKey key);

    void updateRecordStatus(long status, RecordKey key);

    void updateAll(Iterable<RecordItem> items);

    void deleteAll(Iterable<RecordItem> items);
}
