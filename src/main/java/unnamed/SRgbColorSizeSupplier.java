/*
 * Supplies, as a boxed Integer, the current size of one repeated child array of an sRGB color
 * bean: blue-offset entries in mode 0, hue entries in any other mode, read again on each call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class SRgbColorSizeSupplier implements Supplier {
  public final int mode;

  public final CTSRgbColorImpl color;

  public SRgbColorSizeSupplier(CTSRgbColorImpl color, int mode) {
    this.mode = mode;
    this.color = color;
  }

  @Override
  public final Object get() {
    int mode = this.mode;
    CTSRgbColorImpl color = this.color;
    switch (mode) {
      case 0:
        return Integer.valueOf(color.sizeOfBlueOffArray());
      default:
        return Integer.valueOf(color.sizeOfHueArray());
    }
  }
}
