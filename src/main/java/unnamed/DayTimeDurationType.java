/*
 * Validates a string as a dayTimeDuration through parseDuration; any exception there is rethrown
 * as a FormattedException naming the input and the type.
 */
package unnamed;

public final class DayTimeDurationType extends DurationDatatype {
    @Override
    public final Object validate(String s, ValidationContext2 validationContext2) throws FormattedException {
        try {
            return parseDuration(2, s);
        } catch (Exception e) {
            throw new FormattedException("cvc-datatype-valid.1.2.1", new Object[]{s, "dayTimeDuration"});
        }
    }
}
