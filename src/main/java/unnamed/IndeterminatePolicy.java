/*
 * Shared stateless policy that answers INDETERMINATE for any resolved type and ALLOWED for the
 * default check.
 */
package unnamed;

public final class IndeterminatePolicy extends ValueHandler.Policy {
    private static final long serialVersionUID = 1L;
    public static final IndeterminatePolicy INSTANCE = new IndeterminatePolicy();

    @Override
    public final ValueHandler.Verdict checkType(ResolvedType2 resolvedType) {
        return ValueHandler.Verdict.INDETERMINATE;
    }

    @Override
    public final ValueHandler.Verdict checkDefault() {
        return ValueHandler.Verdict.ALLOWED;
    }
}
