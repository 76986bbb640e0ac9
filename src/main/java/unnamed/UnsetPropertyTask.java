/*
 * Clears one optional attribute of a character-properties object when run. Kind 0 removes the
 * mouse-over hyperlink, and any other kind removes the alternate language. The target is fixed at
 * construction.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class UnsetPropertyTask implements Runnable {
    public final int kind;
    public final CTTextCharacterProperties target;

    public UnsetPropertyTask(CTTextCharacterProperties target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                target.unsetHlinkMouseOver();
                break;
            default:
                target.unsetAltLang();
                break;
        }
    }
}
