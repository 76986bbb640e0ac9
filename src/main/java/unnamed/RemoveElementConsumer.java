/*
 * A Consumer that removes the child at a boxed Integer index from a CTRPrOriginalImpl. kind
 * chooses the child list: 0 removes a w element, 1 a cs element, and any other value an rtl
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RemoveElementConsumer implements Consumer
{
    public final int kind;

    public final CTRPrOriginalImpl container;

    @Override
    public final void accept(Object boxedIndex)
    {
        int index;
        switch (kind) {
            default:
                // The input must be a non-null Integer. Unboxing null throws NullPointerException,
                // and any other type throws ClassCastException.
                index = ((Integer) boxedIndex).intValue();
                container.removeRtl(index);
                return;
            case 0:
                index = ((Integer) boxedIndex).intValue();
                container.removeW(index);
                return;
            case 1:
                index = ((Integer) boxedIndex).intValue();
                container.removeCs(index);
                return;
        }
    }

    public RemoveElementConsumer(CTRPrOriginalImpl container, int kind)
    {
        super();
        this.kind = kind;
        this.container = container;
    }

}
