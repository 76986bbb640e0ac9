/*
 * Carries an int code, an int argument and a payload object, all set once by the constructor.
 */
package unnamed;

public final class MessageEnvelope {
    public final int code;
    public final Object payload;
    public final int arg;

    public MessageEnvelope(int code, int arg, Object payload) {
        this.code = code;
        this.arg = arg;
        this.payload = payload;
    }
}
