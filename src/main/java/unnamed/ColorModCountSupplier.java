/*
 * Supplies on each get a count read from a scheme color: the number of lumMod entries when index
 * is 0, and the number of greenMod entries for any other index, negatives included.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class ColorModCountSupplier implements Supplier {
  public final int index;
  public final CTSchemeColorImpl colorImpl;

  public ColorModCountSupplier(CTSchemeColorImpl ctSchemeColor, int index) {
    this.index = index;
    colorImpl = ctSchemeColor;
  }
  @Override
  public Object get() {
    return (0 == this.index) ?
      this.colorImpl.sizeOfLumModArray() :
      this.colorImpl.sizeOfGreenModArray();
  }
}
