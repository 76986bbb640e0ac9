package com.mg.base;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * What the modules ask of the app: the VIP state and the keys of the translation services it is
 * configured with. The app's ModularizeImpl provides it (through ApiConfig); BaseApplication
 * hands it out.
 */
public interface IModularize {

    boolean isVip(Context context);

    String getZhipuApiKey(Context context);

    String getDeepSeekApiKey(Context context);

    String getQwenAliYunKey(Context context);

    String getDeepRapidApiKey(Context context);

    String getMultiRapidApiKey(Context context);

    String getUnderGroundRapidApiKey(Context context);

    String getNlpRapidApiKey(Context context);

    String getHebbRapidApiKey(Context context);

    String getTransloRapidApiKey(Context context);

    String getSpaceApiKey(Context context);

    String getMicrosoftApiKey(Context context);

    String getFreeMicrosoftApiKey(Context context);

    /** The signature of the app that the translation servers check. */
    String getAppSigne(Context context);

    String getWebSitePlusKey(Context context);

    String getMohammedRapidApiKey(Context context);

    String getPlusRapidApiKey(Context context);

    String getIrctcapiRapidApiKey(Context context);

    String getJustMobiRapidApiKey(Context context);

    String getMixerBoxRapidApiKey(Context context);

    String getYouDaoAppId(Context context);

    String getGoogleVipApiKey(Context context);

    /** 保存字幕会话为一条历史记录 */
    void saveSubtitleHistory(long lastFlushTime, Context context, String name, String entriesJson,
                             String sourceLanguage, String targetLanguage);

    /** 保存故事模式的翻译截图为历史记录 */
    void saveStoryTranslationHistory(Context context, Bitmap screenBitmap, String originalText, String userMessage,
                                     String openAiTransContent, String fromPkg, String toPkg);

    /** 保存截图翻译为历史记录 */
    void saveScreenCaptureHistory(Context context, Bitmap screenBitmap, String originalText, String userMessage,
                                  String openAiTransContent, String fromPkg, String toPkg);
}
