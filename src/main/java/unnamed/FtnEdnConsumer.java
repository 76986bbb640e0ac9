/*
 * Wraps a CTFtnEdnImpl as a Consumer that passes each Integer index to one of two removal calls.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnConsumer implements Consumer {
  // Selects which call this instance forwards to
  public final int kind;
  public final CTFtnEdnImpl target;

  public FtnEdnConsumer(CTFtnEdnImpl target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // java.util.function.Consumer
  public final void accept(Object obj) {
    // Kind 0 calls removeMoveTo and any other kind calls removeBookmarkStart; a null or
    // non-Integer argument throws before either call.
    switch (this.kind) {
      case 0:
        this.target.removeMoveTo(((Integer) obj).intValue());
        return;
      default:
        this.target.removeBookmarkStart(((Integer) obj).intValue());
        return;
    }
  }
}
