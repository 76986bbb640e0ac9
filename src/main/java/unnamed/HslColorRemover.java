/*
 * Consumer that takes an Integer index and passes it to the held CTHslColorImpl: action 0 calls
 * removeInvGamma, any other action calls removeBlueOff.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

// 根据 action 从颜色中删除对应下标的元素
public final class HslColorRemover implements Consumer {
    public final int action;
    public final CTHslColorImpl color;

    public HslColorRemover(CTHslColorImpl color, int i) {
        this.action = i;
        this.color = color;
    }

    @Override
    public final void accept(Object value) {
        int i = this.action;
        CTHslColorImpl t = this.color;
        // The value must be a non-null Integer; anything else throws on the cast or the unboxing
        // before any removal.
        int intValue = ((Integer) value).intValue();
        switch (i) {
            case 0:
                t.removeInvGamma(intValue);
                return;
            default:
                t.removeBlueOff(intValue);
                return;
        }
    }
}
