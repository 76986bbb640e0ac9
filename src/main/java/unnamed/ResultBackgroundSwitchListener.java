/*
 * Saves a switch's checked state to a preference store and refreshes the owning UI, the target and
 * keys being chosen by `kind`. Kind 0 needs a `ResultSettingView` target, and every other kind
 * needs a `FullScreenSettingFragment`.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mg.translation.floatview.ResultSettingView;

import java.util.ArrayList;

public final class ResultBackgroundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    public ResultBackgroundSwitchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int kind = this.kind;
        Object value = this.target;
        switch (kind) {
            case 0:
                ResultSettingView view = (ResultSettingView) value;
                int defaultDrawable2 = ResultSettingView.defaultValue;
                // The value is written before `updateThemeState`, so the theme update runs after
                // the new state is stored.
                PreferenceStore2.getInstance(view.appContext).putBoolean("setting_auto_text_background_and_color_state", isChecked);
                view.updateThemeState(isChecked);
                return;
            // Any other kind saves the hide-background flag, then refreshes the result view.
            default:
                FullScreenSettingFragment fragment = (FullScreenSettingFragment) value;
                ArrayList arrayList = FullScreenSettingFragment.SPEED_RATES;
                // Needs the fragment to be attached, since `requireContext` is called before the
                // flag is written.
                PreferenceStore.getInstance(fragment.requireContext()).putBoolean("key_hide_background_mode", isChecked);
                // (FullScreenSettingFragment has no control set to grey out here; no screen builds
                // this kind today.)
                fragment.refreshResultView();
                return;
        }
    }
}
