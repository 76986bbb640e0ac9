/*
 * Checks an entity-valued datatype in two stages: parsing accepts only NCName strings and returns
 * them unchanged, and value validation then requires the context to have that name declared as an
 * entity.
 */
package unnamed;

public final class EntityDatatype extends StringLengthCounter {
    @Override
    public final Object parseValueRaw(String value, ValidationContext context) throws FormattedException {
        if (CharClassifier.isNCName(value)) {
            return value;
        }
        // The error carries the rejected value and the expected type name as its message
        // arguments.
        throw new FormattedException("cvc-datatype-valid.1.2.1", new Object[]{value, "NCName"});
    }

    @Override
    public final void validateValue(Object obj, ValidationContext context) throws FormattedException {
        if (!context.isEntityDeclared((String) obj)) {
            throw new FormattedException("UndeclaredEntity", new Object[]{obj});
        }
    }

    @Override
    public final short getTypeCode() {
        return (short) 2079;
    }
}
