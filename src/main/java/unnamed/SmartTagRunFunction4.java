/*
 * SmartTagRunFunction4 wraps a smart-tag run bean as a function that maps an Integer index to a
 * custom-XML range element. Depending on the fixed kind, it inserts a new element or reads an
 * existing one. In either case it returns the element it touched.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunFunction4 implements Function {
    public final int kind;
    public final CTSmartTagRunImpl data;

    public SmartTagRunFunction4(CTSmartTagRunImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int index;
        // Kind 0 inserts a new move-from range start, and kind 1 reads an existing insertion range
        // end. Any other kind inserts a new deletion range start. Only kind 1 leaves the bean
        // unchanged.
        switch (this.kind) {
            case 0:
                index = ((Integer) obj).intValue();
                return this.data.insertNewCustomXmlMoveFromRangeStart(index);
            case 1:
                index = ((Integer) obj).intValue();
                return this.data.getCustomXmlInsRangeEndArray(index);
            default:
                index = ((Integer) obj).intValue();
                return this.data.insertNewCustomXmlDelRangeStart(index);
        }
    }
}
