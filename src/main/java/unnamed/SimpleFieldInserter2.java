/*
 * A Function over one CTSimpleFieldImpl that takes an Integer index. Kinds 0 to 2 insert a new
 * child element at that index and return it; kind 3 and every other kind read an existing
 * hyperlink or bookmark-end child.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldInserter2 implements Function
{
    public final CTSimpleFieldImpl field;
    public final int kind;

    public SimpleFieldInserter2(final CTSimpleFieldImpl field, final int kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final Object apply(final Object o) {
        // Unboxing happens before the switch, so a null argument throws NullPointerException
        // whatever the kind.
        final int index = (Integer)o;
        switch (this.kind) {
            case 0: {
                return this.field.insertNewProofErr(index);
            }
            case 1: {
                return this.field.insertNewMoveToRangeStart(index);
            }
            case 2: {
                return this.field.insertNewCommentRangeStart(index);
            }
            case 3: {
                return this.field.getHyperlinkArray(index);
            }
            default: {
                return this.field.getBookmarkEndArray(index);
            }
        }
    }
}
