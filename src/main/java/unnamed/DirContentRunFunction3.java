/*
 * Wraps a CTDirContentRun as a Function on an Integer index, chosen by mode: 0 returns the r
 * element at that index, 1 inserts a new custom XML insertion range start there, and any other
 * value inserts a new ins element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunFunction3 implements Function<Object, Object> {
    public final int mode;
    public final CTDirContentRunImpl target;

    public DirContentRunFunction3(CTDirContentRunImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int mode = this.mode;
        CTDirContentRunImpl target = this.target;
        // A null argument throws NullPointerException when it is unboxed here.
        int intValue = (Integer) o;
        int mode2 = mode;
        return mode2 == 0 ? target.getRArray(intValue) : mode2 == 1 ? target.insertNewCustomXmlInsRangeStart(intValue) : target.insertNewIns(intValue);
    }
}
