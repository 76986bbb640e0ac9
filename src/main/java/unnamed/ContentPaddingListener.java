package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a content view clear of the system bars, which the edge-to-edge window draws over. Kind 0
 * (BaseToolbarActivity's overlay) keeps clear of the bars on every side; kind 14 (MainActivity's
 * pager) only of the status bar, as the bottom navigation below it takes the navigation bar.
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
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                break;
        }
        return insets;
    }
}
