/*
 * Turns a boxed Integer index into a child of a text-box content object. Kind 0 reads the table at
 * that index; any other kind inserts a new custom-XML move-to range start there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class FunctionByKind3 implements Function {
    public final int kind;
    public final CTTxbxContentImpl target;

    public FunctionByKind3(CTTxbxContentImpl cTTxbxContentImpl, int i) {
        this.kind = i;
        this.target = cTTxbxContentImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getTblArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewCustomXmlMoveToRangeStart(((Integer) obj).intValue());
        }
    }
}
