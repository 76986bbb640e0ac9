/*
 * Holds shared ids: OCR_* values select OCR engines in OcrFactory and getFlag, TRANSLATE_* values
 * identify translation engines, and SCENES_* are string scene codes.
 */
package com.mg.translation.ocr;

public class OcrConstant {
    //ocr 场景为屏幕
    public static final String SCENES_SCREEN = "0";
    //ocr 场景为对话
    public static final String SCENES_CHAT = "1";

    /**
     * The OCR and TRANSLATE numbers overlap (OCR_BAIDU and TRANSLATE_BAIDU are both 1, and
     * OCR_SPACE and TRANSLATE_BAIDU_CUSTOMIZE are both 7), so a value means something only
     * together with which group it came from.
     */
    public static final int OCR_HUAWEI = 0;

    public static final int OCR_BAIDU = 1;

    public final static int OCR_GOOGLE = 2;

    public final static int OCR_SPACE = 7;

    public final static int OCR_TESS = 5;

    public final static int OCR_MICROSOFT = 6;

    //自定义通道ocr识别
    public final static int OCR_BAIDU_USER = 10;

    //百度翻译，用于配置
    public static final int TRANSLATE_BAIDU = 1;
    public static final int TRANSLATE_NLP = 11;
    //google翻译，用于配置
    public static final int TRANSLATE_GOOGLE = 2;
    // 译路翻译
    public static final int TRANSLATE_TRANSLO = 12;
    public static final int TRANSLATE_HEBINGBING = 13;
    //深度学习翻译
    public static final int TRANSLATE_DEEP = 14;
    //微软翻译
    public static final int TRANSLATE_MICROSOFT = 15;
    //mymemory翻译
    public static final int TRANSLATE_MYMEMORY = 4;
    // 用户自定义百度翻译
    public static final int TRANSLATE_BAIDU_CUSTOMIZE = 7;
    //google离线翻译，用于配置
    public static final int TRANSLATE_GOOGLE_OFFLINE = 3;
    //google翻译，用于配置
    public static final int TRANSLATE_GOOGLE_V = 9;
    //平台翻译，用于配置
    public static final int TRANSLATE_GOOGLE_CLIENT = 8;
}
