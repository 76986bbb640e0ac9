/*
 * Wraps an index-taking call on a run track-change element as a Function chosen by kind. Kinds 0,
 * 2 and 4 read the math, deletion or bookmark-end entry at the Integer index; kinds 1 and 3 insert
 * a new bookmark start or f element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeFunction implements Function {
    public final int kind;
    public final CTRunTrackChangeImpl target;
    public RunTrackChangeFunction(CTRunTrackChangeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTRunTrackChangeImpl target = this.target;
        int index = (Integer)value;
        switch (kind) {
            case 0:
                return target.getOMathArray(index);
            case 1:
                return target.insertNewBookmarkStart(index);
            case 2:
                return target.getDelArray(index);
            case 3:
                return target.insertNewF(index);
            case 4:
                return target.getBookmarkEndArray(index);
            // Any kind from 5 up, or a negative kind, inserts a new upper-limit element at the
            // index.
            default:
                return target.insertNewLimUpp(index);
        }
    }
}
