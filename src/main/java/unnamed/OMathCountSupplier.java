/*
 * Supplies one child-element count from a math-object XML bean, boxed as an Integer. The mode
 * fixed at construction picks the count: 0 for math paragraphs, 1 for bars, 2 for custom XML
 * move-from range ends, and any other value for permission ends.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathCountSupplier implements Supplier {
    public final CTOMathImpl target;
    public final int mode;

    public OMathCountSupplier(final CTOMathImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final Object get() {
        switch (this.mode) {
            default: {
                return this.target.sizeOfPermEndArray();
            }
            case 2: {
                return this.target.sizeOfCustomXmlMoveFromRangeEndArray();
            }
            case 1: {
                return this.target.sizeOfBarArray();
            }
            case 0: {
                return this.target.sizeOfOMathParaArray();
            }
        }
    }
}
