/*
 * Consumer that casts each value to Throwable and calls getMessage.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ThrowableMessageConsumer2 implements Consumer {
   @Override
   public final void accept(Object value) {
      ((Throwable)value).getMessage();
   }
}
