/*
 * BiConsumer that routes an (index, value) pair to one indexed setter on a spreadsheet client-data
 * XML bean, chosen by kind. Kind 0 inserts a drop-style string, kind 1 sets a DefaultSize entry,
 * and any other kind sets a UIObj entry.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataConsumer2 implements BiConsumer {
    public final int kind;
    public final CTClientDataImpl target;

    public ClientDataConsumer2(CTClientDataImpl target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o, Object o2) {
        int kind = this.kind;
        CTClientDataImpl target = this.target;
        // The first argument must be an Integer; a null one throws NullPointerException on
        // unboxing.
        int n = (Integer) o;
        switch (kind) {
            case 0:
                target.insertDropStyle(n, (String) o2);
                return;
            case 1:
                target.xsetDefaultSizeArray(n, (STTrueFalseBlank) o2);
                return;
            default:
                target.xsetUIObjArray(n, (STTrueFalseBlank) o2);
                return;
        }
    }
}
