/*
 * Maps an Integer index to a new child inserted at that index in the wrapped paragraph run
 * properties, and returns it. Kind 0 inserts small caps, kind 1 a w element, and any other kind a
 * vanish element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class RunPropertiesIntFunction implements Function {
    public final int kind;
    public final CTParaRPrImpl runProperties;

    public RunPropertiesIntFunction(CTParaRPrImpl cTParaRPrImpl, int i) {
        this.kind = i;
        this.runProperties = cTParaRPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.runProperties.insertNewSmallCaps(intValue);
            case 1:
                return this.runProperties.insertNewW(intValue);
            default:
                return this.runProperties.insertNewVanish(intValue);
        }
    }
}
