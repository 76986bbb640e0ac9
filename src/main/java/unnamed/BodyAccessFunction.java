/*
 * Turns one indexed CTBodyImpl call into a Function of an Integer index: kind 0 reads a paragraph,
 * 1 inserts a bookmark start, 2 reads a move-from range end, and any other kind inserts custom XML
 * at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyAccessFunction implements Function {
    public final int kind;
    public final CTBodyImpl body;

    public BodyAccessFunction(CTBodyImpl body, int kind) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public final Object apply(Object index) {
        switch (kind) {
            case 0:
                return body.getPArray((int) index);
            case 1:
                return body.insertNewBookmarkStart((int) index);
            case 2:
                return body.getMoveFromRangeEndArray((int) index);
            default:
                return body.insertNewCustomXml((int) index);
        }
    }
}
