/*
 * Consumer that removes the child element at the Integer index it receives from the stored scheme
 * colour bean. Type 0 removes an alpha modulation entry; any other type removes a hue modulation
 * entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorModConsumer implements Consumer {
    public final int type;
    public final CTSchemeColorImpl target;

    public SchemeColorModConsumer(CTSchemeColorImpl cTSchemeColorImpl, int i) {
        this.type = i;
        this.target = cTSchemeColorImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // A null argument fails on unboxing before anything is removed.
                this.target.removeAlphaMod(((Integer) obj).intValue());
                return;
            default:
                this.target.removeHueMod(((Integer) obj).intValue());
                return;
        }
    }
}
