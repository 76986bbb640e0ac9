/*
 * Clears one optional attribute of a fixed `CTTextCharacterProperties` when run, chosen by `kind`:
 * kumimoji for 0, the effect DAG for 1, noProof for any other value.
 */
package unnamed;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class UnsetPropertyRunnable implements Runnable {
    public final int kind;
    public final CTTextCharacterProperties target;
    public UnsetPropertyRunnable(CTTextCharacterProperties target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Copied into locals once, so each run clears exactly one attribute, and each instance
        // clears the same one every time.
        int kind = this.kind;
        CTTextCharacterProperties property = this.target;
        switch (kind) {
            case 0:
                property.unsetKumimoji();
                return;
            case 1:
                property.unsetEffectDag();
                return;
            default:
                property.unsetNoProof();
                return;
        }
    }
}
