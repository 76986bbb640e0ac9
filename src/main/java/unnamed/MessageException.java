/*
 * Unchecked exception that carries only a message and no cause.
 */
package unnamed;

public final class MessageException extends RuntimeException {
    static final long serialVersionUID = 3111893084677917742L;

    public MessageException(String str) {
        super(str);
    }
}
