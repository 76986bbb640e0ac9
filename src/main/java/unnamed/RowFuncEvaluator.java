/*
 * POI formula Function that passes the arguments and source cell row and column unchanged to the
 * static RowFunc.evaluate and returns its ValueEval.
 */
package unnamed;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Function;
import org.apache.poi.ss.formula.functions.RowFunc;

public final class RowFuncEvaluator implements Function {
    @Override
    public final ValueEval evaluate(ValueEval[] args, int srcCellRow, int srcCellCol) {
        return RowFunc.evaluate(args, srcCellRow, srcCellCol);
    }
}
