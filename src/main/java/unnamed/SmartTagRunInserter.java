/*
 * Inserts a new child into a smart-tag run XML bean at the Integer index it is applied to, and
 * returns it: kind 0 inserts a bookmark start and any other kind a nested smart tag.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunInserter implements Function {
    public final CTSmartTagRunImpl target;
    public final int kind;

    @Override
    public final Object apply(Object n) {
        int i = this.kind;
        CTSmartTagRunImpl target = this.target;
        int n2 = (Integer)n;
        if (i == 0) {
            return target.insertNewBookmarkStart(n2);
        }
        return target.insertNewSmartTag(n2);
    }

    public SmartTagRunInserter(CTSmartTagRunImpl cTSmartTagRunImpl, int n) {
        this.kind = n;
        this.target = cTSmartTagRunImpl;
    }
}
