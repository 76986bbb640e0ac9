/*
 * Supplier that reads one value from a target object, with kind choosing both the target's
 * expected type and the getter to call. A target that does not match its kind throws
 * ClassCastException when read. Primitive results are boxed, so callers always receive an Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.TextPropCollection;
import org.apache.poi.hslf.record.StyleTextProp9Atom;
import org.apache.poi.hslf.record.TextSpecInfoRun;
import org.apache.poi.hslf.record.UnknownRecordPlaceholder;
import org.apache.poi.hssf.record.OldFormulaRecord;
import org.apache.poi.hssf.record.PrintHeadersRecord;
import org.apache.poi.hssf.record.SupBookRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.chart.ValueRangeRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class ValueSupplier3 implements Supplier {
    /**
     * Values 0 to 11 each have their own case; any other value, negative ones included, falls to
     * the default.
     */
    public final int kind;
    public final Object target;

    /**
     * The target is stored untyped; its type is checked only when get() casts it.
     */
    public ValueSupplier3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kinds 2, 4, 6, 9 and the default box an int, boolean or short result; the others return
        // the getter's value unchanged.
        switch (this.kind) {
            case 0:
                return ((OldFormulaRecord) this.target).getValue();
            case 1:
                return ((PrintHeadersRecord) this.target).getPrintHeaders();
            case 2:
                // Returns the count of the group array, not its contents.
                return Integer.valueOf(((RedefineDocumentImpl.RedefineImpl) this.target).sizeOfGroupArray());
            case 3:
                return ((StyleTextProp9Atom) this.target).getAutoNumberTypes();
            case 4:
                return Boolean.valueOf(((SupBookRecord) this.target).isExternalReferences());
            case 5:
                return TextObjectRecord.b((TextObjectRecord) this.target);
            case 6:
                return Short.valueOf(((TextPropCollection) this.target).getTextPropType());
            case 7:
                return ((TextSpecInfoRun) this.target).getAltLangId();
            case 8:
                return UnknownRecordPlaceholder.c((UnknownRecordPlaceholder) this.target);
            case 9:
                // Returns the array size, boxed as Integer.
                return Integer.valueOf(((UnsignedSignaturePropertiesTypeImpl) this.target).sizeOfAttrAuthoritiesCertValuesArray());
            case 10:
                return ((ValueRangeRecord) this.target).getMajorIncrement();
            case 11:
                return ViewDefinitionRecord.a((ViewDefinitionRecord) this.target);
            default:
                // Reports whether the size attribute is set, not the size itself.
                return Boolean.valueOf(((CTTextCharacterProperties) this.target).isSetSz());
        }
    }
}
