/*
 * An exception that carries an arbitrary payload object alongside its message; it passes the
 * JsonParser3 and a fixed 0 to BaseException.
 */
package unnamed;

public final class PayloadException extends BaseException
{
    private static final long serialVersionUID = 1L;

    public final Object payload;

    public PayloadException(JsonParser3 processor, String msg, Object payload)
    {
        super(processor, msg, 0);
        this.payload = payload;
    }

}
