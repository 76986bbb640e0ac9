/*
 * A single Function class whose opcode, fixed at construction, selects one of eleven conversions
 * on POI and XMLBeans objects. Each branch casts the input to the type its conversion expects, so
 * a mismatched input throws ClassCastException. Primitive results such as the attribute count and
 * the isSetTop flag come back boxed.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.hslf.record.HSLFEscherClientDataRecord;
import org.apache.poi.hssf.record.cf.Threshold;
import org.apache.poi.hwpf.model.PAPX;
import org.apache.poi.hwpf.usermodel.TableCellDescriptor;
import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xslf.usermodel.XSLFPlaceholderDetails;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class TypeConverter implements Function {
    @Override
    public final Object apply(Object obj) {
        switch (opcode) {
            case 0:
                // Returns the attribute count of the DOM node as a boxed Integer.
                return DomImpl.attributes_getLength((DomImpl.Dom)obj);
            case 1:
                return ((Threshold)obj).copy();
            case 2:
                return ((HSLFEscherClientDataRecord)obj).getHSLFChildRecords();
            case 3:
                return ((ValueHolder5)obj).value;
            case 4:
                return ((PAPX)obj).copy();
            case 5:
                return ((TableCellDescriptor)obj).copy();
            case 6:
                return ((CTTextCharacterProperties)obj).getSolidFill();
            case 7:
                // Builds a new XDDFLineProperties wrapper on every call, so callers receive
                // distinct wrappers over the same CTLineProperties.
                return new XDDFLineProperties((CTLineProperties)obj);
            case 8:
                return XSLFPlaceholderDetails.a((CTHeaderFooter)obj);
            case 9:
                return ((CTTblCellMar)obj).isSetTop();
            default:
                // The default covers every opcode outside 0 to 9. Class.cast throws if the
                // XmlObjectBase is not a SimpleValue.
                return (SimpleValue)SimpleValue.class.cast((XmlObjectBase)obj);
        }
    }

    public TypeConverter(int opcode) {
        this.opcode = opcode;
    }

    public final int opcode;
}
