/*
 * A Function over a CTOvalImpl: kind 0 returns the stroke child at the given index, and any other
 * kind inserts a new client data child there and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalElementFunction implements Function
{
    public final CTOvalImpl target;
    public final int kind;

    public OvalElementFunction(CTOvalImpl impl, int size)
    {
        kind = size;
        target = impl;
    }

    @Override
    public Object apply(Object arg)
    {
        // Unboxing fails on a null or non-Integer argument, before either call.
        int value = (Integer) arg;

        switch (kind)
        {
            case 0:
                return target.getStrokeArray(value);
            default:
                return target.insertNewClientData(value);
        }
    }
}
