/*
 * A Function that inserts a new child into the captured paragraph at an index given as an Integer
 * and returns the created element. Operation 0 inserts an Ins element; any other value inserts a
 * permStart.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class IndexedInsertFunction implements Function {
    public final CTPImpl target;
    public final int operation;

    public IndexedInsertFunction(CTPImpl obj, int value) {
        this.operation = value;
        this.target = obj;
    }

    @Override
    public final Object apply(Object object) {

        int operation1 = ((int) (Integer) object);
        switch (this.operation) {
            case 0:{
                return this.target.insertNewIns(operation1);
            }
            default:{
                return this.target.insertNewPermStart(operation1);
            }
        }
    }
}
