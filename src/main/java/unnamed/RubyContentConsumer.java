/*
 * Consumer of Integer indexes bound to one CTRubyContentImpl, where $r8$classId selects which
 * child list loses the element at that index: 0 comment range starts, 1 custom XML insertion range
 * starts, and any other value custom XML insertion range ends.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentConsumer implements Consumer {
    public final int $r8$classId;
    public final CTRubyContentImpl f$0;

    public RubyContentConsumer(CTRubyContentImpl cTRubyContentImpl, int i) {
        this.$r8$classId = i;
        this.f$0 = cTRubyContentImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // A null index fails on unboxing with NullPointerException.
                this.f$0.removeCommentRangeStart(((Integer) obj).intValue());
                return;
            case 1:
                this.f$0.removeCustomXmlInsRangeStart(((Integer) obj).intValue());
                return;
            default:
                this.f$0.removeCustomXmlInsRangeEnd(((Integer) obj).intValue());
                return;
        }
    }
}
