/*
 * Function that takes an Integer index and, by the id fixed at construction, inserts a new
 * textpath at that index or returns the signature line array for it on a CTShapetypeImpl.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapeFunction implements Function {
    public final int id;
    public final CTShapetypeImpl target;

    public ShapeFunction(CTShapetypeImpl target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int index = (Integer) o;
        // Id 0 inserts; any other id reads.
        switch (id) {
            case 0:
                return target.insertNewTextpath(index);
            default:
                return target.getSignaturelineArray(index);
        }
    }
}
