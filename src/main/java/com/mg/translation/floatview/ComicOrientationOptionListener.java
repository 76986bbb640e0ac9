/*
 * Saves a comic orientation choice under setting_comic_Orientation_key and shows the matching
 * entry of localeArray as the label. It then posts an empty string on
 * KEY_COMIC_ORIENTATION_TYPE_CHANGE to announce the change.
 */
package com.mg.translation.floatview;

import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.PreferenceStore2;

/**
 * Persists the selected comic orientation and updates the settings label.
 */
public final class ComicOrientationOptionListener implements FloatOptionSelectView.OnOptionSelectListener {

    public final ComicSettingView view;
    public final String[] localeArray;

    public ComicOrientationOptionListener(ComicSettingView view, String[] localeArray) {
        this.localeArray = localeArray;
        this.view = view;
    }

    @Override
    public void onOptionSelected(int position, String item) {
        ComicSettingView __ = view;
        PreferenceStore2.getInstance(__.appContext).putInt(position, "setting_comic_Orientation_key");
        // position indexes localeArray, so the option list and this array must have the same order
        // and length.
        __.binding.orientationTextview.setText(localeArray[position]);
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).post("");
    }

}
