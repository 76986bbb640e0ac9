/*
 * Writes a single attribute of a CTTextCharacterProperties from a Consumer argument: selector 0
 * sets b from a Boolean, and any other selector sets altLang from a String.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class CharacterPropertiesConsumer implements Consumer {
    public final int selector;
    public final CTTextCharacterProperties target;

    public CharacterPropertiesConsumer(CTTextCharacterProperties target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (selector) {
            case 0:
                // A null Boolean throws NullPointerException when unboxed, whereas a null String
                // reaches setAltLang as is.
                boolean booleanValue = (Boolean) value;
                target.setB(booleanValue);
                return;
            default:
                target.setAltLang((java.lang.String) value);
        }
    }
}
