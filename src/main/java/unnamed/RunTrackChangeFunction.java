/*
 * Maps an Integer index to one entry of a tracked-change run: kind 0 returns the customXml entry
 * at that index, any other kind the getDArray entry. A non-Integer argument throws
 * ClassCastException, and a null one throws NullPointerException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeFunction implements Function {
    public final int kind;
    public final CTRunTrackChangeImpl impl;

    public RunTrackChangeFunction(CTRunTrackChangeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return impl.getCustomXmlArray(((Integer) obj).intValue());
            default:
                return impl.getDArray(((Integer) obj).intValue());
        }
    }
}
