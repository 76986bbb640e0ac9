package com.mg.yurao.module.setting;

import android.view.View;
import android.widget.AdapterView;

import com.mg.base.MmkvUtils;

/**
 * Speed spinner listener. pos indexes speedOptions directly, so the spinner adapter must have the
 * same order and at most six items. A larger position throws IndexOutOfBoundsException.
 */
public class SettingFullScreenFragment$8 implements AdapterView.OnItemSelectedListener {
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$8(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Callback method to be invoked when an item in this view has been selected. This callback is
     * invoked only when the newly selected position is different from the previously selected position or if
     * there was no selected item.
     *
     * @param parent The AdapterView where the selection happened
     * @param v      The view within the AdapterView that was clicked
     * @param pos    The position of the view in the adapter
     * @param id     The row id of the item that is selected
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
        Float speed = SettingFullScreenFragment.speedOptions.get(pos);
        // Stores the rate as a float, which syncSpeedRate later maps back to a position.
        MmkvUtils.getInstance(fragment.requireContext()).putFloat("SPEED_RATE_KEY", speed);
        MmkvUtils.getInstance(fragment.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f);
    }

    /**
     * Callback method to be invoked when the selection disappears from this
     * view. The selection can disappear for instance when touch is activated
     * or when the adapter becomes empty.
     *
     * @param parent The AdapterView that now contains no selected item.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
