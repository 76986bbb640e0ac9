/*
 * Holds mutable touch state: an enabled flag, start, offset and touch coordinates, plus a position
 * provider.
 */
package unnamed;

import com.mg.translation.floatview.mode.ArrowPositionProvider;

public final class FloatSelectionTouchState {
    public boolean enabled;
    public float startX, startY;
    public float offsetX, offsetY;
    public float touchX, touchY;
    public ArrowPositionProvider mode;


    public interface FloatMode {


    }
}
