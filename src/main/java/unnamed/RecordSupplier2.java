/*
 * Captures an offset and a type, and on each get passes them to Record.b in type-then-offset
 * order.
 */
package unnamed;

import org.apache.poi.hslf.record.Record;

public final class RecordSupplier2 implements TypedSupplier {
    public final long offset;
    public final int type;

    public RecordSupplier2(long offset, int type) {
        this.offset = offset;
        this.type = type;
    }

    @Override
    public final Object get() {
        return Record.b(this.type, this.offset);
    }
}
