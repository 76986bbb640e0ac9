/*
 * Expression node that multiplies its two operands; the left is evaluated before the right, and
 * describe gives the operator symbol.
 */
package unnamed;

public final class WeightedCostFunction extends BinaryOperatorNode {
    public WeightedCostFunction(Expression expression, Expression expression2) {
        super(expression, expression2);
    }

    @Override
    public final double evaluate(EvalContext evalContext, EvalState evalState) {
        double leftValue = this.left.evaluate(evalContext, evalState);
        return this.right.evaluate(evalContext, evalState) * leftValue;
    }

    @Override
    public final String describe() {
        return "*";
    }
}
