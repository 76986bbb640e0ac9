/*
 * Maps an Integer index to an element of one CTTxbxContentImpl: kind 0 returns the move-from range
 * start at that index, and any other kind inserts a new customXml element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class XmlRangeAccessor2 implements Function
{
    public final int kind;
    public final CTTxbxContentImpl target;

    public XmlRangeAccessor2(final CTTxbxContentImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final CTTxbxContentImpl target = this.target;
        // Unboxing happens before the switch, so a null or non-Integer argument throws whatever
        // the kind is.
        final int intValue = (int)o;
        switch (kind) {
            case 0: {
                return target.getMoveFromRangeStartArray(intValue);
            }
            default: {
                return target.insertNewCustomXml(intValue);
            }
        }
    }
}
