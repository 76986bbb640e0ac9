/*
 * Adapts a CTRectImpl to a function of an Integer index: case_ 0 fetches the client-data entry at
 * that index, and every other case inserts new formulas there.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class CTRectFunction implements Function {
    public final CTRectImpl target;
    public final int case_;

    public CTRectFunction(CTRectImpl target, int case_) {
        this.case_ = case_;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        int intVal = (Integer)arg;
        switch (case_) {
            case 0:
                return target.getClientDataArray(intVal);
        }
        return target.insertNewFormulas(intVal);
    }
}
