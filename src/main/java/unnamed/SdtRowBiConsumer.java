/*
 * A BiConsumer that overwrites a child of a CTSdtContentRowImpl at an Integer index: kind 0 stores
 * a CTOMathPara, and any other kind stores a CTPerm into the PermEnd array.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowBiConsumer implements BiConsumer
{
    public final CTSdtContentRowImpl target;
    public final int kind;

    @Override
    public void accept(Object arg, Object newValue)
    {
        // Both casts are evaluated before the setter is called, so a wrong argument type throws
        // and leaves the row unchanged.
        switch (kind)
        {
            case 0:
                target.setOMathParaArray((Integer) arg, (CTOMathPara) newValue);
                return;
            default:
                target.setPermEndArray((Integer) arg, (CTPerm) newValue);
                return;
        }
    }

    public SdtRowBiConsumer(CTSdtContentRowImpl impl, int size)
    {
        kind = size;
        target = impl;
    }
}
