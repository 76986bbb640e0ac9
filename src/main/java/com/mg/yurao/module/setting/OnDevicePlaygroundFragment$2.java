/*
 * Spinner listener for the target-language list that writes a LANGUAGE_CODES index into the
 * fragment's targetIndex; the adapter it listens to holds every language name except Auto.
 */
package com.mg.yurao.module.setting;

import android.view.View;
import android.widget.AdapterView;

class OnDevicePlaygroundFragment$2 implements AdapterView.OnItemSelectedListener {

    public final OnDevicePlaygroundFragment fragment;

    public OnDevicePlaygroundFragment$2(OnDevicePlaygroundFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Example: picking the first entry, English at position 0, stores 1, and LANGUAGE_CODES[1] is
     * "en".
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // +1 because the target list omits Auto
        this.fragment.targetIndex = position + 1;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
