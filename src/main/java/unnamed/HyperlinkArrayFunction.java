/*
 * Wraps three index-taking calls on one CTHyperlinkImpl as a Function from Integer. Mode 0 reads
 * the hyperlink at that index, mode 1 inserts a new proof-error element there, and any other mode
 * reads the bdo element. Only mode 1 changes the target.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkArrayFunction implements Function {
    public final int mode;
    public final CTHyperlinkImpl target;

    public HyperlinkArrayFunction(CTHyperlinkImpl target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        int mode = this.mode;
        CTHyperlinkImpl target = this.target;
        int intValue = (Integer) arg;
        switch (mode) {
            case 0:
                return target.getHyperlinkArray(intValue);
            case 1:
                return target.insertNewProofErr(intValue);
            default:
                return target.getBdoArray(intValue);
        }
    }
}
