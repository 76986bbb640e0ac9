/*
 * Writes an Integer-indexed child into one list of a fixed structured-document-tag row content
 * element. Kind 0 selects the move-to range end list, and any other kind selects the custom XML
 * move-from range start list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowArraySetter implements BiConsumer{
    public final CTSdtContentRowImpl row;
    public final int kind;
    public SdtRowArraySetter(CTSdtContentRowImpl row,int kind){
        super();
        this.kind=kind;
        this.row=row;
    }

    @Override
    public final void accept(Object index, Object value) {
        // Requires a non-null Integer index; a value of the wrong type fails at the cast.
        int i=((Integer)index).intValue();
        switch(this.kind){
            case 0:  this.row.setMoveToRangeEndArray(i, ((CTMarkupRange)value));break;
            default: this.row.setCustomXmlMoveFromRangeStartArray(i, ((CTTrackChange)value)); break;
        }
    }
}
