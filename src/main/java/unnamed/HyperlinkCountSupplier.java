/*
 * Supplies a boxed element count read from a CTSimpleFieldImpl on each call: hyperlinks when id is
 * 0, bookmark ends for any other id, so the value tracks later changes to the element.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class HyperlinkCountSupplier implements Supplier {
    public final int id;
    public final CTSimpleFieldImpl simpleField;

    public HyperlinkCountSupplier(CTSimpleFieldImpl simpleField, int i) {
        this.id = i;
        this.simpleField = simpleField;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int count;
        switch (this.id) {
            case 0:
                return Integer.valueOf(this.simpleField.sizeOfHyperlinkArray());
            default:
                count = this.simpleField.sizeOfBookmarkEndArray();
                break;
        }
        return Integer.valueOf(count);
    }
}
