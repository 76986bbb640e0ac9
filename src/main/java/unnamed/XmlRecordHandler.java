/*
 * Record handler that writes a named value as a colour through the XML writer and returns whatever
 * printColor reports.
 */
package unnamed;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class XmlRecordHandler implements GenericRecordXmlWriter.GenericRecordHandler {
    @Override // org.apache.poi.util.GenericRecordXmlWriter.GenericRecordHandler
    public final boolean print(GenericRecordXmlWriter genericRecordXmlWriter, String str, Object obj) {
        return genericRecordXmlWriter.printColor(str, obj);
    }
}
