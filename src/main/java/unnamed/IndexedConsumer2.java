/*
 * Consumer that forwards each value to one fixed target chosen by type. For type 0 the value and
 * the target, as a GenericRecordJsonWriter, go to its static method b. For any other type the
 * value is an Integer index whose entry is removed from the target.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.util.GenericRecordJsonWriter;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;

public final class IndexedConsumer2 implements Consumer {
    public final int type;
    public final Object target;

    public IndexedConsumer2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                GenericRecordJsonWriter.b((GenericRecordJsonWriter) target, obj);
                break;
            default:
                ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) target).removeEntry(((Integer) obj).intValue());
                break;
        }
    }
}
