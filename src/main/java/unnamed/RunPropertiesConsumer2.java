/*
 * A BiConsumer that replaces one indexed element of a CTRPrImpl. Kind 0 sets the cs array entry to
 * a CTOnOff, and any other kind sets the rFonts array entry to a CTFonts.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertiesConsumer2 implements BiConsumer
{
    public final int kind;

    public final CTRPrImpl properties;

    @Override
    public final void accept(Object boxedIndex, Object value)
    {
        int index;
        switch (kind) {
            default:
                index = ((Integer) boxedIndex).intValue();
                // The value is cast to the type the chosen setter needs, so a mismatched value
                // throws ClassCastException before anything is set.
                properties.setRFontsArray(index, (CTFonts) value);
                return;
            case 0:
                index = ((Integer) boxedIndex).intValue();
                properties.setCsArray(index, (CTOnOff) value);
                return;
        }
    }

    public RunPropertiesConsumer2(CTRPrImpl properties, int kind)
    {
        super();
        this.kind = kind;
        this.properties = properties;
    }

}
