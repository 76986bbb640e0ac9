/*
 * Supplier that reports, as a boxed Integer, how many elements one array of a fixed VML line
 * holds: bordertop elements when type is 0, textbox elements for any other type, read fresh on
 * each get.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Supplier;

public final class LineSizeSupplier implements Supplier {
    public final int type;
    public final CTLineImpl line;

    public LineSizeSupplier(CTLineImpl cTLineImpl, int i) {
        this.type = i;
        this.line = cTLineImpl;
    }

    @Override
    public final Object get() {
        int sizeOfBordertopArray;
        switch (this.type) {
            case 0:
                sizeOfBordertopArray = this.line.sizeOfBordertopArray();
                break;
            default:
                sizeOfBordertopArray = this.line.sizeOfTextboxArray();
                break;
        }
        return sizeOfBordertopArray;
    }
}
