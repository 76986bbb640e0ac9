/*
 * Maps an Integer index to a text box content call chosen by kind: 0 returns the
 * customXmlMoveFromRangeEnd element at that index, and any other kind inserts a new ins element
 * there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class RunPropertiesAccessor implements Function
{

    public final int kind;
    public final CTTxbxContentImpl target;

    public RunPropertiesAccessor(CTTxbxContentImpl content, int i)
    {
        kind = i;
        target = content;
    }

    @Override
    public final Object apply(Object obj)
    {
        int index = ((Integer)obj).intValue();
        switch (kind)
        {
            case 0:
                return target.getCustomXmlMoveFromRangeEndArray(index);
            default:
                return target.insertNewIns(index);
        }
    }
}
