/*
 * Handler that delegates printing of a named value to the writer's printDimension and passes back
 * its boolean result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class DimensionPrinter implements GenericRecordJsonWriter.GenericRecordHandler {

    @Override // org.apache.poi.util.GenericRecordJsonWriter.GenericRecordHandler
    public final boolean print(GenericRecordJsonWriter writer, String name, Object value) {
        return writer.printDimension(name, value);
    }
}
