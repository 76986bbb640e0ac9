/*
 * Prints a named value through GenericRecordXmlWriter.printNumber and returns that call's boolean
 * result unchanged.
 */
package unnamed;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class NumberRecordHandler implements GenericRecordXmlWriter.GenericRecordHandler {
    @Override
    public final boolean print(GenericRecordXmlWriter genericRecordXmlWriter, String str, Object obj) {
        return genericRecordXmlWriter.printNumber(str, obj);
    }
}
