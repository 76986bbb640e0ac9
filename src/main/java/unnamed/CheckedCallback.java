package unnamed;

import android.widget.CompoundButton;

import com.mg.yurao.module.image.TextFragmentV4;

/**
 * Checked-change listener of the text tab: mode 4 is the AI enhancement switch. Changes made by
 * code (updatingCheckState set) are ignored; the user's change turns AI mode on or off for the
 * next translation.
 */
public final class CheckedCallback implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (mode != 4) return;
        TextFragmentV4 fragment = (TextFragmentV4) target;
        if (fragment.updatingCheckState) return;
        if (isChecked) {
            fragment.aiMode = true;
            if (fragment.viewModel != null) fragment.viewModel.aiEnabled.setValue(true);
        } else {
            fragment.resetAiMode();
        }
    }
}
