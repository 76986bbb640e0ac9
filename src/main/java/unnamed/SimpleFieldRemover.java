package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

/**
 * Removes the element at the given index: kind 0 removes a hyperlink,
 * any other kind a bookmark end.
 */
public final class SimpleFieldRemover implements Consumer {
    public final int kind;
    public final CTSimpleFieldImpl target;

    /**
     * Takes target before kind, the reverse of the field order.
     */
    public SimpleFieldRemover(CTSimpleFieldImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        CTSimpleFieldImpl target = this.target;
        // Unboxing a null input throws NullPointerException.
        int index = (Integer) o;
        // Any kind other than 0, not only 1, removes a bookmark end.
        switch (kind) {
            case 0:
                target.removeHyperlink(index);
                return;
            default:
                target.removeBookmarkEnd(index);
                return;
        }
    }
}
