/*
 * A Consumer bound to one CTParaRPrOriginalImpl. It casts each value to Integer and calls
 * removeSnapToGrid for operation 0, removeShadow for 1 and removeColor for any other code.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrRemover5 implements Consumer {
	@Override
	public final void accept(Object p1) {
        // The operation code is fixed at construction, so one instance always calls the same
        // method.
        switch(operation) {
            case  0:
                paraRPr.removeSnapToGrid(((Integer) p1));
                break;
            case  1:
                paraRPr.removeShadow(((Integer) p1));
                break;
            default:
                paraRPr.removeColor(((Integer) p1));
                break;
        }
    }

    public final int operation;
    public final CTParaRPrOriginalImpl paraRPr;
    public ParaRPrRemover5(
            final CTParaRPrOriginalImpl paraRPr , int operation) {
        this.operation = operation;
        this.paraRPr = paraRPr;
    }
}
