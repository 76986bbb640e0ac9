package unnamed;

import java.util.function.UnaryOperator;

import org.apache.commons.io.function.IOUnaryOperator;

/**
 * Wrap an IOUnaryOperator into a regular UnaryOperator.
 */
public final class IOUnaryOperatorAdapter implements UnaryOperator {

    /**
     * Set once by the constructor and stored as given, with no null check.
     */
    public final IOUnaryOperator operator;

    /**
     * Wrap the given IOUnaryOperator in IOUnaryOperatorAdapter.
     *
     * @param operator the operator to wrap.
     */
    public IOUnaryOperatorAdapter(final IOUnaryOperator operator) {
        this.operator = operator;
    }

    /**
     * Apply the operator to the given value.
     *
     * @param t the operator argument.
     * @return the operator result.
     */
    @Override
    public Object apply(final Object t) {
        // Every call delegates to the wrapped operator through IOUnaryOperator.j.
        return IOUnaryOperator.j(t, operator);
    }
}
