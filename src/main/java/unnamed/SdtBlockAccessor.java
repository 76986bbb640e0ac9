/*
 * Function that maps an Integer index onto one of two CTSdtContentBlockImpl calls, chosen by kind.
 * Kind 0 reads the comment range end at that index. Any other value inserts a new custom XML
 * element there. A null or non-Integer input fails at the cast.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtBlockAccessor implements Function {

    public SdtBlockAccessor( CTSdtContentBlockImpl target, int n ){
        kind = n;
        this.target = target;
    }

    @Override
    public final Object apply( Object input ){
        int index = (Integer) input;
        CTSdtContentBlockImpl target = this.target;
        switch (kind) {
            default: {
                return target.insertNewCustomXml(index);
            }
            case 0: {
                return target.getCommentRangeEndArray(index);
            }
        }
    }

    public final CTSdtContentBlockImpl target;
    public final int kind;
}
