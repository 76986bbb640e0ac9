/*
 * Holds layout measurements for reuse. All counts and positions start at zero, widths stays null
 * until assigned, and items starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutCache {
    public LayoutListener listener;
    public boolean loaded;
    public int[] widths = null;
    public int start = 0;
    public int end = 0;
    public int columnCount = 0;
    public int rowCount = 0;
    public int lineCount = 0;
    public int lineWidth = 0;
    public int lineHeight = 0;
    public final ArrayList items = new ArrayList();
}
