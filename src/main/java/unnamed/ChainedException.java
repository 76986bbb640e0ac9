/*
 * Unchecked exception whose cause is given at construction or set once later through initCause,
 * with getCause reporting null until a cause exists.
 */
package unnamed;

public class ChainedException extends RuntimeException {
    static final long serialVersionUID = 9019819772686063775L;
    // Points to this instance while no cause has been set yet
    public Exception cause;

    public ChainedException(String str) {
        super(str);
        this.cause = this;
    }

    /**
     * Turns the self-reference marker into null so callers never see the exception reported as its
     * own cause.
     */
    public final Exception originalCause() {
        Exception original = this.cause;
        if (original != this) {
            return original;
        }
        return null;
    }

    @Override
    public final Throwable getCause() {
        return originalCause();
    }

    /**
     * Accepts a cause only while the marker is in place: a second call throws
     * IllegalStateException, passing this exception throws IllegalArgumentException, and a
     * Throwable that is not an Exception fails the cast.
     */
    @Override
    public final synchronized Throwable initCause(Throwable newCause) {
        if (this.cause == this) {
            if (newCause == this) {
                throw new IllegalArgumentException();
            }
            this.cause = (Exception) newCause;
        } else {
            throw new IllegalStateException();
        }
        return this;
    }

    public ChainedException(String str, Exception cause) {
        super(str);
        this.cause = cause;
    }

    public ChainedException(String str, int i) {
        super(str);
    }
}
