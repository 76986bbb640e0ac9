/*
 * Adapts one of two static calls to a Consumer, chosen by kind: 0 hands the target and each value,
 * cast to ZipArchiveEntry, to ZipFile.b, and any other kind casts them for XSLFSheet.c. A target
 * or value of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.xslf.usermodel.XSLFSheet;

public final class DualConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DualConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                ZipFile.b((ZipFile) target, (ZipArchiveEntry) value);
                break;
            }
            default: {
                XSLFSheet.c((XSLFSheet) target, (POIXMLDocumentPart) value);
            }
        }
    }
}
