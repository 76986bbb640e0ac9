/*
 * A Consumer that removes one child of a CTSdtContentRowImpl at an Integer index: kind 0 removes
 * an Sdt and any other kind removes a PermStart.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowConsumer implements Consumer
{
    public final CTSdtContentRowImpl target;
    public final int kind;

    @Override
    public void accept(Object arg)
    {
        // Unboxing happens first, so a null argument fails before anything is removed.
        int index = (Integer) arg;

        switch (kind)
        {
            case 0:
                target.removeSdt(index);
                return;
            default:
                target.removePermStart(index);
                return;
        }
    }

    public SdtRowConsumer(CTSdtContentRowImpl impl, int type)
    {
        kind = type;
        target = impl;
    }
}
