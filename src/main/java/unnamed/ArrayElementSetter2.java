/*
 * Writes one element into an indexed array of a CTSimpleFieldImpl. Kind 0 stores a CTHyperlink at
 * the given index, and every other kind stores a CTMarkupRange through setBookmarkEndArray. The
 * index is unboxed from Integer and the value is cast to the branch's type, so an argument of the
 * wrong type throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class ArrayElementSetter2 implements BiConsumer {
    public final int kind;
    public final CTSimpleFieldImpl field;

    public ArrayElementSetter2(CTSimpleFieldImpl field, int kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final void accept(Object index, Object value) {
        switch (this.kind) {
            case 0:
                this.field.setHyperlinkArray((Integer) index, (CTHyperlink) value);
                break;
            // Every kind other than 0 reaches this branch, including negative ones.
            default:
                this.field.setBookmarkEndArray((Integer) index, (CTMarkupRange) value);
        }

    }
}
