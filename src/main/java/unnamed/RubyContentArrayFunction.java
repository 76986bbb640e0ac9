/*
 * Wraps an index lookup on a ruby content element as a Function. The Integer argument is unboxed;
 * kind 0 reads the comment range start at that index, kind 1 the custom XML insert range start,
 * and any other kind the custom XML insert range end.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentArrayFunction implements Function {
    public final int kind;
    public final CTRubyContentImpl target;
    public RubyContentArrayFunction(CTRubyContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTRubyContentImpl target = this.target;
        // A null argument throws on unboxing, and a non-Integer argument fails the cast.
        int index = (Integer)value;
        switch (kind) {
            case 0:
                return target.getCommentRangeStartArray(index);
            case 1:
                return target.getCustomXmlInsRangeStartArray(index);
            default:
                return target.getCustomXmlInsRangeEndArray(index);
        }
    }
}
