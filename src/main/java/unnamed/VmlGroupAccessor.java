/*
 * Adapts a VML group to Function over an Integer position: index 0 reads a textbox at that
 * position, any other index inserts new client data there.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class VmlGroupAccessor implements Function {
    public final int index;
    public final CTGroupImpl group;

    public VmlGroupAccessor(CTGroupImpl cTGroupImpl, int i) {
        this.index = i;
        this.group = cTGroupImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        CTGroupImpl cTGroupImpl = this.group;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTGroupImpl.getTextboxArray(intValue);
            // Unlike case 0, this changes the group on every call to apply.
            default:
                return cTGroupImpl.insertNewClientData(intValue);
        }
    }
}
