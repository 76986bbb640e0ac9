/*
 * Abstract processing exception that also carries the parser it was raised for, reachable through
 * getValue and getSourceValue. That field is transient, so after the exception is deserialized it
 * reads null.
 */
package unnamed;

public abstract class TransientValueException
    extends ProcessingException
{
    static final long serialVersionUID = 2L;

    public transient final JsonParser3 sourceValue;

    public TransientValueException(JsonParser3 ctxt, String msg,
            ErrorDetail state, NumberFormatException root)
    {
        super(msg, state, root);
        sourceValue = ctxt;
    }

    @Override
    public Object getValue() { return getSourceValue(); }

    public JsonParser3 getSourceValue() { return sourceValue; }
}
