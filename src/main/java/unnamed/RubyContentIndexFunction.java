/*
 * Exposes index-based calls on one ruby content XML bean as a Function taking an Integer: action 0
 * gets a move-from element, 1 gets a custom-XML move-from range start, and any other code inserts
 * a new math element at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentIndexFunction implements Function {
    public final int action;
    public final CTRubyContentImpl impl;

    public RubyContentIndexFunction(CTRubyContentImpl cTRubyContentImpl, int i) {
        this.action = i;
        this.impl = cTRubyContentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.action;
        CTRubyContentImpl cTRubyContentImpl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRubyContentImpl.getMoveFromArray(intValue);
            case 1:
                return cTRubyContentImpl.getCustomXmlMoveFromRangeStartArray(intValue);
            default:
                return cTRubyContentImpl.insertNewOMath(intValue);
        }
    }
}
