/*
 * Unchecked exception carrying only a message, with no cause.
 */
package unnamed;

public final class SimpleRuntimeException extends RuntimeException {
   static final long serialVersionUID = -3738854697928682412L;

   public SimpleRuntimeException(String message) {
      super(message);
   }
}
