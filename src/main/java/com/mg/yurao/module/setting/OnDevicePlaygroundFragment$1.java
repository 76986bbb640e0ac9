/*
 * Spinner listener for the source-language list; it copies the selected position straight into the
 * fragment's sourceIndex, which indexes LANGUAGE_CODES directly because the source list keeps Auto
 * at position 0.
 */
package com.mg.yurao.module.setting;

import android.view.View;
import android.widget.AdapterView;

class OnDevicePlaygroundFragment$1 implements AdapterView.OnItemSelectedListener {

    public final OnDevicePlaygroundFragment fragment;

    public OnDevicePlaygroundFragment$1(OnDevicePlaygroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.sourceIndex = position;
    }

    /**
     * Clearing the selection leaves sourceIndex unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
