/*
 * Removes one child, by index, from an effect container for each accepted value: mode 0 removes an
 * effect entry and any other mode removes an alphaModFix entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

final
public class EffectRemover implements Consumer
{
    public final int mode;

    public final CTEffectContainerImpl target;

    @Override
    public final void accept(Object o) {
        switch (this.mode) {
            case 0: {
                // The accepted value must be an Integer; any other type fails the cast with a
                // ClassCastException, and null fails when it is unboxed.
                this.target.removeEffect((int)o);
                break;
            }
            default: {
                this.target.removeAlphaModFix((int)o);
                break;
            }
        }
    }

    public EffectRemover(CTEffectContainerImpl ctEffectContainerImpl,
                         int n) {
        this.mode = n;
        this.target = ctEffectContainerImpl;
    }
}
