/*
 * Applies an index to a WordprocessingML custom-XML run. The mode fixed at construction chooses
 * between inserting a new run, reading a permission-start element, or inserting a new bookmark
 * start at that position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunMapper implements Function {
    public final int mode;
    public final CTCustomXmlRunImpl target;

    public CustomXmlRunMapper(CTCustomXmlRunImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        return switch (mode) {
            case 0 -> target.insertNewR((Integer) value);
            case 1 -> target.getPermStartArray((Integer) value);
            default -> target.insertNewBookmarkStart((Integer) value);
        };
    }
}
