/*
 * Function over a CTTxbxContentImpl, keyed by an Integer index, where the selector from the
 * constructor picks the operation: 0 reads the OMath element at that index, and any other value
 * inserts a new Sdt element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentGetter implements Function {
    public final int switchingField;
    public final CTTxbxContentImpl target;

    public TxbxContentGetter(CTTxbxContentImpl target, int i) {
        this.switchingField = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.switchingField;
        CTTxbxContentImpl target = this.target;
        int index = (Integer) obj;
        switch (i) {
            case 0:
                return target.getOMathArray(index);
            default:
                // Unlike the read in case 0, this branch changes the target each time apply is
                // called.
                return target.insertNewSdt(index);
        }
    }
}
