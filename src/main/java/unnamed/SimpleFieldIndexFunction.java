/*
 * Function on one simple-field element whose argument is an Integer position, with the stored
 * index choosing the call. Index 0 reads a move-to range start, 1 inserts a custom-XML insert
 * range start, 2 reads a move-from range start, and anything else inserts a move-from.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldIndexFunction implements Function {

    /**
     * This is the operation selector, not a position; the position arrives as the argument to
     * apply.
     */
    public final int index;
    public final CTSimpleFieldImpl simpleField;

    public SimpleFieldIndexFunction(CTSimpleFieldImpl simpleField, int index) {
        this.index = index;
        this.simpleField = simpleField;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return this.simpleField.getMoveToRangeStartArray((Integer) obj);
            case 1:
                return this.simpleField.insertNewCustomXmlInsRangeStart((Integer) obj);
            case 2:
                return this.simpleField.getMoveFromRangeStartArray((Integer) obj);
            default:
                return this.simpleField.insertNewMoveFrom((Integer) obj);
        }
    }
}
