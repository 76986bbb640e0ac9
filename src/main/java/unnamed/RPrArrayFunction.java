/*
 * Function over the wrapped CTRPrImpl that maps an Integer index to an element. Id 0 reads the
 * fitText entry at that index and id 3 the rFonts entry. Ids 1 and 2 insert a new highlight or
 * snapToGrid element there, and any other id inserts a new bdr element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrArrayFunction implements Function {
    public final int id;
    public final CTRPrImpl obj;

    public RPrArrayFunction(CTRPrImpl cTRPrImpl, int index) {
        this.id = index;
        this.obj = cTRPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Unboxing a null argument throws before any read or insert.
        int intValue = ((Integer) obj).intValue();
        switch (this.id) {
            case 0:
                return this.obj.getFitTextArray(intValue);
            case 1:
                return this.obj.insertNewHighlight(intValue);
            case 2:
                return this.obj.insertNewSnapToGrid(intValue);
            case 3:
                return this.obj.getRFontsArray(intValue);
            default:
                return this.obj.insertNewBdr(intValue);
        }
    }
}
