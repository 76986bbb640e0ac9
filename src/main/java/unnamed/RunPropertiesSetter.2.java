/*
 * Sets one indexed bdr, emboss or shd element on a CTRPrOriginalImpl, chosen by kind: 0 uses
 * setBdrArray, 1 uses setEmbossArray, and any other value uses setShdArray.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertiesSetter implements BiConsumer
{

    public final int kind;
    public final CTRPrOriginalImpl target;

    public RunPropertiesSetter(CTRPrOriginalImpl ctrproriginal, int i)
    {
        kind = i;
        target = ctrproriginal;
    }

    @Override
    public final void accept(Object obj, Object obj1)
    {
        // The first argument must be an Integer index, and the second must match the element type
        // for the chosen kind; otherwise the casts throw ClassCastException.
        int index = ((Integer)obj).intValue();
        switch (kind)
        {
            case 0:
                target.setBdrArray(index, (CTBorder)obj1);
                return;
            case 1:
                target.setEmbossArray(index, (CTOnOff)obj1);
                return;
            default:
                target.setShdArray(index, (CTShd)obj1);
                return;
        }
    }
}
