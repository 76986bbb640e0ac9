/*
 * Consumer that removes one element, chosen by an Integer index, from the CTRunTrackChangeImpl
 * given at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRemover4 implements Consumer {
    public final int mode;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeRemover4(CTRunTrackChangeImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int mode = this.mode;
        CTRunTrackChangeImpl target = this.target;
        int intValue = ((Integer) value).intValue();
        // Mode 0 removes from the bar list and any other mode removes from the rad list; a null or
        // non-Integer argument fails before either call.
        switch (mode) {
            case 0:
                target.removeBar(intValue);
                return;
            default:
                target.removeRad(intValue);
                return;
        }
    }
}
