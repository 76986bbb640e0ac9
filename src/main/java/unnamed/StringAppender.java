/*
 * Callback handed the caller's StringBuilder; it returns nothing, so any output goes into that
 * builder.
 */
package unnamed;

public interface StringAppender {
    void appendTo(StringBuilder appendTo);
}
