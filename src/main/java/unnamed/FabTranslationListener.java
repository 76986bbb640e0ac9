/*
 * Moves a floating action button by the value the bottom app bar's h method gives for a stored
 * index, then shows it. The translation is set before show is called, and a fresh FabShowCallback
 * is passed on each call.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationListener extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;
    public final int index;

    public FabTranslationListener(BottomAppBar bottomAppBar, int index) {
        this.bottomAppBar = bottomAppBar;
        this.index = index;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a
    public final void a(FloatingActionButton floatingActionButton) {
        int x = BottomAppBar.x;
        floatingActionButton.setTranslationX(this.bottomAppBar.h(this.index));
        floatingActionButton.show(new FabShowCallback());
    }
}
