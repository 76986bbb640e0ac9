package com.mg.translation.ocr;

/**
 * The Baidu picture-translation OCR choice (OCR_BAIDU). It talks to the same Baidu picture
 * translation API as BaiduCustomizeOcr with the Baidu channel stored in the settings (the app has
 * no built-in Baidu key here); without a channel it fails with the channel-missing message, so the
 * caller moves on to another engine.
 */
public class BaiduApiOcr extends BaiduCustomizeOcr {

    public BaiduApiOcr(android.content.Context context) {
        super(context);
    }

    @Override
    public int getFlag() {
        return OcrConstant.OCR_BAIDU;
    }
}
