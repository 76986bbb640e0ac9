/*
 * Wraps a CTTxbxContentImpl as a Function from an Integer index, with kind choosing the call: 0
 * calls getProofErrArray, 1 insertNewCustomXmlMoveToRangeEnd and any other value
 * insertNewCustomXmlDelRangeEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TextboxContentFunction implements Function {
    public final int kind;
    public final CTTxbxContentImpl impl;

    public TextboxContentFunction(CTTxbxContentImpl cTTxbxContentImpl, int i) {
        this.kind = i;
        this.impl = cTTxbxContentImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        CTTxbxContentImpl cTTxbxContentImpl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return cTTxbxContentImpl.getProofErrArray(intValue);
            case 1:
                return cTTxbxContentImpl.insertNewCustomXmlMoveToRangeEnd(intValue);
            default:
                return cTTxbxContentImpl.insertNewCustomXmlDelRangeEnd(intValue);
        }
    }
}
