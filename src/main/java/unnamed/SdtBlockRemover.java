/*
 * Consumer that removes one child, at the integer index it receives, from a block-level structured
 * document tag content bean. Mode 0 removes a move-to range start, and any other mode removes a
 * custom XML element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtBlockRemover implements Consumer {
    public final CTSdtContentBlockImpl target;
    public final int mode;

    public SdtBlockRemover(final CTSdtContentBlockImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void accept(final Object o) {
        switch (this.mode) {
            case 0: {
                // The input must be an Integer: any other type fails the cast, and null fails the
                // unboxing.
                this.target.removeMoveToRangeStart((int)o);
                return;
            }
            default: {
                this.target.removeCustomXml((int)o);
            }
        }
    }
}
