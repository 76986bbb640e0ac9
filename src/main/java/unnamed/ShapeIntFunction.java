/*
 * Maps an int index to an insert call on a fixed CTShapeImpl, with the selector chosen at
 * construction picking the element kind.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeIntFunction implements Function {
    public final int selector;

    public final CTShapeImpl target;

    public ShapeIntFunction(final CTShapeImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        final CTShapeImpl target = this.target;
        final int intValue = (int)o;
        // Selector 0 calls insertNewTextpath and any other value calls insertNewLock, each at the
        // unboxed index.
        switch (selector) {
            default: {
                return target.insertNewLock(intValue);
            }
            case 0: {
                return target.insertNewTextpath(intValue);
            }
        }
    }
}
