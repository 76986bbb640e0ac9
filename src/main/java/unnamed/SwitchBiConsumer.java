/*
 * Routes many two-argument setters through one BiConsumer. The constructor stores a target and an
 * integer code, and accept casts the target to the type that code expects and passes both
 * arguments on. For codes 0 to 6, the first argument is an Integer index and the second is the
 * element stored at that index of a repeated XML child. Code 7 treats both arguments as strings,
 * and every other code reaches the default branch. A code paired with the wrong target type fails
 * with ClassCastException only when accept runs.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.xsdschema.RedefineDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.XAdESTimeStampType;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class SwitchBiConsumer implements BiConsumer {
    public final int opcode;
    public final Object listener;

    public SwitchBiConsumer(Object listener, int opcode) {
        this.opcode = opcode;
        this.listener = listener;
    }

    @Override
    public final void accept(Object o, Object o2) {
        int opcode = this.opcode;
        Object listener = this.listener;
        switch (opcode) {
            // Unboxing the index means a null first argument throws NullPointerException for codes
            // 0 to 6.
            case 0: ((CTSdtContentRunImpl) listener).setRArray(((Integer) o).intValue(), (CTR) o2); break;
            case 1: ((CTSmartTagRunImpl) listener).setCommentRangeStartArray(((Integer) o).intValue(), (CTMarkupRange) o2); break;
            case 2: ((CTSystemColorImpl) listener).setGreenModArray(((Integer) o).intValue(), (CTPercentage) o2); break;
            case 3: ((CTTblImpl) listener).setCustomXmlInsRangeStartArray(((Integer) o).intValue(), (CTTrackChange) o2); break;
            case 4: ((CTWorksheetImpl) listener).setColsArray(((Integer) o).intValue(), (CTCols) o2); break;
            case 5: ((SchemaDocumentImpl.SchemaImpl) listener).setRedefineArray(((Integer) o).intValue(), (RedefineDocument.Redefine) o2); break;
            case 6: ((SignedDataObjectPropertiesTypeImpl) listener).setAllDataObjectsTimeStampArray(((Integer) o).intValue(), (XAdESTimeStampType) o2); break;
            // The first argument is the header name and the second is its value; HttpURLConnection
            // throws IllegalStateException if the connection is already open.
            case 7: ((HttpURLConnection) listener).setRequestProperty((String) o, (String) o2); break;
            default: XmlComplexContentImpl.b((float[]) listener, (XmlObjectBase) o, (Integer) o2);
        }
    }
}
