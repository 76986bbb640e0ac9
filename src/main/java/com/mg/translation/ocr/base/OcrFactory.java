package com.mg.translation.ocr.base;

import android.content.Context;

import com.mg.translation.ocr.GemmaLiteOnDeviceOcr;
import com.mg.translation.ocr.GemmaOnDeviceOcr;

import unnamed.GoogleOcrEngine;
import unnamed.GoogleServicesOcrEngine;
import unnamed.QwenOcrEngine;
import unnamed.SpaceOcrEngine;
import unnamed.YoudaoOcr;
import unnamed.ZhipuOcrEngine;

/**
 * Makes the OCR engine of a type number (the numbers of the OCR settings). A type with no engine
 * of its own (5, the on-device choice, and 15) gets the on-device ML Kit engine, type 10.
 */
public class OcrFactory {

    public static BaseOcrControl create(Context context, int type) {
        switch (type) {
            case 2:
                return new GoogleServicesOcrEngine(context);
            case 7:
                return new SpaceOcrEngine(context);
            case 9:
                return new YoudaoOcr(context);
            case 11:
                return new QwenOcrEngine(context);
            case 12:
                return new ZhipuOcrEngine(context);
            case 13:
                return new GemmaOnDeviceOcr(context);
            case 14:
                return new GemmaLiteOnDeviceOcr(context);
            default:
                return new GoogleOcrEngine(context);
        }
    }
}
