/*
 * Saves the chosen tone's position under translate_tone_value and shows the option text in the
 * tone label. It then broadcasts that text on TRANSLATE_TONE_CHANGE.
 */
package com.mg.translation.floatview;

import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.PreferenceStore2;

/**
 * Stores the chosen translation tone preference and updates its label.
 */
public final class CommonToneOptionListener implements FloatOptionSelectView.OnOptionSelectListener {

    public final CommonSettingView view;

    public CommonToneOptionListener(CommonSettingView view) {
        this.view = view;
    }

    @Override
    public void onOptionSelected(int position, String item) {
        CommonSettingView __ = view;
        // The position, not the text, is what gets persisted; subscribers receive the text
        // instead.
        PreferenceStore2.getInstance(__.appContext).putInt(position, "translate_tone_value");
        __.binding.toneText.setText(item);
        LiveEventBus.get("TRANSLATE_TONE_CHANGE", String.class).post(item);
    }

}
