/*
 * A BiConsumer that writes one indexed child of a spreadsheet run-properties element. The first
 * argument is an Integer position and the second is the property object.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertySetter implements BiConsumer {
    public final int mode;
    public final CTRPrEltImpl target;

    public RunPropertySetter(CTRPrEltImpl cTRPrEltImpl, int i) {
        this.mode = i;
        this.target = cTRPrEltImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Mode 0 sets a charset entry, and any other mode sets a shadow entry. A null index throws
        // when it is unboxed.
        switch (this.mode) {
            case 0:
                this.target.setCharsetArray(((Integer) obj).intValue(), (CTIntProperty) obj2);
                return;
            default:
                this.target.setShadowArray(((Integer) obj).intValue(), (CTBooleanProperty) obj2);
                return;
        }
    }
}
