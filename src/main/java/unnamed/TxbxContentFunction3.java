/*
 * Adapts a CTTxbxContentImpl to a Function of an Integer index: kind 0 returns getMoveToArray at
 * that index, and any other kind returns the result of insertNewCustomXmlInsRangeStart there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentFunction3
        implements Function
{
    public final int kind;
    public final CTTxbxContentImpl container;

    public TxbxContentFunction3(CTTxbxContentImpl container, int kind)
    {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object apply(Object obj)
    {
        // A null or non-Integer argument throws during the cast and unboxing, before either call.
        switch (this.kind) {
        case 0:
            return this.container.getMoveToArray(((Integer) obj).intValue());
        default:
            return this.container.insertNewCustomXmlInsRangeStart(((Integer) obj).intValue());
        }
    }
}
