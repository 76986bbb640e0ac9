/*
 * Maps an HSSFRecordTypes value to its sid. Any other argument type throws ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.poi.hssf.record.HSSFRecordTypes;

public final class RecordSidFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object recordType) {
        return ((HSSFRecordTypes) recordType).getSid();
    }
}
