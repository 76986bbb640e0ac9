/*
 * Binds a CTClientDataImpl to a kind code so that one Function object either reads an indexed
 * array entry or inserts a new element at an index. The kind is fixed at construction and picks
 * which accessor apply calls.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataGetter implements Function {
    public final int kind;
    public final CTClientDataImpl data;
    public ClientDataGetter(CTClientDataImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object apply(Object p1) {
        // Kinds 0 and 6 insert a new element at index p1 instead of reading one. Any kind outside
        // 0 to 6 reaches the FmlaRange accessor.
        switch (kind) {
            case 0:
                return data.insertNewAutoScale((int) p1);
            case 1:
                return data.getTextVAlignArray((int) p1);
            case 2:
                return data.getColHiddenArray((int) p1);
            case 3:
                return data.xgetJustLastXArray((int) p1);
            case 4:
                return data.getSecretEditArray((int) p1);
            case 5:
                return data.xgetLCTArray((int) p1);
            case 6:
                return data.insertNewSecretEdit((int) p1);
            default:
                return data.xgetFmlaRangeArray((int) p1);
        }
    }
}
