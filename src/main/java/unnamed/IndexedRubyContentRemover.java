/*
 * Consumer that removes an indexed child of a CTRubyContentImpl, choosing the call by a selector
 * fixed at construction: 0 removes a custom XML moveFrom range end, 1 a bookmark start, and any
 * other value a custom XML delete range end. The argument is unboxed as an int.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class IndexedRubyContentRemover implements Consumer {
    public final int selector;
    public final CTRubyContentImpl rubyContent;

    public IndexedRubyContentRemover(CTRubyContentImpl rubyContent,int selector) {
        this.selector=selector;
        this.rubyContent=rubyContent;
    }

    @Override
    public final void accept(Object object){
        switch (selector){
            case 0:
                rubyContent.removeCustomXmlMoveFromRangeEnd((int)object);
                return;
            case 1:
                rubyContent.removeBookmarkStart((int)object);
                return;
            default:
                rubyContent.removeCustomXmlDelRangeEnd((int)object);
        }
    }
}
