/*
 * Function that reads one indexed element from a CTHslColorImpl. switching_field picks the array:
 * 0 calls getInvGammaArray and any other value calls getBlueOffArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorIndexedGetter implements Function {
  public final CTHslColorImpl field$impl;

  public HslColorIndexedGetter(final CTHslColorImpl field$impl, final int switching_field) {
    this.switching_field = switching_field;
    this.field$impl = field$impl;
  }

  @Override
  public Object apply(final Object index) {
    // The argument must be an Integer, because the cast to int unboxes it.
    switch (switching_field) {
      case 0: {
        return field$impl.getInvGammaArray((int)index);
      }
      default: {
        return field$impl.getBlueOffArray((int)index);
      }
    }
  }

  public final int switching_field;
}
