/*
 * Turns one math element into a Function from an Integer index to a child at that index, either
 * existing or newly inserted. Selector 0 reads a MoveTo entry and 3 reads an SSup entry. Selectors
 * 1, 2 and 4 insert Ins, F and CustomXmlMoveToRangeStart children, and any other value inserts a
 * CustomXmlDelRangeStart. A null or non-Integer index makes apply throw.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathIndexFunction implements Function {
    public final int selector;
    public final CTOMathImpl target;

    public OMathIndexFunction(CTOMathImpl cTOMathImpl, int i) {
        this.selector = i;
        this.target = cTOMathImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return this.target.getMoveToArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewIns(((Integer) obj).intValue());
            case 2:
                return this.target.insertNewF(((Integer) obj).intValue());
            case 3:
                return this.target.getSSupArray(((Integer) obj).intValue());
            case 4:
                return this.target.insertNewCustomXmlMoveToRangeStart(((Integer) obj).intValue());
            default:
                return this.target.insertNewCustomXmlDelRangeStart(((Integer) obj).intValue());
        }
    }
}
