/*
 * Function that reads one element of a CTVectorImpl by Integer index, with the element kind chosen
 * by mode. Mode 0 gives the i2 value, 1 the date, 2 the error element, and any other mode the i4
 * value.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorGetterFunction implements Function {
    public final int mode;
    public final CTVectorImpl vector;

    public VectorGetterFunction(CTVectorImpl vector, int mode) {
        this.mode = mode;
        this.vector = vector;
    }

    @Override  // java.util.function.Function
    public final Object apply(Object value) {
        int mode = this.mode;
        CTVectorImpl vector = this.vector;
        int index = ((Integer)value).intValue();
        switch(mode) {
            case 0: {
                return vector.getI2Array(index);
            }
            case 1: {
                return vector.getDateArray(index);
            }
            case 2: {
                // The xget accessor returns the XmlBeans typed element rather than a plain Java
                // value, unlike the other three modes.
                return vector.xgetErrorArray(index);
            }
            default: {
                return vector.getI4Array(index);
            }
        }
    }
}
