/*
 * Record handler that forwards each name and value to the writer's printBoolean and returns that
 * result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class BooleanRecordPrinter implements GenericRecordJsonWriter.GenericRecordHandler {
    @Override
    public final boolean print(GenericRecordJsonWriter genericRecordJsonWriter, String str, Object obj) {
        return genericRecordJsonWriter.printBoolean(str, obj);
    }
}
