/*
 * Function bound to a CTFFDataImpl that maps an Integer index to the name element at it (mode 0)
 * or to a new status text element inserted there (any other mode).
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FormFieldDataFunction implements Function {
    public final int mode;
    public final CTFFDataImpl target;

    public FormFieldDataFunction(CTFFDataImpl cTFFDataImpl, int i) {
        this.mode = i;
        this.target = cTFFDataImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        CTFFDataImpl cTFFDataImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // Any mode other than 0, negative values included, takes the insert branch, and that
        // branch changes the target.
        switch (i) {
            case 0:
                return cTFFDataImpl.getNameArray(intValue);
            default:
                return cTFFDataImpl.insertNewStatusText(intValue);
        }
    }
}
