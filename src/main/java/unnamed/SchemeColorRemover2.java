package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

/**
 * Removes one indexed child from the bound scheme colour: kind 0 removes a blue offset, any other
 * kind a component. The input must be an Integer.
 */
public final class SchemeColorRemover2 implements Consumer
{
    public final int kind;
    public final CTSchemeColorImpl target1;

    public SchemeColorRemover2(CTSchemeColorImpl schemeColorImpl, int i) {
        this.kind = i;
        this.target1 = schemeColorImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTSchemeColorImpl c = this.target1;
        int i2 = (Integer) obj;
            switch (i) {
                case 0:
                    c.removeBlueOff(i2);
                    return;
                default:
                    c.removeComp(i2);
                    return;
            }
    }
}
