/*
 * A Runnable that removes one attribute from a text-character-properties element, chosen by mode.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class PropertyUnsetter implements Runnable {
    public final int mode;
    public final CTTextCharacterProperties properties;

    public PropertyUnsetter(CTTextCharacterProperties cTTextCharacterProperties, int i) {
        this.mode = i;
        this.properties = cTTextCharacterProperties;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 unsets the baseline and mode 1 unsets bmk. Any other value unsets err.
        switch (this.mode) {
            case 0:
                this.properties.unsetBaseline();
                return;
            case 1:
                this.properties.unsetBmk();
                return;
            default:
                this.properties.unsetErr();
                return;
        }
    }
}
