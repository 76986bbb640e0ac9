/*
 * Binds a CTRPrOriginalImpl and a mode fixed at construction, so apply routes an Integer index to
 * one indexed getter or insert call on those run properties.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyFunction3 implements Function
{
    public final int mode;
    public final CTRPrOriginalImpl runProps;

    public RunPropertyFunction3(CTRPrOriginalImpl runProps, int i) {
        this.mode = i;
        this.runProps = runProps;
    }

    @Override
    public Object apply(Object index) {
        // 0 inserts bdr, 1 inserts emboss, 2 reads spacing, and any other value inserts shd; a
        // null index throws on unboxing.
        switch (mode) {
            case 0:
                return runProps.insertNewBdr((Integer) index);
            case 1:
                return runProps.insertNewEmboss((Integer) index);
            case 2:
                return runProps.getSpacingArray((Integer) index);
            default:
                return runProps.insertNewShd((Integer) index);
        }
    }
}
