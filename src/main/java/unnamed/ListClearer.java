/*
 * Clearable that empties the List passed to it; any other type fails the cast.
 */
package unnamed;

import java.util.List;

public final class ListClearer implements ObjectPools.Clearable
{
    @Override
    public final void clear(final Object o) {
        ((List)o).clear();
    }
}
