/*
 * Saves the flag of the key picked for a single click and shows that key's name in the setting
 * view.
 */
package com.mg.translation.floatview;

import com.mg.translation.vo.KeyVo;

import unnamed.PreferenceStore2;

public final class ClickKeySelectListener implements FloatOptionSelectView.OnOptionSelectListener {
    public final FloatSettingView settingView;

    public ClickKeySelectListener(FloatSettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public final void onOptionSelected(int index, String text) {
        // An index outside the key list, such as -1 or the list size, is ignored: nothing is saved
        // and the label is unchanged.
        if (index >= 0 && index < this.settingView.keyVos.size()) {
            KeyVo keyVo = this.settingView.keyVos.get(index);
            PreferenceStore2.getInstance(this.settingView.appContext).putInt(keyVo.getFlag(), "FLOAT_KEY_CLICK_VALUE");
            this.settingView.binding.clickKeyText.setText(keyVo.getName());
        }
    }
}
