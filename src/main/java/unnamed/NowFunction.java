/*
 * Adapts Apache POI's Now formula function to the Function interface, passing the arguments and
 * the source row and column indices straight to Now.evaluate.
 */
package unnamed;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Function;
import org.apache.poi.ss.formula.functions.Now;

public final class NowFunction implements Function {
    @Override
    public final ValueEval evaluate(ValueEval[] valueEvalArr, int i, int i2) {
        return Now.evaluate(valueEvalArr, i, i2);
    }
}
