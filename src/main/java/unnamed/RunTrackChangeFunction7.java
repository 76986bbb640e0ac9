/*
 * Function over a wrapped run track-change element: kind 0 returns the func entry at the given
 * Integer index, and any other kind returns the result of insertNewDel at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeFunction7 implements Function {
    public final int kind;
    public final CTRunTrackChangeImpl impl;

    public RunTrackChangeFunction7(CTRunTrackChangeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return impl.getFuncArray((int)o);
            default:
                return impl.insertNewDel((int)(Integer)o);
        }
    }
}
