/*
 * Adapts one CTRowImpl to a Consumer that takes an Integer position. Index 0 removes the sdt
 * element at that position. Any other index removes the customXml element there.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowSdtRemover implements Consumer {
    public final int index;
    public final CTRowImpl target;

    public RowSdtRemover(CTRowImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        int index = this.index;
        CTRowImpl target = this.target;
        // A null or non-Integer argument fails here before anything is removed.
        int position = (Integer) t;
        switch (index) {
            case 0:
                target.removeSdt(position);
                break;
            default:
                target.removeCustomXml(position);
        }
    }
}
