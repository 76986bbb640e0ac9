/*
 * Adapts the static BooleanFunction.a to POI's Function interface, passing the arguments, source
 * row index and source column index through unchanged.
 */
package unnamed;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.BooleanFunction;
import org.apache.poi.ss.formula.functions.Function;

public final class BooleanFunctionWrapper implements Function {
    @Override
    public final ValueEval evaluate(ValueEval[] valueEvalArr, int i, int i2) {
        return BooleanFunction.a(valueEvalArr, i, i2);
    }
}
