/*
 * Function that inserts a new child into one CTParaRPrImpl at the Integer index it receives and
 * returns the inserted element. Operation 0 inserts an Sz entry, and any other code inserts a Lang
 * entry.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrFunction implements Function {
    public final int operation;
    public final CTParaRPrImpl target;

    public ParaRPrFunction(CTParaRPrImpl cTParaRPrImpl, int operation) {
        this.operation = operation;
        this.target = cTParaRPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int operation = this.operation;
        CTParaRPrImpl cTParaRPrImpl = this.target;
        // A null or non-Integer argument fails here, whichever operation is set.
        int intValue = ((Integer) obj).intValue();
        switch (operation) {
            case 0:
                return cTParaRPrImpl.insertNewSz(intValue);
            default:
                return cTParaRPrImpl.insertNewLang(intValue);
        }
    }
}
