/*
 * Lite variant of the on-device OCR engine: it changes only the display name, type id 14 and model
 * id 2, which the inherited recognize flow uses to check and load its model.
 */
package com.mg.translation.ocr;

import android.content.Context;

import com.mg.translation.R;

public class GemmaLiteOnDeviceOcr extends GemmaOnDeviceOcr {

    public GemmaLiteOnDeviceOcr(Context context) {
        super(context);
    }

    @Override
    public final String getName() {
        return context.getString(R.string.name_on_device_ocr_lite);
    }

    @Override
    public final int getTypeId() {
        return 14;
    }

    @Override
    public final int getModelId() {
        return 2;
    }
}
