/*
 * Maps an Integer position to an element of a scRGB color: index 0 reads the existing
 * inverse-gamma element, 1 inserts a new saturation-modulation element, and any other index
 * inserts a new alpha offset. A null position throws on unboxing.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;

// 按 index 对 CTScRgbColorImpl 的数组元素执行获取或插入
public final class ScRgbColorGetter implements Function {
    public final int index;
    public final CTScRgbColorImpl impl;

    public ScRgbColorGetter(CTScRgbColorImpl impl, int index) {
        this.index = index;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object object) {
        int position = (Integer)object;
        switch (this.index) {
            default: {
                return this.impl.insertNewAlphaOff(position);
            }
            case 1: {
                return this.impl.insertNewSatMod(position);
            }
            case 0:
        }
        return this.impl.getInvGammaArray(position);
    }
}
