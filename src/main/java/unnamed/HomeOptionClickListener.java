package unnamed;

import android.view.View;

/**
 * Click listener of the home screen. kind 0 is the area mode's translate engine row, 1 the third
 * float ball style.
 */
public final class HomeOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HomeOptionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        switch (kind) {
            case 0:
                if (fragment.isAdded()) {
                    fragment.showBottomTranslateTypeDialog();
                }
                return;
            case 1:
                fragment.saveStyle(2);
                return;
            default:
                return;
        }
    }
}
