/*
 * Serializes any value as its `toString()` text; the shared `INSTANCE` is built with flags 0 for
 * `Object.class`.
 */
package unnamed;

@ComponentMarker2
public final class ToStringSerializer3
    extends StringifiedSerializer
{
    /**
     * Static instance
     * for default situation.
     */
    public final static ToStringSerializer3 INSTANCE = new ToStringSerializer3(0, Object.class);

    @Override
    public String asString(Object value) {
        // Expects a non-null value, since `toString()` is called on it directly.
        return value.toString();
    }

    public ToStringSerializer3(int flags, Class type) {
        super(flags, type);
    }
}
