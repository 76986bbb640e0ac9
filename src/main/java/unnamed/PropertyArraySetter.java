/*
 * BiConsumer that replaces the entry at an Integer index in one CTParaRPrImpl with the given
 * value. Operation 0 sets a position entry, 1 sets a border entry, and any other code sets a
 * vertical-alignment entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class PropertyArraySetter implements BiConsumer {
    public final int operation;
    public final CTParaRPrImpl target;

    public PropertyArraySetter(CTParaRPrImpl cTParaRPrImpl, int operation) {
        this.operation = operation;
        this.target = cTParaRPrImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object value) {
        int operation = this.operation;
        CTParaRPrImpl cTParaRPrImpl = this.target;
        // The value is cast to the type the chosen setter takes, so an operation paired with the
        // wrong value type throws ClassCastException once the index has been unboxed.
        int intValue = ((Integer) obj).intValue();
        switch (operation) {
            case 0:
                cTParaRPrImpl.setPositionArray(intValue, (CTSignedHpsMeasure) value);
                return;
            case 1:
                cTParaRPrImpl.setBdrArray(intValue, (CTBorder) value);
                return;
            default:
                cTParaRPrImpl.setVertAlignArray(intValue, (CTVerticalAlignRun) value);
                return;
        }
    }
}
