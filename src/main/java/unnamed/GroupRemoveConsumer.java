/*
 * Adapts a VML group to a Consumer of Integer indices: kind 0 removes the wrap element at that
 * index, and any other kind removes the imagedata element at it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class GroupRemoveConsumer implements Consumer {

	public final int kind;
    public final CTGroupImpl group;
    
    public GroupRemoveConsumer(CTGroupImpl impl, int index) {
        this.kind = index;
        this.group = impl;
    }

    @Override
    public final void accept(Object index) {
        // A null index fails with NullPointerException when it is unboxed.
        int intIndex = (int) ((Integer) index);
        switch (kind) {

            case 0:
                group.removeWrap(intIndex);
                break;
            default:
            	group.removeImagedata(intIndex);
                break;
        }
        
    }

}
