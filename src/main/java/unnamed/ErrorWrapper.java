/*
 * ContextException subtype that passes its context and message straight to the parent constructor.
 */
package unnamed;

public final class ErrorWrapper extends ContextException {

    private static final long serialVersionUID = 1L;

    public ErrorWrapper(ExceptionContext context, String message) {
        super(context, message);
    }
}
