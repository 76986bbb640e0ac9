/*
 * Exception carrying a short numeric code with its message, which is also kept in its own public
 * field.
 */
package unnamed;

public final class CodedException extends ChainedException {
    
    static final long  serialVersionUID = -5437427404547669188L;

    public final short  code;
    public final String message;

    public CodedException(short code, String msg) {
        super(msg);
        this.code    = code;
        this.message = msg;
    }
}
