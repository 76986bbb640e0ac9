/*
 * Adapts a CTRPrImpl into a Function from index to element, with the fixed operation code picking
 * which child element is inserted or read at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertiesFunction implements Function {
    public final int operation;
    public final CTRPrImpl properties;

    public RunPropertiesFunction(CTRPrImpl properties, int operation) {
        this.operation = operation;
        this.properties = properties;
    }

    @Override
    public final Object apply(Object index) {
        // Only code 2 reads; 0, 1 and every other code insert new elements. The index must be a
        // non-null Integer.
        switch (operation) {
            case 0:
                return properties.insertNewICs((int) index);
            case 1:
                return properties.insertNewU((int) index);
            case 2:
                return properties.getEmArray((int) index);
            default:
                return properties.insertNewLang((int) index);
        }
    }
}
