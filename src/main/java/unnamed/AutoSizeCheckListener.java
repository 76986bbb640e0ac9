package unnamed;

import android.widget.CompoundButton;

import com.mg.translation.floatview.ResultSettingView;

/**
 * Check listener for the auto text size switch. mode picks the branch and target is cast to the
 * type that branch expects.
 */
public final class AutoSizeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public AutoSizeCheckListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 1:
            default: {
                ResultSettingView view = (ResultSettingView) target;
                // Saved first, so updateAutoSizeViews reads the new value.
                PreferenceStore2.getInstance(view.appContext).putBoolean("TEXTSIZE_AUTO_KEY", isChecked);
                view.updateAutoSizeViews();
                return;
            }
        }
    }
}
