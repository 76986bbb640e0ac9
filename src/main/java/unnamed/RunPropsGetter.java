/*
 * Maps an Integer index to a child of a Word original paragraph-mark run-properties element,
 * chosen by the kind fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class RunPropsGetter implements Function {
    public final int kind;
    public final CTParaRPrOriginalImpl target;

    public RunPropsGetter(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int i) {
        this.kind = i;
        this.target = cTParaRPrOriginalImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int id = this.kind;
        CTParaRPrOriginalImpl cTParaRPrOriginalImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        // Kinds 0 and 1 and the default read the kern, small-caps and caps entries at the index;
        // kind 2 instead inserts a new language entry there, which changes the target.
        switch (id) {
            case 0:
                return cTParaRPrOriginalImpl.getKernArray(intValue);
            case 1:
                return cTParaRPrOriginalImpl.getSmallCapsArray(intValue);
            case 2:
                return cTParaRPrOriginalImpl.insertNewLang(intValue);
            default:
                return cTParaRPrOriginalImpl.getCapsArray(intValue);
        }
    }
}
