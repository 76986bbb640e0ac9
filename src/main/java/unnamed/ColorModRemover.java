/*
 * Consumer that takes a boxed Integer index and removes the child at that index from one of two
 * lists on a fixed CTScRgbColorImpl, chosen by the opcode given at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

public final class ColorModRemover implements Consumer {
    public final int opcode;
    public final CTScRgbColorImpl target;

    public ColorModRemover(CTScRgbColorImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        int opcode = this.opcode;
        CTScRgbColorImpl target = this.target;
        int index = (Integer)object;
        // Any nonzero opcode removes a gray entry and only 0 removes greenMod; a non-Integer
        // argument fails the cast and null fails unboxing.
        if (opcode != 0) {
            target.removeGray(index);
        } else {
            target.removeGreenMod(index);
        }
    }
}
