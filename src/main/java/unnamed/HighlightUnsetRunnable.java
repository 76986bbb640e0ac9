/*
 * Wraps one text-character-properties element as a Runnable that removes an optional child when
 * run. Mode 0 unsets the highlight, and any other mode unsets the hlinkClick child.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class HighlightUnsetRunnable implements Runnable {
  public final CTTextCharacterProperties target;

  public final int mode;

  public HighlightUnsetRunnable(CTTextCharacterProperties target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0:
        target.unsetHighlight();
        break;
      default:
        target.unsetHlinkClick();
        break;
    }
  }
}
