/*
 * Inserts a new child into a simple-field XML bean at the Integer index it is applied to, and
 * returns the new element: kind 0 inserts an sdt and any other kind a bookmark start.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldInserter implements Function {
    public final CTSimpleFieldImpl target;
    public final int kind;

    @Override
    public final Object apply(Object n) {
        int i = this.kind;
        CTSimpleFieldImpl target = this.target;
        // A non-Integer argument throws ClassCastException here.
        int n2 = (Integer)n;
        if (i == 0) {
            return target.insertNewSdt(n2);
        }
        return target.insertNewBookmarkStart(n2);
    }

    public SimpleFieldInserter(CTSimpleFieldImpl cTSimpleFieldImpl, int n) {
        this.kind = n;
        this.target = cTSimpleFieldImpl;
    }
}
