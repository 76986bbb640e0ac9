/*
 * BiConsumer that replaces an element at an Integer index inside one CTSimpleFieldImpl: kind 0
 * sets a moveTo entry, and every other kind sets a customXmlMoveFromRangeEnd entry. The index is
 * unboxed from the first argument, so a null index throws NullPointerException, and the value must
 * have the type that the branch casts to.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class IndexedSetter2 implements BiConsumer<Object, Object> {

    public final int kind;
    public final CTSimpleFieldImpl impl;

    public IndexedSetter2(CTSimpleFieldImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object t, Object u) {
        switch (kind) {
            case 0:
                impl.setMoveToArray(((Integer) t).intValue(), (CTRunTrackChange) u);
                break;
            default:
                impl.setCustomXmlMoveFromRangeEndArray(
                        ((Integer) t).intValue(), (CTMarkup) u);
        }
    }

}
