/*
 * Shadow operation that groups child operations and draws them together under one stored matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class DrawableGroup extends Gradient.ShadowOperation
{
    public final Matrix matrix;

    public final ArrayList<Gradient.ShadowOperation> children;

    public DrawableGroup(ArrayList<Gradient.ShadowOperation> children, Matrix matrix)
    {
        this.children = children;
        this.matrix = matrix;
    }

    // Draws every child with this group's own matrix; the passed matrix is not used.
    @Override
    public final void draw(Matrix transform, ShadowDrawer shadowDrawer, int shadowSize, Canvas canvas)
    {
        ArrayList<Gradient.ShadowOperation> list = this.children;
        // The size is read once, so the loop covers the children present when drawing starts.
        int size = list.size();
        int index = 0;
        while (index < size) {
            Gradient.ShadowOperation child = list.get(index);
            index++;
            // Children draw in list order, so later children paint over earlier ones.
            child.draw(this.matrix, shadowDrawer, shadowSize, canvas);
        }

    }
}
