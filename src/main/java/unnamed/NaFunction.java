/*
 * Formula function that forwards its arguments and source cell position unchanged to POI's static
 * Na.evaluate and returns its result through the Function interface.
 */
package unnamed;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Function;
import org.apache.poi.ss.formula.functions.Na;

public final class NaFunction implements Function {

    public NaFunction() {
            super();
    }

    @Override
    public final ValueEval evaluate(ValueEval[] args, int srcCellRow, int srcCellCol) {
        return Na.evaluate(args, srcCellRow, srcCellCol);
    }
}
