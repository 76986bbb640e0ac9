/*
 * Expression node that evaluates the left operand, then the right, and raises the left value to
 * the power of the right, so 2 ^ 3 gives 8.0.
 */
package unnamed;

/** Power operator node. */
public final class PowerExpression extends BinaryOperatorNode {
  public PowerExpression(Expression left, Expression right) {
    super(left, right);
  }

  @Override
  public final double evaluate(EvalContext ctx, EvalState state) {
    double base = left.evaluate(ctx, state);
    double exp = right.evaluate(ctx, state);
    return Math.pow(base, exp);
  }

  @Override
  public final String describe() {
    return "^";
  }
}
