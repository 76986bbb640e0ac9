/*
 * Stores the OCR result display mode chosen in the common settings panel, then has the view
 * refresh itself through updateOcrTrainingData.
 */
package com.mg.translation.floatview;

import android.content.Context;

import unnamed.PreferenceStore2;

/**
 * Chooses the result presentation for OCR translations.
 */
public final class CommonResultModeOptionListener implements FloatOptionSelectView.OnOptionSelectListener {

    public final CommonSettingView view;

    public CommonResultModeOptionListener(CommonSettingView view) {
        this.view = view;
    }

    @Override
    public void onOptionSelected(int position, String item) {
        CommonSettingView __ = view;
        Context context = __.appContext;
        // Only two values are ever written: position 0 stores 0, and any other position, e.g. 2,
        // stores 1.
        if (position == 0) {
            PreferenceStore2.getInstance(context).putInt(0, "key_ocr_new_result_show_mode");
        } else {
            PreferenceStore2.getInstance(context).putInt(1, "key_ocr_new_result_show_mode");
        }
        __.updateOcrTrainingData();
    }

}
