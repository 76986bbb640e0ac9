/*
 * Consumer that takes a boxed Integer index and removes one child from the stored custom XML run;
 * kind 0 removes a customXmlDelRangeStart, and any other kind removes a subDoc. A non-Integer
 * argument throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRemover implements Consumer {
    public final int kind;
    public final CTCustomXmlRunImpl run;

    public CustomXmlRemover(CTCustomXmlRunImpl run, int kind) {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final void accept(Object t) {
        int kind = this.kind;
        CTCustomXmlRunImpl run = this.run;
        int index = ((Integer) t).intValue();
        if (kind == 0){
            run.removeCustomXmlDelRangeStart(index);
            return;
        }
        run.removeSubDoc(index);
    }
}
