/*
 * Routes window insets applied to a view through ViewGroupCompat.b and returns its result.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

public final class ViewGroupInsetsListener implements View.OnApplyWindowInsetsListener{

    @Override
    public final WindowInsets onApplyWindowInsets(View view,WindowInsets insets) {
        return ViewGroupCompat.b(view,insets);
    }

}
