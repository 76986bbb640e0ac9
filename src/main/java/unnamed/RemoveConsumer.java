/*
 * Removes a child at a boxed Integer index from a captured run-level content control. Operation 0
 * removes a smartTag entry, and any other value removes a customXmlInsRangeStart entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class RemoveConsumer implements Consumer {
    public final CTSdtContentRunImpl target;
    public final int operation;

    public RemoveConsumer(CTSdtContentRunImpl object, int vlaue1) {
        this.target = object;
        this.operation = vlaue1;
    }

    @Override
    public final void accept(Object object) {

        // A null index fails on unboxing before anything is removed.
        int operation1 = (int) (Integer) object;

        switch (this.operation) {
            case 0:{
                this.target.removeSmartTag(operation1);
                break;
            }
            default:{
                this.target.removeCustomXmlInsRangeStart(operation1);
                break;
            }
        }
    }
}
