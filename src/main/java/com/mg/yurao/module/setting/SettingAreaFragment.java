/*
 * Shows and edits area-translation settings. On view creation it reads two copy toggles, the area
 * type and the result show type from the key-value store, shows them, and attaches switch and
 * click listeners that each receive this fragment plus an int code. Two event-bus observers listen
 * for area-type and show-type change messages: initView registers them and releaseResources
 * removes them. They are built as fields when the fragment is constructed, so they exist before
 * initView uses them, and the same instances are removed later.
 */
package com.mg.yurao.module.setting;

import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import unnamed.ReadingBinding;
import com.mg.yurao.module.pop.BottomAreaShowDialog;
import com.mg.yurao.module.pop.BottomAreaTypeDialog;

import unnamed.AreaClickListener;
import unnamed.AreaObserver;
import unnamed.AreaSwitchListener;

public class SettingAreaFragment extends BaseFragment<ReadingBinding> {

    /**
     * Public fields, so code outside this class can reach the two bottom dialogs.
     */
    public BottomAreaTypeDialog areaTypeDialog;
    public BottomAreaShowDialog areaShowDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_area_setting;
    }

    @Override
    public void initView() {
        LiveEventBus.get("KEY_AREA_TYPE_TYPE_CHANGE", String.class).observe(this, typeChangeObserver);
        LiveEventBus.get("KEY_AREA_SHOW_TYPE_CHANGE", String.class).observe(this, showTypeObserver);
    }

    @Override
    public void releaseResources() {
        // Removes the exact observer instances added in initView; fresh instances would not match,
        // and the originals would stay registered.
        LiveEventBus.get("KEY_AREA_TYPE_TYPE_CHANGE", String.class).removeObserver(typeChangeObserver);
        LiveEventBus.get("KEY_AREA_SHOW_TYPE_CHANGE", String.class).removeObserver(showTypeObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean autoCopyState = MmkvUtils.getInstance(requireContext()).getBoolean("setting_auto_copy_source_state",false);
        // The stored state is applied before the listener is attached, so restoring it does not
        // fire the listener and write the value back.
        binding.settingAutoCopySourceSwitch.setChecked(autoCopyState);
        binding.settingAutoCopySourceSwitch.setOnCheckedChangeListener(new AreaSwitchListener(this,0));

        boolean screenshotState = BaseUtils.isAutoCopyResultState(requireContext());
        binding.settingAutoCopyTranslateSwitch.setChecked(screenshotState);
        binding.settingAutoCopyTranslateSwitch.setOnCheckedChangeListener(new AreaSwitchListener(this,1));

        // The area type defaults to 0 when nothing is stored; getAreaTypeName turns it into the
        // label shown in the summary line.
        int areaType = MmkvUtils.getInstance(requireContext()).getInt("AREA_TYPE_KEY",0);
        binding.settingTranslateTypeSummaryTitleview.setText(getAreaTypeName(areaType));
        binding.settingAutoCopyTranslateLayout.setOnClickListener(new AreaClickListener(this,0));

        int showType = BaseUtils.getAreaShowType(requireContext());
        String showTypeStr = "";
        // Only 0 and 1 have labels; any other stored value leaves the title empty.
        switch (showType){
            case 0:
                showTypeStr = getString(R.string.show_result_screen_str);
                break;
            case 1:
                showTypeStr = getString(R.string.show_result_dialog_str);
                break;
        }
        binding.settingTranslateTypeTitleview.setText(showTypeStr);
        //选择翻译结果展示方式
        binding.settingTranslateTypeLayout.setOnClickListener(new AreaClickListener(this,1));
    }

    public final AreaObserver typeChangeObserver = new AreaObserver(this, 0);

    public final AreaObserver showTypeObserver = new AreaObserver(this, 1);

    /**
     * Maps 0, 1 and 2 to their string resources. For example, 2 gives the single-gesture label,
     * while 3 or -1 fall through to an empty string.
     */
    public String getAreaTypeName(int areaType) {
        switch (areaType){
            case 0:
                return getString(R.string.area_setting_gesture_str);
            case 1:
                return getString(R.string.area_setting_frame_str);
            case 2:
                return getString(R.string.area_setting_signle_gesture_str);
        }
        return "";
    }
}
