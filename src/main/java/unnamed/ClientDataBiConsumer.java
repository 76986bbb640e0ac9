/*
 * ClientDataBiConsumer wraps a spreadsheet client-data XML bean as a two-argument callback that
 * writes one indexed entry. The constant kind chosen at construction decides which array of the
 * bean is touched.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataBiConsumer implements BiConsumer {
    public final int kind;
    public final CTClientDataImpl data;

    public ClientDataBiConsumer(CTClientDataImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object index, Object value) {
        // Kind 0 sets the camera entry at the index, and kind 1 sets the formula-link string. Any
        // other kind inserts a row-hidden value instead of replacing one. The index must be a
        // non-null Integer, or unboxing throws.
        switch (this.kind) {
            case 0:
                this.data.setCameraArray(((Integer) index).intValue(), (STTrueFalseBlank.Enum) value);
                break;
            case 1:
                this.data.setFmlaLinkArray(((Integer) index).intValue(), (String) value);
                break;
            default:
                this.data.insertRowHidden(((Integer) index).intValue(), (STTrueFalseBlank.Enum) value);
                break;
        }
    }
}
