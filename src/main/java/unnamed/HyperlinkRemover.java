/*
 * Consumer that removes the element at a given index from a CTHyperlinkImpl: switching_field 0
 * calls removeHyperlink, and any other value calls removeBdo.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRemover implements Consumer {
  public final CTHyperlinkImpl field$impl;

  public HyperlinkRemover(final CTHyperlinkImpl field$impl, final int switching_field) {
    this.switching_field = switching_field;
    this.field$impl = field$impl;
  }

  @Override
  public void accept(final Object index) {
    // The index arrives as Object and must be an Integer, or the cast throws ClassCastException.
    switch (switching_field) {
      case 0: {
        field$impl.removeHyperlink((int)index);
        break;
      }
      default: {
        field$impl.removeBdo((int)index);
        break;
      }
    }
  }

  public final int switching_field;
}
