/*
 * Removes one indexed run property entry from a CTRPrImpl, fixed by kind: kern for 0, rStyle for 1
 * and i for any other kind, at the index given by the consumed Integer.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyRemover5 implements Consumer
{
    public final int kind;
    public final CTRPrImpl properties;

    public RunPropertyRemover5(CTRPrImpl properties, int kind)
    {
        this.kind = kind;
        this.properties = properties;
    }

    @Override
    public final void accept(Object value)
    {
        int kind = this.kind;
        CTRPrImpl properties = this.properties;
        // A null value throws NullPointerException on unboxing.
        int index = (Integer) value;

        switch (kind)
        {
            case 0: properties.removeKern(index); return;
            case 1: properties.removeRStyle(index); return;
            default: properties.removeI(index); return;
        }
    }
}
