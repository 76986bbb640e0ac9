/*
 * Forwards each transition operation straight to the matching View method. setViewFlags instead
 * hands off to ViewCompatUtils, passing visibility first and the view second.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionProperties extends ViewFlagsHelper {
    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setBounds(View view, int left, int top, int right, int bottom) {
        // All four edges are set in one call rather than one setter per edge.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setViewFlags(View view, int visibility) {
        // ViewCompatUtils takes visibility before the view, which is the reverse of this method's
        // parameter order.
        ViewCompatUtils.setViewTransitionVisibility(visibility, view);
    }
}
