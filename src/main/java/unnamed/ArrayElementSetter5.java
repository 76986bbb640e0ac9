/*
 * Adapts a CTOvalImpl to a BiConsumer that overwrites one element of an indexed array. The
 * selector fixed at construction picks the array: 0 sets an anchorlock element, and any other
 * value sets a formulas element.
 */
package unnamed;

import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.BiConsumer;

public final class ArrayElementSetter5 implements BiConsumer {
    public final CTOvalImpl target;
    public final int selector;

    public ArrayElementSetter5(CTOvalImpl _target, int _selector) {
        selector = _selector;
        target = _target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (selector) {
            // The first argument must be an Integer index and the second the matching element
            // type, or the casts throw ClassCastException.
            case 0: target.setAnchorlockArray(((Integer) obj).intValue(), (CTAnchorLock) obj2); return;
            default: target.setFormulasArray(((Integer) obj).intValue(), (CTFormulas) obj2); return;
        }
    }
}
