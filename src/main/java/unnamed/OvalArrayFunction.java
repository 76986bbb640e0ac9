/*
 * Turns an indexed array read on a VML oval into a Function of an Integer index: kind 0 returns
 * the left-border element at that index, and any other kind returns the lock element.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalArrayFunction implements Function {
    public final int kind;
    public final CTOvalImpl impl;
    public OvalArrayFunction(CTOvalImpl impl, int kind) { this.kind = kind; this.impl = impl; }
    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0: return impl.getBorderleftArray((Integer)arg);
            default: return impl.getLockArray((Integer)arg);
        }
    }
}
