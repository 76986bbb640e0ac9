/*
 * Puts one of three spreadsheet formula functions behind the Function interface, choosing it by
 * the kind number fixed at construction. evaluate passes the argument array and both int arguments
 * unchanged to that function and returns its result.
 */
package unnamed;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.BooleanFunction;
import org.apache.poi.ss.formula.functions.Function;
import org.apache.poi.ss.formula.functions.Poisson;
import org.apache.poi.ss.formula.functions.TextFunction;

public final class FunctionDispatch implements Function {
    public final int kind;

    public FunctionDispatch(int i) {
        this.kind = i;
    }

    @Override // org.apache.poi.ss.formula.functions.Function
    public final ValueEval evaluate(ValueEval[] valueEvalArr, int i, int i2) {
        // Kinds 0 and 1 pick their own functions; every other value, negatives included, falls to
        // the TextFunction branch.
        switch (this.kind) {
            case 0:
                return BooleanFunction.b(valueEvalArr, i, i2);
            case 1:
                return Poisson.evaluate(valueEvalArr, i, i2);
            default:
                return TextFunction.b(valueEvalArr, i, i2);
        }
    }
}
