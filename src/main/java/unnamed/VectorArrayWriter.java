/*
 * Wraps two indexed insert operations of an XMLBeans vector element as a BiConsumer of index and
 * value.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorArrayWriter implements BiConsumer {
    public final CTVectorImpl target;
    public final int kind;

    public VectorArrayWriter(CTVectorImpl target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object index, Object value) {
        int kind = this.kind;
        CTVectorImpl target = this.target;
        int intValue = ((Integer) index).intValue();
        // Kind 0 inserts a float and needs a Float value, and any other kind inserts an int from
        // an Integer. The new element goes in at the index, and later elements move up by one.
        switch (kind) {
            case 0:
                target.insertR4(intValue, ((Float) value).floatValue());
                return;
            default:
                target.insertI4(intValue, ((Integer) value).intValue());
                return;
        }
    }
}
