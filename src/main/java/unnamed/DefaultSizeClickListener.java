package unnamed;

import android.view.View;

/**
 * Click holder of the home screen.
 * mode 6: the area-mode tab (sourceLangLabelLayout) switches the home fragment to mode 2 (area).
 */
public final class DefaultSizeClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public DefaultSizeClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 6:
                ((HomeFragment) target).setMode(2);
                break;
        }
    }
}
