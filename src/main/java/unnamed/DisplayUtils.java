package unnamed;

import android.graphics.Point;
import android.view.Display;

/**
 * Display size before API 30.
 */
public final class DisplayUtils {

    /** The real size of the display in pixels, system bars included. */
    public static Point getDisplaySize(Display display) {
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }
}
