/*
 * Implements POI's formula Function by forwarding the arguments and the source row and column
 * unchanged to a static NumericFunction method.
 */
package unnamed;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Function;
import org.apache.poi.ss.formula.functions.NumericFunction;

public final class NumericFunctionAdapter implements Function {
    @Override // org.apache.poi.ss.formula.functions.Function
    public final ValueEval evaluate(ValueEval[] valueEvalArr, int i, int i2) {
        return NumericFunction.b(valueEvalArr, i, i2);
    }
}
