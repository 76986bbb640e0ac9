/*
 * GenericRecordXmlWriter handler that passes the name and value to printPoint and returns its
 * result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class RecordPointPrinter
implements GenericRecordXmlWriter.GenericRecordHandler {
    @Override
    public final boolean print(GenericRecordXmlWriter genericRecordXmlWriter, String string, Object object) {
        return genericRecordXmlWriter.printPoint(string, object);
    }
}
