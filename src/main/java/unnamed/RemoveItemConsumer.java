/*
 * Removes one entry, by int position, from a client-data element: from the FmlaGroup list when
 * kind is 0, from the DropLines list for any other kind.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class RemoveItemConsumer implements Consumer {
    public final int kind;
    public final CTClientDataImpl target;

    public RemoveItemConsumer(CTClientDataImpl target, int kind) { this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                // A null argument fails on unboxing.
                target.removeFmlaGroup(((Integer) obj).intValue());
                break;
            default:
                target.removeDropLines(((Integer) obj).intValue());
                break;
        }
    }
}
