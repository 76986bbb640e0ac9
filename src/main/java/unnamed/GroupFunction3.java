/*
 * Wraps one CTGroupImpl as a Function from an Integer index to the result of an indexed call on
 * that group. Kind 0 inserts a new borderleft, kind 1 reads a bordertop, and any other kind
 * inserts a new polyline.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupFunction3
implements Function
{
    public final int kind;
    public final CTGroupImpl impl;

    public GroupFunction3(final CTGroupImpl impl, final int kind)
    {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(final Object o)
    {
        final int kind = this.kind;
        final CTGroupImpl impl = this.impl;
        // Unboxing runs before the switch, so a null input fails with NullPointerException
        // whatever the kind.
        int index = ((Integer)o).intValue();
        switch(kind) {
            case 0:
                return impl.insertNewBorderleft(index);
            case 1:
                return impl.getBordertopArray(index);
            default:
                return impl.insertNewPolyline(index);
        }
    }
}
