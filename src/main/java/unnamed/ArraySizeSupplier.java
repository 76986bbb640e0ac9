/*
 * Wraps a CTHdrFtrImpl as a Supplier: when kind is 0, get() returns the size of its
 * CustomXmlDelRangeStart array, and for any other kind the size of its OMathPara array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class ArraySizeSupplier implements Supplier
{
    public final int kind;
    public final CTHdrFtrImpl target;

    public ArraySizeSupplier(CTHdrFtrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        switch (kind) {
        case 0: return target.sizeOfCustomXmlDelRangeStartArray();
        default: return target.sizeOfOMathParaArray();
        }
    }
}
