/*
 * PresetColorIntConsumer wraps a DrawingML preset-color bean as a callback that removes one
 * indexed child. The kind fixed at construction selects whether saturation or
 * saturation-modulation entries are removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorIntConsumer implements Consumer {
    public final int kind;
    public final CTPresetColorImpl data;

    public PresetColorIntConsumer(CTPresetColorImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kind 0 removes the saturation entry at the index, and any other kind removes the
        // saturation-modulation entry. The argument must be a non-null Integer.
        switch (this.kind) {
            case 0:
                this.data.removeSat(((Integer) obj).intValue());
                break;
            default:
                this.data.removeSatMod(((Integer) obj).intValue());
                break;
        }
    }
}
