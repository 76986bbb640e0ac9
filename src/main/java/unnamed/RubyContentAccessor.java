/*
 * Function over a ruby content element that takes an Integer index. Kinds 0 and 1 return the
 * existing move-to range end or move-from range start at that index; kind 2 and any other kind
 * insert a new move-from range end or permission start there and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentAccessor implements Function {

    public final int kind;
    public final CTRubyContentImpl target;

    public RubyContentAccessor(CTRubyContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int kind = this.kind;
        CTRubyContentImpl target = this.target;
        int position = ((Integer)index).intValue();
        switch (kind) {
            case 0:
                return target.getMoveToRangeEndArray(position);
            case 1:
                return target.getMoveFromRangeStartArray(position);
            case 2:
                // Inserting at index i shifts the element previously at i, and each later one, up
                // by one.
                return target.insertNewMoveFromRangeEnd(position);
            default:
                return target.insertNewPermStart(position);
        }
    }
}
