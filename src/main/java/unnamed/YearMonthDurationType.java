/*
 * Validates a yearMonthDuration by calling parseDuration(1, val), and turns any parse exception
 * into a cvc-datatype-valid.1.2.1 error.
 */
package unnamed;

public final class YearMonthDurationType extends DurationDatatype {
	@Override
	public final Object validate(String val, ValidationContext2 ctx) throws FormattedException {
		try {
			return parseDuration(1, val);
		} catch (Exception x) {
			throw new FormattedException("cvc-datatype-valid.1.2.1", new Object[]{val, "yearMonthDuration"});
		}
	}
}
