/*
 * Function on a CTTxbxContentImpl indexed by an Integer: kind 0 returns the ins element at that
 * index, and any other kind inserts a new proofErr element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TextboxContentFunction2 implements Function {
    public final int kind;
    public final CTTxbxContentImpl target;

    @Override
    public final Object apply(Object index) {
        switch (this.kind) {
            default: {
                return this.target.insertNewProofErr(((Integer)index).intValue());
            }
            case 0: 
        }
        return this.target.getInsArray(((Integer)index).intValue());
    }

    public TextboxContentFunction2(CTTxbxContentImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }
}
