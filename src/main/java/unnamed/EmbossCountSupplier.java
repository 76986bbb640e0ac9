/*
 * Supplies an element count from one CTRPrImpl, boxed as an Integer. Mode 0 counts emboss entries,
 * and any other mode counts noProof entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class EmbossCountSupplier implements Supplier {
  public final CTRPrImpl target;

  public final int mode;

  public EmbossCountSupplier(CTRPrImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public Object get() {
    switch (mode) {
      case 0:
        return target.sizeOfEmbossArray();
      default:
        return target.sizeOfNoProofArray();
    }
  }
}
