/*
 * Base for number serializers that picks a handler for each property. createHandler looks up the
 * format overrides for the handled type. When the format's shape has ordinal 5, it returns the
 * BigDecimal serializer for BigDecimal and a to-string serializer for every other type. Otherwise
 * it keeps this instance. _isInt records whether the construction shape was INT, LONG or
 * BIG_INTEGER.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * Intermediate base class for serializers of numeric types.
 */
public abstract class NumberSerializerBase<T> extends StringifiedSerializer implements HandlerFactory
{
    public final boolean _isInt;

    public NumberSerializerBase(Class cls, JsonFormatShape shape)
    {
        super(cls);
        _isInt = (shape == JsonFormatShape.INT) || (shape == JsonFormatShape.LONG)
        		|| (shape == JsonFormatShape.BIG_INTEGER);
    }

    @Override 
    public final ValueSerializer<?> createHandler(SerializerProvider prov,
            BeanProperty property) throws DeserializationException
    {
    	// A null format, or any shape other than ordinal 5, returns this instance unchanged.
    	StringifiedSerializer result = this;
        Class handledType = this._handledType;
        JsonFormat.Value format = SerializerSupport.findFormatOverrides(prov, property, handledType);
        // the shape with ordinal 5 switches to the to-string serializer
        if (format != null && format.shape.ordinal() == 5) {
            if (handledType == BigDecimal.class) {
                NumberSerializer numberSerializer = NumberSerializer.INSTANCE;
                return NumberSerializer.BigDecimalSerializer.INSTANCE;
            }
            result = ToStringSerializer3.INSTANCE;
        }
        return result;
    }

    @Override
    public final void acceptJsonFormatVisitor(FormatVisitorWrapper visitor, TypeRef2 typeHint) throws DeserializationException {
        // only checks the visitor for null
        if (_isInt) {
        	visitor.getClass();
        	return;
        }
        visitor.getClass();
    }
}
