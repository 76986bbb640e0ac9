/*
 * Consumer that removes one child from a CTParaRPrImpl at the Integer index it receives: kind 0
 * removes a shadow entry, kind 1 an effect entry, and any other kind an rFonts entry. The argument
 * must be a non-null Integer, or unboxing throws.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrRemover6 implements Consumer
{
    public final int kind;
    public final CTParaRPrImpl target;

    public ParaRPrRemover6(CTParaRPrImpl target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object aO)
    {
        switch (this.kind)
        {
            case 0:
                this.target.removeShadow(((Integer) aO).intValue());
                break;
            case 1:
                this.target.removeEffect(((Integer) aO).intValue());
                break;
            default:
                this.target.removeRFonts(((Integer) aO).intValue());
        }
    }
}
