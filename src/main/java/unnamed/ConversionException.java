package unnamed;

/**
 * Exception tied to a parser and, when available, its current location.
 */
public class ConversionException
    extends TransientValueException
{
    /**
     * Changing this value breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 2L;

    /**
     * @param p The parser associated with this exception, if any
     * @param msg Message describing the issue
     */
    public ConversionException(JsonParser3 p, String msg) {
        // A null parser gives a null location instead of throwing.
        super(p, msg, p == null ? null : p.getCurrentLocation(), null);
    }

    public ConversionException(JsonParser3 p, String msg, ErrorDetail loc, NumberFormatException nfe) {
        super(p, msg, loc, nfe);
    }

    /**
     * Both accessors return the same sourceValue field.
     */
    @Override
    public final Object getValue() { return sourceValue; }
    @Override
    public final JsonParser3 getSourceValue() { return sourceValue; }
}
