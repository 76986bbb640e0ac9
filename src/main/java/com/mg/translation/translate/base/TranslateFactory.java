package com.mg.translation.translate.base;

import android.content.Context;

import com.mg.translation.translate.BaiduCustomizeTranslate;
import com.mg.translation.translate.BaiduTranslate;
import com.mg.translation.translate.GoogleClientTranslate;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.GoogleTranslate;
import com.mg.translation.translate.GoogleVTranslate;
import com.mg.translation.translate.MicrosoftTranslate;
import com.mg.translation.translate.OnDeviceGemmaTranslate;
import com.mg.translation.translate.QwenTranslate;
import com.mg.translation.translate.RapidApiNlpTranslate;
import com.mg.translation.translate.RapidApiTransloTranslate;
import com.mg.translation.translate.RapidHeBingBingTranslate;

/**
 * Makes the translation engine of a type number (the numbers the settings and the fallback chain
 * of BaseTranslateControl use). A type with no engine of its own gets the Google engine, as
 * type 2.
 */
public class TranslateFactory {

    public static BaseTranslateControl create(Context context, int type) {
        switch (type) {
            case 1:
                return new BaiduTranslate(context);
            case 3:
                return new GoogleLocalTranslate(context);
            case 7:
                return new BaiduCustomizeTranslate(context);
            case 8:
                return new GoogleClientTranslate(context);
            case 9:
                return new GoogleVTranslate(context);
            case 11:
                return new RapidApiNlpTranslate(context);
            case 12:
                return new RapidApiTransloTranslate(context);
            case 13:
                return new RapidHeBingBingTranslate(context);
            case 15:
                return new MicrosoftTranslate(context);
            case 45:
                return new QwenTranslate(context);
            case 48:
                return new OnDeviceGemmaTranslate(context, null);
            default:
                return new GoogleTranslate(context);
        }
    }

    /** Same as create. */
    public static BaseTranslateControl createTranslate(Context context, int type) {
        return create(context, type);
    }
}
