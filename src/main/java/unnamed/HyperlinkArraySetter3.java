/*
 * Writes one element into an indexed array of a hyperlink XML bean, taking the index as a boxed
 * Integer and the element as the second argument. Mode 0 sets a custom-XML deletion range end; any
 * other mode sets a comment range start.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkArraySetter3 implements BiConsumer {
  public final int mode;

  public final CTHyperlinkImpl hyperlink;

  public HyperlinkArraySetter3(CTHyperlinkImpl hyperlink, int mode) {
    this.mode = mode;
    this.hyperlink = hyperlink;
  }

  @Override
  public final void accept(Object indexObject, Object element) {
    int mode = this.mode;
    CTHyperlinkImpl hyperlink = this.hyperlink;
    // A null index fails here on unboxing; the casts below throw ClassCastException if the element
    // has the wrong type for the mode.
    int index = ((Integer) indexObject).intValue();
    switch (mode) {
      case 0:
        hyperlink.setCustomXmlDelRangeEndArray(index, (CTMarkup) element);
        break;
      default:
        hyperlink.setCommentRangeStartArray(index, (CTMarkupRange) element);
        break;
    }
  }
}
