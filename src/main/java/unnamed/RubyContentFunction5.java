/*
 * Turns an Integer index into one of two calls on a ruby content element: kind 0 reads the
 * oMathPara element at that index, any other kind inserts a new bookmarkEnd there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentFunction5 implements Function {
    public final int kind;
    public final CTRubyContentImpl rubyContent;

    public RubyContentFunction5(CTRubyContentImpl rubyContent, int kind) {
        this.kind = kind;
        this.rubyContent = rubyContent;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRubyContentImpl rubyContent = this.rubyContent;
        // A non-Integer input throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return rubyContent.getOMathParaArray(intValue);
            default:
                return rubyContent.insertNewBookmarkEnd(intValue);
        }
    }
}
