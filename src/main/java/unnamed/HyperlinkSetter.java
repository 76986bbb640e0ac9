/*
 * BiConsumer that writes one element at a given position in a Word hyperlink's child arrays: kind
 * 0 sets a proof-error entry, and any other kind sets a custom XML run.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSetter implements BiConsumer {

    public final int kind;

    public final CTHyperlinkImpl hyperlink;
    public HyperlinkSetter(CTHyperlinkImpl hyperlink, int kind) {
        this.kind = kind;
        this.hyperlink = hyperlink;
    }

    @Override
    public final void accept(Object index, Object value) {
        switch(this.kind) {
            case 0: {
                // The index is unboxed, so null throws NullPointerException; a value of the wrong
                // element type throws ClassCastException.
                this.hyperlink.setProofErrArray(((int)(((Integer)index))), ((CTProofErr)value));
                return;
            }
            default: {
                this.hyperlink.setCustomXmlArray(((int)(((Integer)index))), ((CTCustomXmlRun)value));
            }
        }
    }
}
