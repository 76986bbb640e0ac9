/*
 * Exception carrying a validation failure reason, which it passes to the BaseException
 * constructor.
 */
package unnamed;

public final class ValidationException extends BaseException {

  private static final long serialVersionUID = 2L;

  public ValidationException(final String reason) {
    super(reason);
  }

}
