/*
 * A string datatype whose parse step returns the string unchanged only when
 * CharClassifier.isNCName accepts it. Otherwise it throws cvc-datatype-valid.1.2.1 with the value
 * and NCName; validation records the value in the context.
 */
package unnamed;

public final class NcNameDatatype2 extends StringLengthCounter {
    @Override
    public final void validateValue(Object obj, ValidationContext2 validationContext2) throws FormattedException {
        validationContext2.record((String) obj);
    }

    @Override
    public final Object parseValue(String str, ValidationContext2 validationContext2) throws FormattedException {
        if (CharClassifier.isNCName(str)) {
            return str;
        }
        throw new FormattedException("cvc-datatype-valid.1.2.1", new Object[]{str, "NCName"});
    }

    @Override
    public final short getTypeCode() {
        return (short) 2079;
    }
}
