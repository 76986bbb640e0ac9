/*
 * Removes a child of a tracked-change run at the given Integer position. Index 0 removes a
 * customXml child; any other index removes a d child. A null value fails on unboxing.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeConsumer2 implements Consumer {
    public final int index;
    public final CTRunTrackChangeImpl track;

    public TrackChangeConsumer2(CTRunTrackChangeImpl track, int index) {
        this.index = index;
        this.track = track;
    }

    @Override
    public final void accept(Object value) {
        switch (index) {
            case 0:
                track.removeCustomXml(((Integer) value).intValue());
                return;
            default:
                track.removeD(((Integer) value).intValue());
                return;
        }
    }
}
