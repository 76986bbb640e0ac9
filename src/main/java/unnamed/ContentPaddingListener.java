package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a content view clear of the system bars, which the edge-to-edge window draws over. Kind 0
 * (BaseToolbarActivity's overlay at the bottom of the screen) keeps clear of the navigation bar;
 * the toolbar above already keeps the content below the status bar. Kind 14 (MainActivity's pager)
 * keeps clear of the status bar only, as the bottom navigation below it takes the navigation bar.
 */
public final class ContentPaddingListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public ContentPaddingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        switch (kind) {
            case 14:
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
                break;
            default:
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
                break;
        }
        return insets;
    }
}
