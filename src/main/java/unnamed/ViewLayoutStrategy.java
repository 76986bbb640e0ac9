/*
 * Abstract geometry strategy that holds only an int mode fixed at construction. Subclasses supply
 * the rest: start and end margins, size, offset, count, rectangle creation, interpolation and
 * transforms written into a caller-supplied result rectangle, and how views are positioned and
 * clipped.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public abstract class ViewLayoutStrategy {
  public final int mode;

  public ViewLayoutStrategy(int mode) {
    this.mode = mode;
  }

  public abstract void applyRectInterpolation(RectF rect, RectF bounds, RectF result);

  public abstract void applyTransform(RectF rect, RectF bounds, RectF result);

  public abstract int getStartMargin();

  public abstract int getEndMargin();

  public abstract int getSize();

  public abstract int getOffset();

  public abstract void positionView(View view, int start, int end);

  public abstract RectF createRect(float left, float top, float right, float bottom);

  public abstract int getCount();

  public abstract void applyViewClip(View view, Rect rect, float dx, float dy);
}
