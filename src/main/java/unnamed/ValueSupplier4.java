/*
 * Defers one read on source until get is called, with kind choosing the read. Kind 0 passes a
 * ViewDefinitionRecord to ViewDefinitionRecord.m, and kind 1 boxes whether
 * CTTextCharacterProperties has Ea set. Any other kind returns a ComplexRestrictionType's choice.
 * Each get repeats the read.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.xmlbeans.impl.xb.xsdschema.ComplexRestrictionType;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class ValueSupplier4 implements Supplier {
    public final int kind;
    public final Object source;

    public ValueSupplier4(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ViewDefinitionRecord.m((ViewDefinitionRecord) source);
            case 1:
                return Boolean.valueOf(((CTTextCharacterProperties) source).isSetEa());
            default:
                return ((ComplexRestrictionType) source).getChoice();
        }
    }
}
