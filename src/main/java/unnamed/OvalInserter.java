/*
 * Function that inserts a new child into a fixed CTOvalImpl at the Integer position it receives
 * and returns the new element: kind 0 inserts a callout, and any other kind inserts a textpath.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalInserter implements Function {
    public final int kind;
    public final CTOvalImpl target;

    public OvalInserter(CTOvalImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        CTOvalImpl target = this.target;
        int intValue = (Integer) o;
        switch (kind) {
            case 0:
                return target.insertNewCallout(intValue);
            default:
                return target.insertNewTextpath(intValue);
        }
    }
}
