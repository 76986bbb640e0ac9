/*
 * Maps an Integer index to a child of a CTCustomXmlRunImpl, with kind fixed at construction: 0
 * reads an r element, 1 inserts a new fldSimple at that index, and any other kind reads a
 * bookmarkStart.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunFunction4 implements Function {
    public final int kind;
    public final CTCustomXmlRunImpl source;

    public CustomXmlRunFunction4(final CTCustomXmlRunImpl source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                return this.source.getBookmarkStartArray(((Integer)o).intValue());
            }
            case 1: {
                // Unlike the other branches, this one changes the source, so applying a kind 1
                // function twice inserts two elements.
                return this.source.insertNewFldSimple(((Integer)o).intValue());
            }
            case 0: {
                return this.source.getRArray(((Integer)o).intValue());
            }
        }
    }
}
