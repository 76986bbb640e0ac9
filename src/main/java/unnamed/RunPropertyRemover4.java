/*
 * A Consumer bound to one CTRPrOriginalImpl that removes the child at the given Integer index.
 * Mode 0 removes a border, mode 1 an emboss element, and any other mode a shading element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyRemover4 implements Consumer {
    public final int mode;
    public final CTRPrOriginalImpl props;

    public RunPropertyRemover4(CTRPrOriginalImpl props, int mode) {
        this.mode = mode;
        this.props = props;
    }

    @Override
    public final void accept(Object argument) {
        switch(mode) {
            case 0: {
                // The argument is unboxed first, so a null Integer throws NullPointerException
                // before anything is removed.
                props.removeBdr(((Integer)argument).intValue());
                break;
            }

            case 1: {
                props.removeEmboss(((Integer)argument).intValue());
                break;
            }

            default: {
                props.removeShd(((Integer)argument).intValue());
            }
        }
    }
}
