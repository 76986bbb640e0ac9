/*
 * Calls one of three index-taking `CTDirContentRunImpl` methods on a fixed target, chosen by
 * `kind`, and returns what it gives back.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunFunction4 implements Function {
    public final int kind;
    public final CTDirContentRunImpl target;
    public DirContentRunFunction4(CTDirContentRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        CTDirContentRunImpl value3 = this.target;
        // The argument must be a non-null `Integer`; it is unboxed before any branch, so a wrong
        // type fails for every kind.
        int value = (Integer) o;
        switch (kind) {
            case 0:
                return value3.insertNewBdo(value);
            case 1:
                return value3.getCustomXmlDelRangeStartArray(value);
            // Any kind other than 0 and 1 inserts a new dir element at the index.
            default:
                return value3.insertNewDir(value);
        }
    }
}
