/*
 * BiConsumer that replaces one element of an array property on an XMLBeans-backed element, given
 * an Integer position and the new value. The kind fixed at construction chooses both the concrete
 * type that target is cast to and which property is set. Target must therefore be the matching
 * implementation for its kind, or accept throws ClassCastException. The twelve branches span
 * word-processing, drawing, spreadsheet, sheet, schema and signature elements, but they all work
 * the same way.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.ImportDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.DataObjectFormatType;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHeight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class XmlArraySetter6 implements BiConsumer {

    /**
     * Values 0 to 10 each name one branch; no range check is made.
     */
    public final int kind;
    /**
     * Kept as the common XMLBeans base type and cast on each call, so one class serves all twelve
     * targets.
     */
    public final XmlComplexContentImpl target;

    public XmlArraySetter6(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        switch (this.kind) {
            case 0:
                ((CTSimpleFieldImpl) this.target).setPermStartArray(
                        ((Integer) index).intValue(), (CTPermStart) value);
                return;
            case 1:
                ((CTSmartTagRunImpl) this.target).setProofErrArray(
                        ((Integer) index).intValue(), (CTProofErr) value);
                return;
            case 2:
                ((CTSystemColorImpl) this.target).setRedArray(
                        ((Integer) index).intValue(), (CTPercentage) value);
                return;
            case 3:
                ((CTTcImpl) this.target).setMoveToRangeStartArray(
                        ((Integer) index).intValue(), (CTMoveBookmark) value);
                return;
            case 4:
                ((CTTextParagraphImpl) this.target).setRArray(
                        ((Integer) index).intValue(), (CTRegularTextRun) value);
                return;
            case 5:
                ((CTTrPrBaseImpl) this.target).setTrHeightArray(
                        ((Integer) index).intValue(), (CTHeight) value);
                return;
            case 6:
                ((CTTxbxContentImpl) this.target).setCustomXmlInsRangeEndArray(
                        ((Integer) index).intValue(), (CTMarkup) value);
                return;
            case 7:
                ((CTWorkbookImpl) this.target).setFileRecoveryPrArray(
                        ((Integer) index).intValue(), (CTFileRecoveryPr) value);
                return;
            case 8:
                ((DownloadedSchemaEntryImpl) this.target).xsetSchemaLocationArray(
                        ((Integer) index).intValue(), (XmlAnyURI) value);
                return;
            case 9:
                ((SchemaDocumentImpl.SchemaImpl) this.target).setImportArray(
                        ((Integer) index).intValue(), (ImportDocument.Import) value);
                return;
            case 10:
                ((SheetTypeImpl) this.target).setTriggerArray(
                        ((Integer) index).intValue(), (TriggerType) value);
                return;
            default:
                ((SignedDataObjectPropertiesTypeImpl) this.target).setDataObjectFormatArray(
                        ((Integer) index).intValue(), (DataObjectFormatType) value);
                return;
        }
    }
}
