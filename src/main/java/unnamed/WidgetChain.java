/*
 * Record of chain state around one layout widget. Only widget, position and axis are set on
 * construction; every other field starts at its default (null, 0, false or 0.0f) and is assigned
 * from outside.
 */
package unnamed;

import java.util.ArrayList;

public final class WidgetChain {
    public final LayoutWidget widget;
    public final int position;
    public final boolean isHorizontal;
    public LayoutWidget first;
    public int firstIndex;
    public LayoutWidget firstVisible;
    public LayoutWidget last;
    public int lastIndex;
    public LayoutWidget lastVisible;
    public LayoutWidget previous;
    public LayoutWidget next;
    public boolean isFirstInChain;
    public boolean isLastInChain;
    public boolean hasLeft;
    public boolean hasRight;
    public float weight = 0.0f;
    /**
     * Null until assigned, since no list is created here.
     */
    public ArrayList<LayoutWidget> widgets;

    public WidgetChain(LayoutWidget widget, int pos, boolean isHorizontal) {
        this.widget = widget;
        this.position = pos;
        this.isHorizontal = isHorizontal;
    }
}
