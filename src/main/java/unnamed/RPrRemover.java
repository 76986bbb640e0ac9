package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrRemover implements Consumer {
    public final int switchingField;
    public final CTRPrOriginalImpl target;

    public RPrRemover(CTRPrOriginalImpl target, int i) {
        this.switchingField = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.switchingField;
        CTRPrOriginalImpl target = this.target;
        // A null argument fails on unboxing before anything is removed.
        int index = (Integer) obj;
        switch (i) {
            case 0:
                target.removeNoProof(index);
                return;
            default:
                target.removeI(index);
                return;
        }
    }
}
