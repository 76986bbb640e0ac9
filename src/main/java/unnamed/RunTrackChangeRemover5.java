/*
 * Consumer that removes the element at an Integer index from a run track-change element: a math
 * paragraph for kind 0, a pre-sub-superscript for kind 1, and a lower limit otherwise.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRemover5 implements Consumer {

    public final int kind;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeRemover5(CTRunTrackChangeImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        int position = ((Integer)index).intValue();
        switch (this.kind) {
            case 0:
                // Later elements shift down after a removal, so removing index 0 of three leaves
                // the former index 1 at index 0.
                this.target.removeOMathPara(position);
                break;
            case 1:
                this.target.removeSPre(position);
                break;
            default:
                this.target.removeLimLow(position);
        }

    }
}
