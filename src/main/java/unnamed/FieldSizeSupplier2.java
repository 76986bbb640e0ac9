/*
 * Supplies a count from a Word simple-field element as a boxed Integer. Id 0 yields the number of
 * custom-XML insert range ends, and any other id yields the number of Ins entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class FieldSizeSupplier2 implements Supplier {
    public final int id;
    public final CTSimpleFieldImpl target;

    public FieldSizeSupplier2(CTSimpleFieldImpl cTSimpleFieldImpl, int n) {
        this.id = n;
        this.target = cTSimpleFieldImpl;
    }

    @Override
    public final Object get() {
        int n = this.id;
        CTSimpleFieldImpl cTSimpleFieldImpl = this.target;
        switch (n) {
            default: {
                return cTSimpleFieldImpl.sizeOfInsArray();
            }
            case 0: 
        }
        return cTSimpleFieldImpl.sizeOfCustomXmlInsRangeEndArray();
    }
}
