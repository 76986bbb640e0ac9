/*
 * Expression node that evaluates both operands with the same context and state and returns left
 * minus right.
 */
package unnamed;

public final class SubtractFunction extends BinaryOperatorNode {
	@Override
	public final String describe() { return "-"; }

	@Override
	public final double evaluate(final EvalContext ec, final EvalState st) {
		// Java evaluates the left operand before the right, which matters if evaluation changes
		// the shared state.
		return this.left.evaluate(ec, st) - this.right.evaluate(ec, st);
	}

	public SubtractFunction(final Expression left, final Expression right) {
		super(left, right);
	}
}
