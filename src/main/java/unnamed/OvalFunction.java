/*
 * A Function that reads a child of a CTOvalImpl by Integer index: kind 0 reads the clippath array
 * and any other kind reads the textdata array. Neither branch changes the element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalFunction implements Function
{
    public final CTOvalImpl target;
    public final int kind;

    public OvalFunction(CTOvalImpl impl, int type)
    {
        kind = type;
        target = impl;
    }

    @Override
    public Object apply(Object arg)
    {
        int index = (Integer) arg;

        switch (kind)
        {
            case 0:
                return target.getClippathArray(index);
            default:
                return target.getTextdataArray(index);
        }
    }
}
