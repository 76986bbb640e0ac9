/*
 * Binds a CTSimpleFieldImpl to a kind code so that one Function reaches an indexed child. Kind 0
 * reads CustomXmlInsRangeStart, kind 1 inserts a new Dir, and any other kind reads MoveFrom.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldFunction5 implements Function {
    public final int kind;
    public final CTSimpleFieldImpl data;
    public SimpleFieldFunction5(CTSimpleFieldImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object apply(Object p1) {
        switch (kind) {
            case 0:
                return data.getCustomXmlInsRangeStartArray((int) p1);
            case 1:
                return data.insertNewDir((int) p1);
            default:
                return data.getMoveFromArray((int) p1);
        }
    }
}
