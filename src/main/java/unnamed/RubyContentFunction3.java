/*
 * Exposes four indexed operations of a ruby content element through one Function, chosen by
 * classId and applied to a boxed int index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentFunction3 implements Function {


    public final int classId;
    public final CTRubyContentImpl content;

    public RubyContentFunction3(CTRubyContentImpl content, int i) {

        this.classId = i;
        this.content = content;
    }

    @Override
    public final Object apply(Object obj) {
        int index = (Integer) obj;


        // 0 reads a custom XML move-to range start and 1 reads a comment range end. 2 inserts a
        // new run. Every other value, negatives included, inserts a custom XML deletion range
        // start.
        switch (this.classId) {
            case 0:
                return this.content.getCustomXmlMoveToRangeStartArray(index);
            case 1:
                return this.content.getCommentRangeEndArray(index);
            case 2:
                return this.content.insertNewR(index);
            default:
                return this.content.insertNewCustomXmlDelRangeStart(index);
        }
    }
}
