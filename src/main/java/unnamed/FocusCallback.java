package unnamed;

import android.view.View;

import com.mg.yurao.module.image.TextFragmentV4;

/**
 * Focus listener of the text tab's input field: mode 2 shows the input card's focus border while
 * the field has focus.
 */
public final class FocusCallback implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public FocusCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (mode == 2) {
            TextFragmentV4 fragment = (TextFragmentV4) target;
            if (fragment.textBinding != null) {
                fragment.textBinding.inputCardFocusBorder.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
