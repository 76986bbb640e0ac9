/*
 * Maps an Integer index to an operation on a property vector, chosen by selector: insert a ui2
 * element, read an i2 element, or read an i1 element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorArrayFunction implements Function {
    public final int selector;
    public final CTVectorImpl vector;

    public VectorArrayFunction(CTVectorImpl cTVectorImpl, int i) {
        this.selector = i;
        this.vector = cTVectorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return this.vector.insertNewUi2(((Integer) obj).intValue());
            case 1:
                // The xget form returns the XML value object instead of the plain value.
                return this.vector.xgetI2Array(((Integer) obj).intValue());
            default:
                // Selectors 2 and above all read the i1 array.
                return this.vector.getI1Array(((Integer) obj).intValue());
        }
    }
}
