/*
 * Wraps a CTRoundRectImpl as a Function that maps an Integer index to the result of one of three
 * calls.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class RoundRectFunction implements Function {
  // Selects which call this instance forwards to
  public final int kind;
  public final CTRoundRectImpl target;

  public RoundRectFunction(CTRoundRectImpl target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // Kind 0 reads a borderleft entry, kind 1 inserts a callout, and any other kind inserts a
    // bordertop, each at the unboxed index.
    switch (this.kind) {
      case 0:
        return this.target.getBorderleftArray(((Integer) obj).intValue());
      case 1:
        return this.target.insertNewCallout(((Integer) obj).intValue());
      default:
        return this.target.insertNewBordertop(((Integer) obj).intValue());
    }
  }
}
