/*
 * Wraps a CTBodyImpl as a Function over an Integer index: kind 0 returns the bookmark-end element
 * at that index, and any other kind inserts a new ins element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyIndexFunction6 implements Function {
    public final int kind;
    public final CTBodyImpl body;

    public BodyIndexFunction6(CTBodyImpl ctBodyImpl, int i) {
        this.kind = i;
        this.body = ctBodyImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is unboxed, so a null or a non-Integer argument throws before the
                // body is touched.
                return this.body.getBookmarkEndArray(((Integer) obj).intValue());
            default:
                return this.body.insertNewIns(((Integer) obj).intValue());
        }
    }
}
