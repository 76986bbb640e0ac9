/*
 * Wraps a CTOvalImpl as a Function from an Integer index, where selector 0 inserts a new skew
 * element at that index and any other value reads a path element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalMapper implements Function {
    public final CTOvalImpl target;
    public final int selector;

    public OvalMapper(CTOvalImpl _target, int _selector) {
        selector = _selector;
        target = _target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 0: return target.insertNewSkew(((Integer) obj).intValue());
            default: return target.getPathArray(((Integer) obj).intValue());
        }
    }
}
