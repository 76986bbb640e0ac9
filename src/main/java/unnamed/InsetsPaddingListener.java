/*
 * Applies system bar insets to one view. It can set the view's height from the top inset and pads
 * the left, top and right edges by the bar sizes on top of fixed base padding.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int fixedHeight;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;
    public final View view;

    public InsetsPaddingListener(View view, int fixedHeightPx, int paddingLeft, int paddingTop, int paddingRight) {
        this.fixedHeight = fixedHeightPx;
        this.view = view;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insetsCompat) {
        Insets systemBars = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        View view = this.view;
        // A negative fixedHeight leaves the height alone. Otherwise, for example, 56 with a top
        // inset of 24 gives a height of 80.
        int i = this.fixedHeight;
        if (i >= 0) {
            view.getLayoutParams().height = systemBars.top + i;
            // Reassigning the same params makes the view request a new layout, which editing the
            // height field alone does not do.
            view.setLayoutParams(view.getLayoutParams());
        }
        // Padding is computed from the stored base values on every call, so repeated inset
        // dispatches do not add up; bottom padding is kept as it is.
        view.setPadding(this.paddingLeft + systemBars.left, this.paddingTop + systemBars.top, this.paddingRight + systemBars.right, view.getPaddingBottom());
        return insetsCompat;
    }
}
