/*
 * Supplier that returns an array size from a CTHslColorImpl: switching_field 0 gives
 * sizeOfSatModArray, and any other value gives sizeOfSatOffArray.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorSizeSupplier2 implements Supplier {
  public final CTHslColorImpl field$impl;

  public HslColorSizeSupplier2(final CTHslColorImpl field$impl, final int switching_field) {
    this.switching_field = switching_field;
    this.field$impl = field$impl;
  }

  @Override
  public Object get() {
    // The int size is boxed to Integer to fit the Object return type.
    switch (switching_field) {
      case 0: {
        return field$impl.sizeOfSatModArray();
      }
      default: {
        return field$impl.sizeOfSatOffArray();
      }
    }
  }

  public final int switching_field;
}
