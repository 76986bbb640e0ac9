package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

/**
 * Removes the entry at an Integer index. With the accept field at 0 it removes a smart tag, at 1
 * an r2 entry, and otherwise a custom XML move-to range start.
 */
public final class TrackChangeRemover2 implements Consumer {

  public final int accept;
  public final CTRunTrackChangeImpl trackChange;

  public TrackChangeRemover2(CTRunTrackChangeImpl trackChange, int i) {
    this.accept = i;
    this.trackChange = trackChange;
  }

  @Override
  public final void accept(Object intValue) {
    switch (accept) {
      case 0:
        trackChange.removeSmartTag(((Integer) intValue).intValue());
        return;
      case 1:
        trackChange.removeR2(((Integer) intValue).intValue());
        return;
      default:
        trackChange.removeCustomXmlMoveToRangeStart(((Integer) intValue).intValue());
        return;
    }

  }
}
