/*
 * Wraps a single unset call on a CTTextCharacterProperties as a Runnable, so each instance
 * performs one fixed reset when run.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class CharPropsResetTask implements Runnable {
    public final int mode;
    public final CTTextCharacterProperties properties;

    public CharPropsResetTask(CTTextCharacterProperties properties, int mode) {
        this.mode = mode;
        this.properties = properties;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CTTextCharacterProperties props = this.properties;
        // Only 0 is singled out: mode 0 unsets kern, and every nonzero mode, negative ones
        // included, unsets sym.
        switch (mode) {
            case 0:
                props.unsetKern();
                return;
            default:
                props.unsetSym();
                return;
        }
    }
}
