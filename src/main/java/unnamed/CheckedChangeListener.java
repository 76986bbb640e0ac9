/*
 * One checked-change listener whose mode picks the owning fragment type and what a toggle does.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;

    public final BaseBindingFragment owner;

    public CheckedChangeListener(BaseBindingFragment field, int mode) {
        this.mode = mode;
        this.owner = field;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int temp = mode;
        Object temp2 = owner;
        switch (temp) {
            case 0: {
                // Mode 0 requires a ChatSettingFragment and stores the checked state under
                // CHAT_EDITTEXT_TYPE_KEY.
                ChatSettingFragment chatSettingFragment = (ChatSettingFragment) temp2;
                PreferenceStore2.getInstance(chatSettingFragment.requireContext()).putBoolean("CHAT_EDITTEXT_TYPE_KEY", isChecked);
                break;
            }    
            default: {
                // Every other mode requires a FullScreenSettingFragment; an owner of the wrong
                // type throws ClassCastException here.
                FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) temp2;
                FullScreenSettingFragment.onTextSizeAutoChanged(fullScreenSettingFragment, isChecked);
                break;
            }
        }   
    }
}
