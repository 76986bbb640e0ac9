/*
 * Maps a boxed Integer index to a child of a content-control row, with type choosing the action: 0
 * reads the table row at that index, 1 inserts a new oMathPara at it, and any other value inserts
 * a new permEnd there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowGetter implements Function {
    public final int type;
    public final CTSdtContentRowImpl target;

    public SdtRowGetter(CTSdtContentRowImpl target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return this.target.getTrArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewOMathPara(((Integer) obj).intValue());
            default:
                return this.target.insertNewPermEnd(((Integer) obj).intValue());
        }
    }
}
