/*
 * Consumer that removes the entry at the Integer index it receives from the wrapped
 * CTHslColorImpl: mode 0 removes a sat-mod entry, and every other mode removes a sat-off entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslSatRemover implements Consumer {
  public final int mode;

  public final CTHslColorImpl impl;

  public HslSatRemover(final CTHslColorImpl impl, final int mode) {
    this.mode = mode;
    this.impl = impl;
  }

  @Override
  public final void accept(final Object arg) {
    switch (this.mode) {
      case 0:
        this.impl.removeSatMod((Integer)arg);
        break;
      default:
        this.impl.removeSatOff((Integer)arg);
        break;
    }
  }
}
