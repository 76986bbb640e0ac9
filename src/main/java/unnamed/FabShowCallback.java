/*
 * FabTranslationListener hands a new instance of this callback to FloatingActionButton.show; its b
 * override only reads the static BottomAppBar.x.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabShowCallback extends FloatingActionButton.a {
    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a
    public final void b() {
        int x = BottomAppBar.x;
    }
}
