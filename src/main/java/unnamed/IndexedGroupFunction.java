/*
 * Function wrapping a CTGroupImpl whose call is picked by the selector fixed at construction: 0
 * returns the oval at the given index, and any other value inserts a new shapetype there.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class IndexedGroupFunction implements Function {
    public final int selector;
    public final CTGroupImpl group;

    public IndexedGroupFunction(CTGroupImpl group,int selector) {
        this.selector=selector;
        this.group=group;
    }

    @Override
    public final Object apply(Object object){
        switch (selector){
            case 0:
                return group.getOvalArray((int)object);
            default:
                return group.insertNewShapetype((int)object);
        }
    }
}
