/*
 * Evaluates the left operand, then the right, with the same context and state, and divides them as
 * doubles. A zero divisor gives infinity or NaN rather than an exception.
 */
package unnamed;

public final class DivisionExpression extends BinaryOperatorNode {

  public DivisionExpression(Expression left, Expression right) {
    super(left, right);
  }

  @Override
  public final double evaluate(EvalContext context, EvalState state) {
    return this.left.evaluate(context, state) / this.right.evaluate(context, state);
  }

  @Override
  public final String describe() {
    return "/";
  }
}
