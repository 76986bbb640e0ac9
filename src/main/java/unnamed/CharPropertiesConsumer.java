/*
 * Routes one value into a CTTextCharacterProperties, with the setter chosen by the kind fixed at
 * construction: kind 0 sets kerning from an Integer, and any other kind sets the symbol font from
 * a CTTextFont.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;

public final class CharPropertiesConsumer implements Consumer {
    public final int kind;
    public final CTTextCharacterProperties properties;

    public CharPropertiesConsumer(CTTextCharacterProperties properties, int kind) {
        this.kind = kind;
        this.properties = properties;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument throws NullPointerException when it is unboxed here.
                int intValue = ((Integer) obj).intValue();
                this.properties.setKern(intValue);
                return;
            default:
                this.properties.setSym((CTTextFont) obj);
                return;
        }
    }
}
