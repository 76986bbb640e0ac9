/*
 * Passes the arguments and the source row and column unchanged to BooleanFunction.d and returns
 * its result.
 */
package unnamed;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.BooleanFunction;
import org.apache.poi.ss.formula.functions.Function;

public final class BooleanFunctionEvaluator implements Function {
    @Override
    public final ValueEval evaluate(ValueEval[] args, int srcRow, int srcCol) {
        return BooleanFunction.d(args, srcRow, srcCol);
    }
}
