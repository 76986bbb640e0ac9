/*
 * BiConsumer that stores one element at an index in an array of a CTRunTrackChangeImpl, with the
 * constructor's mode choosing the array. Mode 0 sets a custom-XML move-from range start, 1 an
 * OMath element, and any other mode a custom-XML insertion range end. The first argument must be
 * an Integer and the second an object of the matching type, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class TrackChangeSetter implements BiConsumer {
  public final int mode;

  public final CTRunTrackChangeImpl impl;

  public TrackChangeSetter(final CTRunTrackChangeImpl impl, final int mode) {
    this.mode = mode;
    this.impl = impl;
  }

  @Override
  public final void accept(final Object index, final Object arrayMember) {
    switch (this.mode) {
      case 0:
        this.impl.setCustomXmlMoveFromRangeStartArray((Integer)index, (CTTrackChange) arrayMember);
        break;
      case 1:
        this.impl.setOMathArray((Integer)index, (CTOMath)arrayMember);
        break;
      default:
        this.impl.setCustomXmlInsRangeEndArray((Integer)index, (CTMarkup)arrayMember);
        break;
    }
  }
}
