/*
 * Listens for window insets on a view. When the given floating toolbar layout has any of its four
 * flags set, it copies the combined display-cutout, IME and system-bar insets into that layout's
 * fields and calls its a() method. The insets object is returned unchanged in either case.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;

public final class FloatingToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final FloatingToolbarLayout toolbarLayout;

    public FloatingToolbarInsetsListener(FloatingToolbarLayout floatingToolbarLayout) {
        this.toolbarLayout = floatingToolbarLayout;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        FloatingToolbarLayout floatingToolbarLayout = this.toolbarLayout;
        // Nothing to update unless one of the layout's inset flags is set
        if (!floatingToolbarLayout.a && !floatingToolbarLayout.c && !floatingToolbarLayout.b && !floatingToolbarLayout.d) {
            return insets;
        }
        // Asking for the union of the three types gives, per side, the largest inset among them,
        // so a visible keyboard counts as well as the bars.
        Insets insets2 = insets.getInsets(WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.systemBars());
        floatingToolbarLayout.f = insets2.bottom;
        floatingToolbarLayout.g = insets2.top;
        floatingToolbarLayout.i = insets2.right;
        floatingToolbarLayout.h = insets2.left;
        // Called only after all four fields hold the new values.
        floatingToolbarLayout.a();
        return insets;
    }
}
