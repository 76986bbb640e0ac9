/*
 * Turns one CTSdtContentCellImpl into a Consumer that deletes the child at each index it receives:
 * kind 0 removes a CustomXml element, and any other kind a Tc element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentRemover2 implements Consumer {
    public final int kind;
    public final CTSdtContentCellImpl target;

    public SdtContentRemover2(final CTSdtContentCellImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        int kind = this.kind;
        final CTSdtContentCellImpl target = this.target;
        // Each removal renumbers the later entries, so indexes 0 then 1 remove the first and third
        // originals.
        final int intValue = (int)o;
        switch (kind) {
            case 0: {
                target.removeCustomXml(intValue);
                break;
            }
            default: {
                target.removeTc(intValue);
                break;
            }
        }
    }
}
