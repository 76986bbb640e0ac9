/*
 * Removes the child element at a given index from a fixed `CTDirContentRunImpl`, choosing
 * `removeFldSimple` for kind 0 and `removeOMath` for every other kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunRemover2 implements Consumer {
    public final int kind;
    public final CTDirContentRunImpl target;
    public DirContentRunRemover2(CTDirContentRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        CTDirContentRunImpl value2 = this.target;
        // Unboxing happens before the switch, so a null or non-`Integer` argument fails for every
        // kind.
        int value = (Integer) o;
        switch (kind) {
            case 0:
                value2.removeFldSimple(value);
                return;
            default:
                value2.removeOMath(value);
                return;
        }
    }
}
