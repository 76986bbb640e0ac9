/*
 * Adapts removal of an indexed color modifier from one system color to a Consumer of Integer: type
 * 0 removes the shade at that index, any other value the lumMod entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorModifierRemover implements Consumer {
    public final CTSystemColorImpl systemColor;
    public final int type;

    public SystemColorModifierRemover(CTSystemColorImpl systemColor, int type) {
        this.type = type;
        this.systemColor = systemColor;
    }

    @Override
    public final void accept(Object obj) {
        switch (type){
            case 0:
                systemColor.removeShade(((Integer) obj).intValue());
                return;
            default:
                systemColor.removeLumMod(((Integer) obj).intValue());
                return;

        }

    }

}
