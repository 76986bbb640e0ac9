/*
 * Base for expression nodes with exactly two operands. The constructor passes each child to
 * validateChild, then links it in by setting the child's parent to this node, left first and then
 * right. Subclasses supply the operator text through getOperator.
 */
package unnamed;

public abstract class BinaryOperatorNode extends Expression {
    public Expression left = null;
    public Expression right = null;

    public BinaryOperatorNode(Expression expression, Expression expression2) {
        validateChild(expression);
        Expression previousLeft = this.left;
        if (previousLeft != null) {
            previousLeft.parent = null;
        }
        expression.parent = this;
        this.left = expression;
        validateChild(expression2);
        Expression previousRight = this.right;
        if (previousRight != null) {
            previousRight.parent = null;
        }
        expression2.parent = this;
        this.right = expression2;
    }

    public abstract String getOperator();
}
