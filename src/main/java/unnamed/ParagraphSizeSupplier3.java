/*
 * Returns, boxed as Integer, how many entries one repeated run property of a CTRPrImpl has:
 * highlight for kind 0, snapToGrid for kind 1 and bdr for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class ParagraphSizeSupplier3 implements Supplier
{
    public final int kind;
    public final CTRPrImpl properties;

    public ParagraphSizeSupplier3(CTRPrImpl properties, int kind)
    {
        this.kind = kind;
        this.properties = properties;
    }

    @Override
    public final Object get()
    {
        int kind = this.kind;
        CTRPrImpl properties = this.properties; int size;

        switch (kind)
        {
            case 0: size = properties.sizeOfHighlightArray(); break;
            case 1: size = properties.sizeOfSnapToGridArray(); break;
            default: size = properties.sizeOfBdrArray(); break;
        }

        // The count is read anew on each get call, so it follows later insertions and removals.
        return size;
    }
}
