/*
 * Parses a string value by returning it unchanged, and reports a fixed type code of its own.
 */
package unnamed;

public final class StringValueParser extends StringLengthCounter{

        @Override
        public final Object parseValue(String value, ValidationContext2 context) throws FormattedException {
            return value;
        }

        @Override
        public final short getTypeCode() {
            return 2079;
        }

}
