/*
 * SmartTagRunConsumer wraps a smart-tag run bean as a callback that deletes one indexed custom-XML
 * range end. The kind set at construction picks which list is affected.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunConsumer implements Consumer {
    public final int kind;
    public final CTSmartTagRunImpl data;

    public SmartTagRunConsumer(CTSmartTagRunImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kind 0 removes a custom-XML deletion range end, and every other kind removes a
        // custom-XML move-to range end. Unboxing a null argument throws before any removal.
        switch (this.kind) {
            case 0:
                this.data.removeCustomXmlDelRangeEnd(((Integer) obj).intValue());
                break;
            default:
                this.data.removeCustomXmlMoveToRangeEnd(((Integer) obj).intValue());
                break;
        }
    }
}
