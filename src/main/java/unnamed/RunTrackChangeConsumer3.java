package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

/**
 * Removes the element at an index from one of a run track change's child lists, chosen by mode.
 */
public final class RunTrackChangeConsumer3 implements Consumer {
    public final int mode;
    public final CTRunTrackChangeImpl runTrack;

    public RunTrackChangeConsumer3(final CTRunTrackChangeImpl runTrack, final int mode) {
        this.mode = mode;
        this.runTrack = runTrack;
    }

    @Override
    public final void accept(final Object value) {
        // Unboxing a null value throws. Mode 0 removes the del element at the index; every other
        // mode removes a bookmarkEnd element.
        final int index = (Integer) value;
        switch (this.mode) {
            case 0: {
                this.runTrack.removeDel(index);
                return;
            }
            default: {
                this.runTrack.removeBookmarkEnd(index);
                return;
            }
        }
    }
}
