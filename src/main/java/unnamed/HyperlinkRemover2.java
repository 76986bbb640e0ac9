/*
 * Consumer that removes one element by index from a CTHyperlinkImpl: with mode 0 a move-to range
 * start, with any other mode a move-to entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkRemover2
    implements Consumer<Integer> {
  public final int mode;

  public final CTHyperlinkImpl hyperlink;

  public HyperlinkRemover2(CTHyperlinkImpl hyperlink, int mode) {
    this.mode = mode;
    this.hyperlink = hyperlink;
  }
  @Override
  public final void accept(Integer value) {
    // Only 0 is special; every other mode value, including negative ones, takes the default
    // branch.
    switch (mode) {
      case 0: hyperlink.removeMoveToRangeStart(value); break;
      default: hyperlink.removeMoveTo(value); break;
    }
  }
  
}
