/*
 * Consumer bound to one scheme-color element that removes the child at the Integer index it
 * receives. Selector 0 removes a shade child and any other selector removes a green child. A null
 * index fails when unboxed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorRemover implements Consumer {
    public final int selector;
    public final CTSchemeColorImpl target;

    public SchemeColorRemover(CTSchemeColorImpl ctSchemeColorImpl, int selector) {
        this.selector = selector;
        this.target = ctSchemeColorImpl;
    }

    @Override 
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                this.target.removeShade(((Integer) obj).intValue());
                return;
            default:
                this.target.removeGreen(((Integer) obj).intValue());
                return;
        }
    }
}
