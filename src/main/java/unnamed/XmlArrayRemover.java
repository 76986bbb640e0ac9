/*
 * Adapts an index-taking Consumer to removal calls on one CTRubyContentImpl. Mode 0 removes a
 * moveFrom element at that index, and any other mode removes a customXmlMoveFromRangeStart
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class XmlArrayRemover
    implements Consumer {

    public final int mode;
    public final CTRubyContentImpl target;

    public XmlArrayRemover(CTRubyContentImpl cursor, int mode) {
        this.mode = mode;
        this.target = cursor;
    }

    @Override
    public final void accept(Object integer) {
        // Unboxing throws a NullPointerException for a null index before any removal happens.
        int index = (Integer) integer;
        switch (mode) {
            case 0:
                target.removeMoveFrom(index);
                return;
            default:
                target.removeCustomXmlMoveFromRangeStart(index);
                return;
        }
    }
}
