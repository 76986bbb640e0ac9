/*
 * Wraps a CTVectorImpl as a Function that maps an Integer index to the result of one of two calls.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorFunction2 implements Function {
  // Selects which call this instance forwards to
  public final int kind;
  public final CTVectorImpl target;

  public VectorFunction2(CTVectorImpl target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // Kind 0 calls insertNewI1 and any other kind calls getUi8Array, both with the unboxed index.
    switch (this.kind) {
      case 0:
        return this.target.insertNewI1(((Integer) obj).intValue());
      default:
        return this.target.getUi8Array(((Integer) obj).intValue());
    }
  }
}
