/*
 * Holds a record type and a position and passes both to Record.a only when get is called.
 */
package unnamed;

import org.apache.poi.hslf.record.Record;

// Defers the call Record.a(recordType, position)
public final class RecordSupplier implements TypedSupplier {
   public final long position;
   public final int recordType;

   public RecordSupplier(long position, int recordType) {
      this.position = position;
      this.recordType = recordType;
   }

   /**
    * Each call repeats the lookup, because no result is cached.
    */
   @Override
   public final Object get() {
      return Record.a(recordType, position);
   }
}
