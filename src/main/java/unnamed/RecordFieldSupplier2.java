/*
 * Supplies one property read from an untyped target, with the kind fixed at construction deciding
 * both the cast and the getter. Kinds 0 to 19 each name one record or XML bean class, and any
 * other kind treats the target as a CTRelativeRect. Primitive results such as sizes, flags and
 * margins are autoboxed because get returns Object. Kinds 0 and 10 pass the target to a static
 * method on its class instead of calling an instance getter.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.SSSlideInfoAtom;
import org.apache.poi.hslf.record.SlidePersistAtom;
import org.apache.poi.hslf.record.TextRulerAtom;
import org.apache.poi.hslf.record.UserEditAtom;
import org.apache.poi.hssf.record.ObjRecord;
import org.apache.poi.hssf.record.RightMarginRecord;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.TableRecord;
import org.apache.poi.hssf.record.VCenterRecord;
import org.apache.poi.hssf.record.WindowOneRecord;
import org.apache.poi.hssf.record.WriteAccessRecord;
import org.apache.poi.hssf.record.cf.PatternFormatting;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.ss.formula.ptg.RefPtgBase;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRelativeRect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class RecordFieldSupplier2 implements Supplier {
    // public final fields
    public final int kind;

    public final Object target;

    // constructors
    public RecordFieldSupplier2(Object targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final Object get() {
        // Nothing is checked at construction, so a mismatched pair fails only here. For example,
        // kind 5 with a RowRecord target throws ClassCastException on the first get.
        int kind2 = this.kind;
        switch (kind2) {
            case 0:
                return ObjRecord.b((ObjRecord) this.target);

            case 1:
                return ((PatternFormatting) this.target).getFillForegroundColor();

            case 2:
                // The XML bean kinds 2, 3, 12 and 14 return counts of repeated child elements,
                // boxed to Integer.
                return ((RealGroupImpl) this.target).sizeOfAllArray();

            case 3:
                return ((RedefineDocumentImpl.RedefineImpl) this.target).sizeOfAttributeGroupArray();

            case 4:
                // This kind and kinds 19 and the default return booleans boxed to Boolean, so
                // callers must cast the result to suit the kind they built.
                return ((RefPtgBase) this.target).isRowRelative();

            case 5:
                return ((RightMarginRecord) this.target).getMargin();

            case 6:
                return ((RowRecord) this.target).getOptionFlags();

            case 7:
                return ((SSSlideInfoAtom) this.target).getSlideTime();

            case 8:
                return ((SeriesRecord) this.target).getCategoryDataType();

            case 9:
                return ((SlidePersistAtom) this.target).getSlideIdentifier();

            case 10:
                return TableRecord.b((TableRecord) this.target);

            case 11:
                return ((TextRulerAtom) this.target).getDefaultTabSize();

            case 12:
                return ((TextTypeImpl) this.target).sizeOfPpArray();

            case 13:
                return ((TickRecord) this.target).getZero3();

            case 14:
                return ((TransformTypeImpl) this.target).sizeOfXPathArray();

            case 15:
                return ((UserEditAtom) this.target).getEncryptSessionPersistIdRef();

            case 16:
                return ((VCenterRecord) this.target).getVCenter();

            case 17:
                return ((WindowOneRecord) this.target).getHorizontalHold();

            case 18:
                // Kind 18 is the only case here that returns a String, which needs no boxing.
                return ((WriteAccessRecord) this.target).getUsername();

            case 19:
                return ((CTTextCharacterProperties) this.target).isSetSym();

            // Every kind above 19 and any negative kind lands here, so an unknown kind is read as
            // a CTRelativeRect.
            default:
                return ((CTRelativeRect) this.target).isSetL();
        }
    }
}
