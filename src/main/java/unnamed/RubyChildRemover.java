/*
 * Consumer that removes the child at an Integer index from a ruby content element: kind 0 removes
 * a custom XML move-to range start, and any other kind a comment range end.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyChildRemover implements Consumer {

    public final int kind;
    public final CTRubyContentImpl ruby;

    public RubyChildRemover(CTRubyContentImpl ruby, int kind) {
        this.kind = kind;
        this.ruby = ruby;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
	    case 0:
            this.ruby.removeCustomXmlMoveToRangeStart(((Integer) obj).intValue());
            return;
		default:
		    this.ruby.removeCommentRangeEnd(((Integer) obj).intValue());
			return;
		}
    }
}
