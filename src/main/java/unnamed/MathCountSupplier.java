/*
 * Supplies a count from an OMML math element, chosen by index: 0 counts m elements, 1 counts
 * moveFromRangeStart elements, 2 counts moveFrom elements, and any other index counts d elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathCountSupplier implements Supplier {
  public final int index;
  public final CTOMathImpl mathImpl;

  public MathCountSupplier(CTOMathImpl ctoMath, int index) {
    this.index = index;
    this.mathImpl = ctoMath;
  }

  @Override
  public Object get() {
    switch (this.index){
      case 0:
        return this.mathImpl.sizeOfMArray();
      case 1:
        return this.mathImpl.sizeOfMoveFromRangeStartArray();
      case 2:
        return this.mathImpl.sizeOfMoveFromArray();
    }
    // Reached for every index outside 0 to 2, negatives included.
    return this.mathImpl.sizeOfDArray();
  }
}
