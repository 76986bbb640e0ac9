/*
 * Writes an `InetAddress` as a JSON string, either as its IP address or as the host-name part of
 * its string form. `createHandler` reads the property's format shape and returns this serializer
 * or a new one whose flag matches it; `serialize` and `serializeWithType` both go through
 * `writeAddress`, the latter wrapping it in a type prefix and suffix.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;

public final class InetAddressSerializer
    extends StringifiedSerializer implements HandlerFactory
{
    /**
     * If true, the address is written as an IP address; if false, as the host name
     * part of its string form, or the address when no host name is known.
     */
    public final boolean useHostAddress;

    public InetAddressSerializer(boolean useHostAddress) {
        super(InetAddress.class);
        this.useHostAddress = useHostAddress;
    }

    @Override
    public final JsonSerializer<?> createHandler(SerializerProvider2 ctxt,
                                           final PropertyInfo property)
        throws DeserializationException
    {
        InetAddressSerializer _this = this;
        // Starts as false, so with no format spec, or a shape that is neither numeric nor ARRAY,
        // the returned serializer writes host names even if this one was built for addresses.
        boolean useHostAddressx = false;
        FormatSettings.Spec afmt = BaseSerializer2.findFormatSpec(ctxt, property, handledType);
        if (afmt != null) {
            FormatSettings.Shape shape = afmt.shape;
            // a numeric or array shape asks for the plain IP address form
            if (shape.isNumeric()
                    || (shape == FormatSettings.Shape.ARRAY)) {
                useHostAddressx = true;
            }
        }
        // Reuses this instance when the flag already matches and allocates only when it differs.
        if (useHostAddressx != _this.useHostAddress) {
            _this = new InetAddressSerializer(useHostAddressx);
        }
        return _this;
    }

    public final void writeAddress(InetAddress value, JsonGenerator g) throws IOException
    {
        String str;
        if (useHostAddress) {
            str = value.getHostAddress();
        } else {
            // string form is "hostname/address"
            str = value.toString().trim();
            int ix = str.indexOf('/');
            if (ix >= 0) {
                if (ix == 0) { // missing hostname?
                    str = str.substring(1);
                } else {
                    str = str.substring(0, ix);
                }
            }
        }
        g.writeString(str);
    }

    @Override
    public void serialize(Object mv, JsonGenerator g, SerializerProvider2 provider)
        throws IOException
    {
        writeAddress((InetAddress) mv, g);
    }

    @Override
    public void serializeWithType(Object value, JsonGenerator g,
            SerializerProvider2 ctxt, TypeSerializerBase typeSer)
        throws IOException
    {
        InetAddress inet = (InetAddress) value;
        ParsingState typeIdDef = typeSer.typeId(JsonToken.VALUE_STRING, inet);

        // The value type in the definition is set to `InetAddress.class` before `writeTypePrefix`
        // reads it, instead of the value's runtime class.
        typeIdDef.valueType = InetAddress.class;
        ParsingState tid = typeSer.writeTypePrefix(g, typeIdDef);
        // Prefix, value and suffix must be written in this order, and the suffix gets the
        // definition returned by the prefix call.
        writeAddress(inet, g);
        typeSer.writeTypeSuffix(g, tid);
    }
}
