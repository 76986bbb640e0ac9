/*
 * Wraps text character properties as a Consumer. The selector fixed at construction chooses
 * between storing an extension list and setting the dirty flag from the value passed to accept.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class PropertyConsumer implements Consumer {

    public final int selector;
    public final CTTextCharacterProperties properties;

    public PropertyConsumer(CTTextCharacterProperties properties, int selector) {
        this.selector = selector;
        this.properties = properties;
    }

    @Override
    public final void accept(Object arg) {
        switch (selector) {
            case 0:
                properties.setExtLst((CTOfficeArtExtensionList) arg);
                return;
            // Any selector other than 0 unboxes the argument as a Boolean. A null argument
            // therefore throws NullPointerException and the flag stays unchanged.
            default:
                boolean booleanValue = (Boolean) arg;
                properties.setDirty(booleanValue);
        }
    }
}
