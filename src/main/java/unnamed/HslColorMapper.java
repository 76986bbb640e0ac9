/*
 * Function that passes an Integer index to one of three CTHslColorImpl calls, chosen by the mode
 * fixed at construction: 0 inserts a new red-mod entry, 1 reads a hue-mod entry, and any other
 * mode reads a lum entry.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorMapper implements Function {
  public final int mode;

  public final CTHslColorImpl impl;

  public HslColorMapper(final CTHslColorImpl impl, final int mode) {
    this.mode = mode;
    this.impl = impl;
  }

  @Override
  public final Object apply(final Object arg) {
    switch (this.mode) {
      case 0:
        return this.impl.insertNewRedMod((Integer)arg);
      case 1:
        return this.impl.getHueModArray((Integer)arg);
      default:
        return this.impl.getLumArray((Integer)arg);
    }
  }
}
