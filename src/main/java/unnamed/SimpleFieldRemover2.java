/*
 * A Consumer that takes an Integer index and removes that entry from the held CTSimpleFieldImpl.
 * It removes a permission end when kind is 0 and a custom XML move-to range end for any other
 * kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldRemover2 implements Consumer {
    public final int kind;
    public final CTSimpleFieldImpl impl;

    public SimpleFieldRemover2(CTSimpleFieldImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.impl.removePermEnd(((Integer) obj).intValue());
                return;
            default:
                this.impl.removeCustomXmlMoveToRangeEnd(((Integer) obj).intValue());
                return;
        }
    }
}
