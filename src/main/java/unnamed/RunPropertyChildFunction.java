/*
 * Inserts a new child into spreadsheet run properties at the index it is applied to and returns
 * the created element to the caller.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertyChildFunction implements Function {
    public final int kind;
    public final CTRPrEltImpl target;

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRPrEltImpl runProperties = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            // Kind 0 inserts a charset element and any other kind a shadow element; both use the
            // same unboxed index.
            case 0:
                return runProperties.insertNewCharset(intValue);
            default:
                return runProperties.insertNewShadow(intValue);
        }
    }

    /**
     * Stores the properties and the kind as given; the kind is never checked, so any int is
     * accepted.
     */
    public RunPropertyChildFunction(CTRPrEltImpl runProperties, int i) {
        this.kind = i;
        this.target = runProperties;
    }
}
