/*
 * Function over a VML group element keyed on an int index: mode 0 returns the roundrect at that
 * index, and any other mode inserts a new formulas element there and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupElementFunction2 implements Function
{
    public final int mode;
    public final CTGroupImpl groupImpl;

    public GroupElementFunction2(final CTGroupImpl groupImpl, final int mode) {
        this.mode = mode;
        this.groupImpl = groupImpl;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
			default: {
				// A non-Integer argument fails the cast to int.
				return this.groupImpl.insertNewFormulas((int)o);
			}
			case 0: {
				break;
			}
		}
        return this.groupImpl.getRoundrectArray((int)o);
    }
}
