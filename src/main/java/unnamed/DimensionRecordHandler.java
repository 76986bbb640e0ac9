/*
 * Prints one record field by passing it to the writer's printDimension and returning that call's
 * result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class DimensionRecordHandler implements GenericRecordXmlWriter.GenericRecordHandler {
    @Override
    public final boolean print(GenericRecordXmlWriter writer, String field, Object value) {
        return writer.printDimension(field, value);
    }
}
