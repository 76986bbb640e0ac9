/*
 * Shows the chat settings screen. It reads the stored style number and the edit-text switch state
 * from PreferenceStore2 and shows both in the binding. It then attaches a ClickHandler2 and a
 * CheckedChangeListener, each built with this fragment and a case number (9 and 0) that selects
 * what it does.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.mg.yurao.R;

public class ChatSettingFragment extends BaseBindingFragment<ChatSettingBinding> {

    public TranslateModeDialog presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_chat_setting;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.initData();

        // Style falls back to 0, the simple style, when no value has been stored yet.
        int style = PreferenceStore2.getInstance(requireContext())
                .getInt("STYLE_KEY", 0);
        mViewDataBinding.styleLabel.setText(styleName(style));
        mViewDataBinding.styleRow.setOnClickListener(new ClickHandler2(this, 9));

        // The switch starts checked when nothing has been saved for this key.
        boolean chatEditTextType = PreferenceStore2.getInstance(requireContext()).getBoolean("CHAT_EDITTEXT_TYPE_KEY", true);
        mViewDataBinding.editTextSwitch.setChecked(chatEditTextType);
        mViewDataBinding.editTextSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

    }


    /**
     * Maps 0, 1 and 2 to the simple, ordinary and speed labels; any other stored number gives an
     * empty label instead of failing.
     */
    public final String styleName(int style) {
        if (style == 0) return getString(TranslationStrings.style_simple_str);
        if (style == 1) return getString(TranslationStrings.style_ordinary_str);
        if (style == 2) return getString(TranslationStrings.style_speed_str);
        return "";
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void removeObserveForever() {
    }
}
