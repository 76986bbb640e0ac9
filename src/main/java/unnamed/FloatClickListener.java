package unnamed;

import android.view.View;

import com.mg.yurao.module.setting.SettingFloatFragment;

/**
 * Key rows of SettingFloatFragment: 0 = click, 1 = double click, 2 = long press. The key dialog
 * numbers them 1 to 3.
 */
public final class FloatClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public FloatClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ((SettingFloatFragment) target).showKeyDialog(mode + 1);
    }
}
