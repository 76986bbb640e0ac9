/*
 * Wraps one indexed array write on a wordprocessing dir content run as a BiConsumer. The first
 * argument is the boxed index and the second is the run to store. kind 0 stores a bdo run and
 * every other value stores a dir run.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class ContentRunArraySetter implements BiConsumer {
    public final int kind;
    public final CTDirContentRunImpl impl;

    // kind selects whether a bdo or a dir run is set at the given index
    @Override
    public final void accept(Object target, Object arg) {
        // Unboxing throws NullPointerException for a null index and ClassCastException if it is
        // not an Integer.
        int index = ((Integer) target).intValue();
        switch (this.kind) {
            case 0:
                // The second argument must match the kind's run type, or the cast throws
                // ClassCastException before the setter runs.
                this.impl.setBdoArray(index, (CTBdoContentRun) arg);
                return;
            default:
                this.impl.setDirArray(index, (CTDirContentRun) arg);
                return;
        }
    }

    public ContentRunArraySetter(CTDirContentRunImpl cTDirContentRunImpl, int kind) {
        this.kind = kind;
        this.impl = cTDirContentRunImpl;
    }
}
