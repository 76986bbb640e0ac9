/*
 * Maps an index to one entry of a footnote or endnote element's arrays: kind 0 returns the move-to
 * entry at that index, and any other kind the bookmark-start entry. The argument must be a
 * non-null Integer, or the cast or unboxing throws.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnArrayFunction implements Function {

    public final int kind;

    public final CTFtnEdnImpl target;

    public FtnEdnArrayFunction(CTFtnEdnImpl cTFtnEdnImpl, int i) {
        this.kind = i;
        this.target = cTFtnEdnImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTFtnEdnImpl cTFtnEdnImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTFtnEdnImpl.getMoveToArray(intValue);
            default:
                return cTFtnEdnImpl.getBookmarkStartArray(intValue);
        }
    }
}
