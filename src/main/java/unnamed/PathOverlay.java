/*
 * Base for overlays that keep a path built from a shape model within a bounds rectangle.
 * Subclasses attach to a frame layout and report whether they are active.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract class PathOverlay {
    public ShapeModel clipSource;
    public final Path path = new Path();
    public boolean visible = false;
    public boolean enabled = false;
    public RectF bounds = new RectF();

    public abstract void attach(FrameLayout frameLayout);

    public abstract boolean isActive();

    public final void drawBounds() {
        RectF rectf = this.bounds;
        // An inverted rectangle is skipped, but one with equal edges still builds. A null
        // clipSource leaves the path as it was.
        if (rectf.left > rectf.right || rectf.top > rectf.bottom) {
            return;
        }
        ShapeModel shapeModel = this.clipSource;
        if (shapeModel != null) {
            ShapePathBuilder.InstanceHolder.instance.buildPath(shapeModel, null, 1.0f, this.bounds, null, this.path);
        }
    }
}
