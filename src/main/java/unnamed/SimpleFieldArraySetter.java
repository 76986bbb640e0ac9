/*
 * Binds one CTSimpleFieldImpl to a BiConsumer whose first argument is an Integer array position
 * and whose second is the element to store there. It uses setBdoArray for index 0 and
 * setCustomXmlDelRangeStartArray for any other index.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldArraySetter implements BiConsumer {
    public final int index;
    public final CTSimpleFieldImpl target;

    public SimpleFieldArraySetter(CTSimpleFieldImpl obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.index;
        CTSimpleFieldImpl cTSimpleFieldImpl = this.target;
        // The element is cast inside the chosen case, so its required type depends on index:
        // CTBdoContentRun for 0, CTTrackChange otherwise.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTSimpleFieldImpl.setBdoArray(intValue, (CTBdoContentRun) obj2);
                break;
            default:
                cTSimpleFieldImpl.setCustomXmlDelRangeStartArray(intValue, (CTTrackChange) obj2);
                break;
        }
    }
}
