/*
 * Final exception that forwards a message and its format arguments to FormattedExceptionBase.
 */
package unnamed;

public final class FormattedException extends FormattedExceptionBase {
    static final long serialVersionUID = -5523739426958236125L;

    public FormattedException(String message, Object[] args) {
        super(message, args);
    }
}
