/*
 * Consumer bound to a CTSystemColorImpl that passes each Integer it receives to removeBlueMod when
 * kind is 0, or to removeRed for any other kind; any other argument type fails the cast.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class ColorModConsumer implements Consumer {
    public final int kind;
    public final CTSystemColorImpl target;

    public ColorModConsumer(CTSystemColorImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.target.removeBlueMod((Integer) value);
                return;
            default:
                this.target.removeRed((Integer) value);
        }
    }
}
