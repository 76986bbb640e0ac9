/*
 * Wraps a CTSimpleFieldImpl as a BiConsumer that replaces the entry at an Integer index, and mode
 * chooses the list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldSetter3 implements BiConsumer {
    public final int mode;
    public final CTSimpleFieldImpl simpleField;

    public SimpleFieldSetter3(CTSimpleFieldImpl simpleField,int mode) {
        this.mode=mode;
        this.simpleField = simpleField;
    }

    @Override
    public final void accept(Object index,Object value) {
        int i = (Integer) index;
        switch (mode){
            case 0:
                simpleField.setFldSimpleArray(i,(CTSimpleField) value);
                break;
            case 1:
            // Mode 1 and any mode other than 0 write the custom XML move-from range start list,
            // which takes a CTTrackChange rather than a CTSimpleField.
            default:
                simpleField.setCustomXmlMoveFromRangeStartArray(i,(CTTrackChange) value);
                break;
        }
    }

}
