/*
 * Function that inserts a new child at the boxed Integer position in the stored run properties and
 * returns it; kind 0 inserts szCs and any other kind inserts vanish. Every call adds an element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropsInserter implements Function {
    public final int kind;
    public final CTRPrImpl runProps;

    public RunPropsInserter(CTRPrImpl runProps, int kind) {
        this.kind = kind;
        this.runProps = runProps;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTRPrImpl runProps = this.runProps;
        int position = ((Integer) value).intValue();
        if (kind == 0) {
            return runProps.insertNewSzCs(position);
        }
        return runProps.insertNewVanish(position);
    }
}
