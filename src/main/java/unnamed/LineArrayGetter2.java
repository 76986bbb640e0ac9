/*
 * Returns an element of a CTLineImpl array at the index passed to apply. Selector 0 reads
 * getWrapArray and any other selector reads getClientDataArray. A null index throws when it is
 * unboxed.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineArrayGetter2 implements Function<Integer, Object> {
    public final int selector;

    public LineArrayGetter2(CTLineImpl cTLineImpl, int i) {
        this.selector = i;
        this.line = cTLineImpl;
    }

    @Override
    public final Object apply(Integer num) {
        switch (this.selector) {
            case 0:
                return ((CTLineImpl) this.line).getWrapArray((num.intValue()));
            default:
                return ((CTLineImpl) this.line).getClientDataArray(num.intValue());
        }
    }

    public final CTLineImpl line;
}
