/*
 * AuthException subtype that carries the value that failed conversion, the PropertyInfo acting as
 * converter, and a fallback value, all set at construction.
 */
package unnamed;

public final class ValueConversionException extends AuthException {

	private static final long serialVersionUID = 1;

	public final Object value;
	public final Object fallback;
	public final PropertyInfo converter;

	public ValueConversionException(ConverterContext context, String message, Object value,
									PropertyInfo converter, Object fallback) {

		super(context, message);
		this.value = value;
		this.converter = converter;
		this.fallback = fallback;
	}
}
