/*
 * Function that takes an Integer index and inserts a new child into the VML group at that index:
 * kind 0 inserts a wrap element, any other kind an imagedata element, and the new child is
 * returned.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupChildFactory implements Function {

    public final int kind;
    public final CTGroupImpl group;

    public GroupChildFactory(CTGroupImpl group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
	    case 0:
            return this.group.insertNewWrap(((Integer) obj).intValue());
		default:
		    return this.group.insertNewImagedata(((Integer) obj).intValue());
		}
    }
}
