package com.mg.translation.ocr;

import android.content.Context;

import com.mg.translation.R;

/**
 * The on-device "HuaWei" OCR choice (OCR_HUAWEI). Huawei's ML Kit is not served here, so the
 * on-device ML Kit reader of GoogleOcr does the reading; the engine keeps its own flag and name so
 * settings and history still tell it apart.
 */
public class HuaWeiOcr extends GoogleOcr {
    private final Context mHuaWeiContext;

    public HuaWeiOcr(Context context) {
        super(context);
        this.mHuaWeiContext = context;
    }

    @Override
    public String getOcrName() {
        return mHuaWeiContext.getString(R.string.ocr_type_huawei);
    }

    @Override
    public int getFlag() {
        return OcrConstant.OCR_HUAWEI;
    }
}
