package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;

/**
 * Area-translation settings page on the fragment_area_setting binding (ReadingBinding, whose
 * field names follow DataBinderMapperImpl's order: settingTranslateTypeLayout/Titleview are the
 * result-show row and its value, settingAutoCopyTranslateLayout/settingTranslateTypeSummaryTitleview
 * the area-type row and its value). The dialogs it opens post KEY_AREA_*_CHANGE events, which
 * refresh the labels.
 */
public class AreaSettingFragment extends BaseBindingFragment<ReadingBinding> {

    /** The open result-show dialog (DispatchClickListener case 16); at most one at a time. */
    public Dialog dialog;
    /** The open area-type dialog (ActionClickListener2 case 19); at most one at a time. */
    public Dialog areaDialog;

    /** Final fields, so removeObserveForever removes the same instances that were registered. */
    public final HistoryObserver showTypeObserver = new HistoryObserver(this, 2);
    public final Observer<String> areaTypeObserver = value -> refreshAreaType();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_area_setting;
    }

    @Override
    public final void initObserveForever() {
        LiveEventBus.get("KEY_AREA_TYPE_TYPE_CHANGE", String.class).observe(this, areaTypeObserver);
        LiveEventBus.get("KEY_AREA_SHOW_TYPE_CHANGE", String.class).observe(this, showTypeObserver);
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("KEY_AREA_TYPE_TYPE_CHANGE", String.class).removeObserver(areaTypeObserver);
        LiveEventBus.get("KEY_AREA_SHOW_TYPE_CHANGE", String.class).removeObserver(showTypeObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mViewDataBinding == null) return;
        // Stored states are set before the listeners are attached, so restoring them fires none.
        mViewDataBinding.settingAutoCopySourceSwitch.setChecked(
                PreferenceStore2.getInstance(requireContext()).getBoolean("setting_auto_copy_source_state", false));
        mViewDataBinding.settingAutoCopySourceSwitch.setOnCheckedChangeListener(new SettingsCheckListener(this, 0));
        mViewDataBinding.settingAutoCopyTranslateSwitch.setChecked(
                PreferenceStore2.getInstance(requireContext()).getBoolean("setting_auto_copy_translate_state", false));
        mViewDataBinding.settingAutoCopyTranslateSwitch.setOnCheckedChangeListener(new FragmentSettingSwitchListener(this, 0));

        refreshAreaType();
        mViewDataBinding.settingAutoCopyTranslateLayout.setOnClickListener(new ActionClickListener2(this, 19));
        // The show-type label is filled the same way the change event fills it.
        showTypeObserver.onChanged(null);
        mViewDataBinding.settingTranslateTypeLayout.setOnClickListener(new DispatchClickListener(this, 16));
    }

    @Override
    public void onDestroyView() {
        // Dialogs hold the activity; they go with the view.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (areaDialog != null) {
            areaDialog.dismiss();
            areaDialog = null;
        }
        super.onDestroyView();
    }

    public final void refreshAreaType() {
        if (mViewDataBinding == null || !isAdded()) return;
        int areaType = PreferenceStore2.getInstance(requireContext()).getInt("AREA_TYPE_KEY", 0);
        mViewDataBinding.settingTranslateTypeSummaryTitleview.setText(getAreaTypeName(areaType));
    }

    /** Area types 0 to 2 have labels; any other value gives "". */
    public final String getAreaTypeName(int areaType) {
        switch (areaType) {
            case 0:
                return getString(R.string.area_setting_gesture_str);
            case 1:
                return getString(R.string.area_setting_frame_str);
            case 2:
                return getString(R.string.area_setting_signle_gesture_str);
            default:
                return "";
        }
    }
}
