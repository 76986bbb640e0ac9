/*
 * Consumer that removes the entry at a boxed Integer index from a CTOMathArgImpl, choosing the
 * child list by the opcode fixed at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgRemover4 implements Consumer {
    public final int opcode;
    public final CTOMathArgImpl target;

    public MathArgRemover4(CTOMathArgImpl target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        int opcode = this.opcode;
        CTOMathArgImpl target = this.target;
        int value = (Integer) object;
        // Opcode 0 removes an oMathPara and 1 removes a customXmlInsRangeEnd; any other value,
        // negative included, removes a customXmlMoveFromRangeStart.
        switch(opcode) {
            case 0: {
                target.removeOMathPara(value);
                break;
            }
            case 1: {
                target.removeCustomXmlInsRangeEnd(value);
                break;
            }
            default: {
                target.removeCustomXmlMoveFromRangeStart(value);
                break;
            }
        }
    }
}
