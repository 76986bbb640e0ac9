/*
 * Registers with the POI JSON record writer as a handler that passes each field name and value to
 * the writer's affine-transform printing routine.
 */
package unnamed;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class AffineTransformPrinter implements GenericRecordJsonWriter.GenericRecordHandler {
    @Override // org.apache.poi.util.GenericRecordJsonWriter.GenericRecordHandler
    public final boolean print(GenericRecordJsonWriter genericRecordJsonWriter, String str, Object obj) {
        // Passes the writer's boolean result back unchanged.
        return genericRecordJsonWriter.printAffineTransform(str, obj);
    }
}
