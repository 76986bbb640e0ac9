/*
 * Handler for the POI XML record writer that passes each field name and value to the writer's
 * buffered-image routine and returns its result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class BufferedImagePrinter implements GenericRecordXmlWriter.GenericRecordHandler {
    @Override // org.apache.poi.util.GenericRecordXmlWriter.GenericRecordHandler
    public final boolean print(GenericRecordXmlWriter genericRecordXmlWriter, String str, Object obj) {
        return genericRecordXmlWriter.printBufferedImage(str, obj);
    }
}
