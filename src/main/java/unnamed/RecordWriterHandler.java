/*
 * Record handler that hands each call to the writer's printAffineTransform and returns its result
 * unchanged.
 */
package unnamed;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class RecordWriterHandler implements GenericRecordXmlWriter.GenericRecordHandler {
    @Override
    public final boolean print(GenericRecordXmlWriter w, String sub, Object obj) {
        return w.printAffineTransform(sub, obj);
    }
}
