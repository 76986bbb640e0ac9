/*
 * Wraps a CTParaRPrOriginalImpl as a BiConsumer that replaces the element at an Integer index in
 * its kern, small caps or caps list, and mode chooses the list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrArraySetter3 implements BiConsumer {
    public final int mode;
    public final CTParaRPrOriginalImpl paraRPr;

    public ParaRPrArraySetter3(CTParaRPrOriginalImpl paraRPr,int mode) {
        this.mode=mode;
        this.paraRPr = paraRPr;
    }

    @Override
    public final void accept(Object index,Object value) {
        int i = (Integer) index;
        switch (mode){
            case 0:
                paraRPr.setKernArray(i,(CTHpsMeasure) value);
                break;
            case 1:
                paraRPr.setSmallCapsArray(i,(CTOnOff) value);
                break;
            case 2:
            // Mode 2 and any unmatched mode write the caps list. Modes 1 and 2 take a CTOnOff, and
            // mode 0 takes a CTHpsMeasure.
            default:
                paraRPr.setCapsArray(i,(CTOnOff) value);
                break;
        }
    }

}
