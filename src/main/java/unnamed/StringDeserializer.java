/*
 * Turns JSON input into a String value. A string token is returned as its text, an array start is
 * handed to the base class's array handling, and any other token goes to
 * ScalarParsing.parseString. The typed variant follows the same path.
 */
package unnamed;

import java.io.IOException;

@JsonSerializeAnnotation
public final class StringDeserializer extends StringBaseDeserializer
{
	private static final long serialVersionUID = 1L;

	/**
	 * Shared instance for plain String targets; isCachable returning true lets it be reused.
	 */
	public final static StringDeserializer INSTANCE = new StringDeserializer(String.class);

	public StringDeserializer(Class<?> valueClass) { super(valueClass); }

	@Override
	public boolean isCachable() { return true; }

	@Override
	public LogicalType logicalType() { return LogicalType.Textual; }

	/*
	 *******************************************************************
	 * Deserialization
	 *******************************************************************
	 */

	@Override
	public Object deserialize(JsonParser3 p, DeserializationContext ctxt)
			throws IOException, ConversionException2
	{
		if (p.hasToken(JsonToken.VALUE_STRING)) {
			return p.getText();
		}
		if (p.hasToken(JsonToken.START_ARRAY)) {
			// A START_ARRAY is handed to _deserializeFromArray, whose result is cast to String.
			return (String) _deserializeFromArray(p, ctxt);
		}
		return ScalarParsing.parseString(p, ctxt, this);
	}

	@Override
	public Object deserializeWithType(JsonParser3 p, DeserializationContext ctxt,
									  TypeDeserializer typeDeserializer)
			throws IOException
	{
		if (p.hasToken(JsonToken.VALUE_STRING)) {
			return p.getText();
		}
		if (p.hasToken(JsonToken.START_ARRAY)) {
			return (String) _deserializeFromArray(p, ctxt);
		}
		return ScalarParsing.parseString(p, ctxt, this);
	}

	@Override
	public Object getEmptyValue(DeserializationContext ctxt) throws DeserializationException {
		// The empty value is the empty string rather than null.
		return "";
	}
}
