/*
 * Wraps an indexed call on a smart-tag run XML bean as a Function: kind 0 inserts a new bookmark
 * end at the Integer index and returns it, and any other kind returns the subDoc entry at that
 * index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunAccessor implements Function {
    public final CTSmartTagRunImpl target;
    public final int kind;

    @Override
    public final Object apply(Object n) {
        int i = this.kind;
        CTSmartTagRunImpl target = this.target;
        int n2 = (Integer)n;
        if (i == 0) {
            return target.insertNewBookmarkEnd(n2);
        }
        return target.getSubDocArray(n2);
    }

    public SmartTagRunAccessor(CTSmartTagRunImpl cTSmartTagRunImpl, int n) {
        this.kind = n;
        this.target = cTSmartTagRunImpl;
    }
}
