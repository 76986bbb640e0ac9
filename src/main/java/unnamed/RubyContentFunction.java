/*
 * A Function over an Integer index that reads from, or inserts into, a ruby content element, with
 * the operation fixed by kind at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentFunction implements Function {
    public final int kind;
    public final CTRubyContentImpl content;

    public RubyContentFunction(CTRubyContentImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Kinds 0 and 1 only read the entry at the index. Any other kind inserts a new custom-XML
     * move-to range end there, so that apply changes content. A null argument fails on unboxing.
     */
    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRubyContentImpl content = this.content;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return content.getMoveToArray(intValue);
            case 1:
                return content.getMoveToRangeStartArray(intValue);
            default:
                return content.insertNewCustomXmlMoveToRangeEnd(intValue);
        }
    }
}
