/*
 * Adapts the writer's byte printing to the generic record handler interface by passing each field
 * name and value straight to printBytes and returning its result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class BytesRecordHandler implements GenericRecordXmlWriter.GenericRecordHandler {

    @Override
    public boolean print(GenericRecordXmlWriter writer, String name, Object value) {
        return writer.printBytes(name, value);
    }
}
