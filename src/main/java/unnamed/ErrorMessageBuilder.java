package unnamed;

/**
 * Error texts made of a prefix and the exception's message.
 */
public final class ErrorMessageBuilder {

    /** builder's prefix followed by the message of e. */
    public static String buildMessage(Exception e, StringBuilder builder) {
        return builder.append(e.getMessage()).toString();
    }
}
