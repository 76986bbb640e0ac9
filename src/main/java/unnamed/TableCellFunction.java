/*
 * Adapts a CTTcImpl into a Function from index to element, with the fixed operation code selecting
 * the accessor or inserter.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TableCellFunction implements Function {
    public final int operation;
    public final CTTcImpl cell;

    public TableCellFunction(CTTcImpl cell, int operation) {
        this.operation = operation;
        this.cell = cell;
    }

    @Override
    public final Object apply(Object index) {
        // Only code 0 reads; 1 and every other code insert. A null or non-Integer index throws.
        switch (operation) {
            case 0:
                return cell.getCustomXmlArray((int)index);
            case 1:
                return cell.insertNewMoveFromRangeEnd((int)index);
            default:
                return cell.insertNewOMathPara((int)index);
        }
    }
}
