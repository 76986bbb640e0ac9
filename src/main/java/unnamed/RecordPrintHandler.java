/*
 * A GenericRecordHandler that prints each property value as a number through the writer and
 * returns printNumber's result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class RecordPrintHandler implements GenericRecordJsonWriter.GenericRecordHandler {
    @Override
    public final boolean print(GenericRecordJsonWriter writer, String property, Object value) {
        return writer.printNumber(property, value);
    }
}
