/*
 * Settings screen for the floating icon. initData reads the size and alpha preferences to size and
 * fade the preview iconView, and labels three rows with the mode titles for the click,
 * double-click and long-click values. onViewCreated runs initData and then attaches listeners to
 * the switches, seek bars and rows. The observer subscribes to the "KEY_TYPE_CHANGE" event in
 * initObserveForever and unsubscribes in removeObserveForever. showDialog keeps at most one
 * FloatKeyDialog open.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;

public class FloatSettingFragment extends BaseBindingFragment<SettingsPanelBinding2> {
    public FloatSettingFragment() {
        // Created once in the constructor, so observe and removeObserver receive the same instance
        // and the removal matches.
        observer = new SettingsObserver(this, 3);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_float_setting;
    }

    @Override
    public final void initData() {
        super.initData();
        int KEY_FLOAT_SIZE = (int) (long) PreferenceStore.getInstance(requireContext()).preferences.getInt("key_float_size", 10);
        int KEY_FLOAT_ALPHA = PreferenceStore.getInstance(requireContext()).preferences.getInt("key_float_alpha", 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewDataBinding.iconView.getLayoutParams();
        // Size is scaled in tenths of float_width: the default 10 gives the full dimension and 5
        // gives half of it.
        params.width = params.height = (int) (KEY_FLOAT_SIZE * getResources().getDimensionPixelOffset(DimenResources.float_width) / 10.0F);
        // Alpha is stored as transparency steps, so 0 gives fully opaque 1.0, 3 gives 0.7 and 10
        // makes the icon invisible.
        mViewDataBinding.iconView.setAlpha((10 - KEY_FLOAT_ALPHA) / 10.0f);
        // The edited params are set back so the new width and height are applied.
        mViewDataBinding.iconView.setLayoutParams(params);

        // The defaults 0, 5 and 2 label the rows with the first, sixth and third titles of
        // getModeTitle until the user picks a value.
        int FLOAT_KEY_CLICK_VALUE = PreferenceStore2.getInstance(requireContext()).getInt("FLOAT_KEY_CLICK_VALUE", 0);
        mViewDataBinding.seekBarLabel.setText(getModeTitle(FLOAT_KEY_CLICK_VALUE));

        int FLOAT_KEY_DOUBLE_CLICK_VALUE = PreferenceStore2.getInstance(requireContext()).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5);
        mViewDataBinding.switchLabel.setText(getModeTitle(FLOAT_KEY_DOUBLE_CLICK_VALUE));

        int FLOAT_KEY_LONG_CLICK_VALUE = PreferenceStore2.getInstance(requireContext()).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2);
        mViewDataBinding.extraLabel.setText(getModeTitle(FLOAT_KEY_LONG_CLICK_VALUE));
    }

    @Override
    public final void initObserveForever() {
        LiveEventBus.get("KEY_TYPE_CHANGE", String.class).observe(this, observer);
    }

    /**
     * Keys outside 0 to 6 return an empty string, which leaves the label blank.
     */
    public final String getModeTitle(int key) {
        switch (key) {
            case 0:
                return this.getString(StringResources.function_full_translate_str);
            case 1:
                return this.getString(StringResources.function_area_translate_str);
            case 2:
                return this.getString(StringResources.function_menu_translate_str);
            case 3:
                return this.getString(StringResources.function_auto_translate_str);
            case 4:
                return this.getString(StringResources.setting_long_subtit_translate_str);
            case 5:
                return this.getString(StringResources.setting_long_none_translate_str);
            case 6:
                return this.getString(StringResources.dialog_title_name);
        }
        return "";
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs initData before the listeners are attached, so the preview and labels show the
        // stored values.
        initData();
        // Each control is set from storage before its listener is attached, so the initial
        // setChecked or setProgress does not fire a listener or write the value back.
        mViewDataBinding.extraSwitch.setChecked(AppHelper.isFloatTieBian(requireContext()));
        mViewDataBinding.extraSwitch.setOnCheckedChangeListener(new FloatAutoAlignSwitchListener(this, 0));
        mViewDataBinding.switchView.setChecked(AppHelper.isFloatHidden(requireContext()));
        mViewDataBinding.switchView.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));

        int KEY_FLOAT_SIZE = (int) (long) PreferenceStore.getInstance(requireContext()).preferences.getInt("key_float_size", 10);
        mViewDataBinding.extraSeekBar.setProgress(KEY_FLOAT_SIZE);
        mViewDataBinding.extraSeekBar.setOnSeekBarChangeListener(new FloatSizeSeekListener(this));

        int KEY_FLOAT_ALPHA = PreferenceStore.getInstance(requireContext()).preferences.getInt("key_float_alpha", 0);
        mViewDataBinding.seekBar.setProgress(KEY_FLOAT_ALPHA);
        mViewDataBinding.seekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));

        mViewDataBinding.seekBarRow.setOnClickListener(new SwitchClickListener(this, 10));
        mViewDataBinding.switchRow.setOnClickListener(new ActionClickListener2(this, 20));
        mViewDataBinding.extraRow.setOnClickListener(new DispatchClickListener(this, 17));
    }

    public final void showDialog(int type) {
        // An open dialog is dismissed and cleared first, so repeated calls never stack dialogs.
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
            dialog = null;
        }
        FragmentActivity fragmentActivity = requireActivity();
        FloatKeyDialog dialog1 = new FloatKeyDialog(fragmentActivity, StyleRes.BottomDialogStyle);
        // context and keyType are assigned directly after construction and must be set before
        // show().
        dialog1.context = fragmentActivity;
        dialog1.keyType = type;
        dialog = dialog1;
        dialog1.show();
    }

    @Override
    public final void removeObserveForever() {
        // Must use the same observer passed to observe in initObserveForever, or the subscription
        // stays active.
        LiveEventBus.get("KEY_TYPE_CHANGE", String.class).removeObserver(observer);
    }

    /**
     * The dialog currently shown, or null when none has been opened or it was replaced.
     */
    public FloatKeyDialog dialog;

    public final SettingsObserver observer;
}
