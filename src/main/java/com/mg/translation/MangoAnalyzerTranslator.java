/*
 * Holds the app's shared OCR and translation engines behind one instance and builds the engine
 * lists the user picks from. It runs two paths: from a bitmap to recognized text, and from source
 * strings to translations. initEngines reads the stored engine types, fills the four type lists
 * and creates ocrControl, fallbackOcrControl and translateControl; reload closes those controls
 * before calling it again. recognizeAndTranslate checks the sign, network, membership and
 * languages, then hands the bitmap to one OCR control whose OcrListener receives every outcome.
 * translateText and translateTexts try the glossary, translation memory and cache in a fixed
 * order, answer at once on a full hit, and otherwise call an engine through listeners that restore
 * earlier hits and store new results.
 */
package com.mg.translation;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.cache.ITranslationMemory;
import com.mg.translation.engine.EngineRecommendationManager;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrFactory;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.OnTranslationListener;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateControl;
import com.mg.translation.translate.base.TranslateFactory;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.AiOcrUsageManager;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.vo.CaptureVO;
import com.mg.yurao.module.file.cache.GlossaryProviderImpl;
import com.mg.yurao.module.file.cache.TranslationCacheImpl;
import com.mg.yurao.module.file.cache.TranslationMemoryImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.LanguageNameAppender;

/**
 * 芒果分析类
 */
public class MangoAnalyzerTranslator {
    /**
     * Shared instance, created lazily by getInstance; it keeps the Context given on the first
     * call.
     */
    public static MangoAnalyzerTranslator instance;
    //OCR控制
    public BaseOcrControl ocrControl;
    //兜底OCR控制
    public BaseOcrControl fallbackOcrControl;
    //翻译控制
    public BaseTranslateControl translateControl;
    //OCR引擎类型列表
    public ArrayList ocrTypes;
    //翻译引擎类型列表
    public ArrayList translateTypes;
    //备用OCR引擎类型列表
    public ArrayList ocrTypesAlt;
    //备用翻译引擎类型列表
    public ArrayList translateTypesAlt;
    // 缓存和翻译记忆
    public TranslationCacheImpl translationCache;
    /**
     * Set by the constructor over the app's Room tables. While it is not ready, glossary lookups
     * are skipped. translationMemory follows the same rule, and translationCache only needs to be
     * non-null.
     */
    public GlossaryProviderImpl glossaryProvider;
    /**
     * Read by translateText and translateTexts for confirmed exact and fuzzy matches only while
     * its ready flag is set. It is written after each engine result that is non-blank and differs
     * from the source.
     */
    public TranslationMemoryImpl translationMemory;
    // 是否使用推荐引擎
    public boolean useEngineRecommendation = false;
    /**
     * Every string resource, stored setting and factory call in this class goes through this
     * Context.
     */
    public final Context context;

    /**
     * Builds the glossary and memory providers, then the engine lists and controls.
     * translationCache is not assigned here, so every cache step below is skipped until other code
     * sets that field.
     */
    public MangoAnalyzerTranslator(Context context) {
        this.context = context;
        // 术语表和翻译记忆（词库和记忆库页面读它们，翻译先查它们）
        glossaryProvider = new GlossaryProviderImpl(context);
        translationMemory = new TranslationMemoryImpl(context);
        // Must come after context is assigned, because initEngines reads stored settings and
        // string resources through it.
        initEngines();
    }

    /**
     * 获取实例
     */
    public static MangoAnalyzerTranslator getInstance(Context context) {
        // Only the first call constructs the instance; later calls return the same object and
        // ignore their context argument.
        if (instance == null) {
            instance = new MangoAnalyzerTranslator(context);
        }
        return instance;
    }

    /**
     * 找到ocr语言列表当中当前语言的位置
     *
     * @param language
     */
    public final int findOcrLanguageIndex(String language) {
        // Returns -1 both when the current OCR engine has no language list and when the language
        // is absent. The type lookups below fall back to 0 instead.
        if (ocrControl.getSupportLanguages() == null) {
            return -1;
        }
        // The probe carries only the language key, so the match depends on LanguageVO equality
        // comparing that key. The cast assumes getSupportLanguages returns an ArrayList.
        LanguageVO languageVO = new LanguageVO(language, 0, "");
        return ((ArrayList) ocrControl.getSupportLanguages()).indexOf(languageVO);
    }

    /**
     * 找到ocr类型列表当中指定类型的位置
     *
     * @param type 传入的类型
     */
    public final int findOcrTypeIndex(int type) {
        // Defaults to 0, so an unknown type and an empty list both give the position of the first
        // entry. For example, type 99 yields 0, the same as type 2, which initEngines puts first.
        int position = 0;
        if (ocrTypes == null || ocrTypes.isEmpty()) {
            return position;
        }
        // The probe has an empty name, so indexOf finds the entry through OcrTypeVO equality on
        // the type alone.
        OcrTypeVO ocrTypeVO = new OcrTypeVO(type, "");
        int index = ocrTypes.indexOf(ocrTypeVO);
        if (index != -1) {
            position = index;
        }
        return position;
    }

    /**
     * 获取指定类型的ocr引擎，找不到时返回第一个
     */
    public final OcrTypeVO getOcrType(int type) {
        // Returns null only when the list is missing or empty; an unknown type falls back to entry
        // 0 instead of null.
        if (ocrTypes == null || ocrTypes.isEmpty()) {
            return null;
        }
        OcrTypeVO ocrTypeVO = new OcrTypeVO(type, "");
        int position = ocrTypes.indexOf(ocrTypeVO);
        if (position == -1) {
            position = 0;
        }
        return (OcrTypeVO) ocrTypes.get(position);
    }

    /**
     * 找到翻译语言列表当中当前语言的位置
     *
     * @param language
     */
    public final int findTranslateLanguageIndex(String language) {
        // There is no null check here, so translateControl and its language list must exist. While
        // engine recommendation is on, this is the type 2 placeholder from initEngines, so the
        // index refers to that engine's list and not the one chosen per call.
        LanguageVO languageVO = new LanguageVO(language, 0, "");
        return translateControl.getSupportLanguages().indexOf(languageVO);
    }

    /**
     * 找到翻译类型列表当中指定类型的位置
     *
     * @param type 传入的类型
     */
    public final int findTranslateTypeIndex(int type) {
        // Positions count the group headers too. In translateTypes, type 100 sits at 0, the free
        // header at 1 and type 2 at 2, so an unknown type returning 0 points at the auto-recommend
        // entry.
        int position = 0;
        if (translateTypes == null || translateTypes.isEmpty()) {
            return position;
        }
        TranslateTypeVO translateTypeVO = new TranslateTypeVO(type, "", -1);
        int index = translateTypes.indexOf(translateTypeVO);
        if (index != -1) {
            position = index;
        }
        return position;
    }

    /**
     * 获取指定类型的翻译引擎，找不到时返回第一个
     */
    public final TranslateTypeVO getTranslateType(int type) {
        if (translateTypes == null || translateTypes.isEmpty()) {
            return null;
        }
        // The probe passes -1 as the icon, so matching relies on TranslateTypeVO equality on the
        // type.
        TranslateTypeVO translateTypeVO = new TranslateTypeVO(type, "", -1);
        int position = translateTypes.indexOf(translateTypeVO);
        // An unknown type falls back to entry 0, which initEngines fills with the auto-recommend
        // entry of type 100, not a real engine.
        if (position == -1) {
            position = 0;
        }
        return (TranslateTypeVO) translateTypes.get(position);
    }

    /**
     * 获取其他可用的免费OCR引擎
     * A free engine other than the one with flag exceptFlag that reads the language, for the old
     * OCR engines (GoogleOcr, SpaceOCR, BaiduCustomizeOcr) to hand a failed picture on to; null
     * when none does. Engines that do not fit are closed again.
     */
    public final com.mg.translation.ocr.IOcrControl getFreeIOcrControl(LanguageVO languageVO, int exceptFlag) {
        // Candidates are tried in this order, and exceptFlag removes the caller's own engine. For
        // example, exceptFlag OCR_GOOGLE tries OCR_SPACE first and then OCR_TESS.
        int[] freeFlags = {com.mg.translation.ocr.OcrConstant.OCR_GOOGLE, com.mg.translation.ocr.OcrConstant.OCR_SPACE,
                com.mg.translation.ocr.OcrConstant.OCR_TESS};
        for (int flag : freeFlags) {
            if (flag == exceptFlag) {
                continue;
            }
            com.mg.translation.ocr.IOcrControl control = com.mg.translation.ocr.OcrFactory.createOcr(context, flag);
            // A null language accepts the first remaining candidate without checking its language
            // list. Otherwise the candidate must list the language key.
            if (languageVO == null || control.getIndexByLanguage(languageVO.getKey(), false) != -1) {
                return control;
            }
            // Each rejected candidate is closed before the next is created. Only the returned
            // control stays open, and the caller, its only holder, has to close it.
            control.close();
        }
        return null;
    }

    /**
     * 引擎初始化
     */
    public final void initEngines() {
        Context context = this.context;
        // Both stored types default to 2 when nothing has been saved. A stored translate_type of
        // 100 switches on engine recommendation further down.
        int ocrType = MmkvUtils.getInstance(context).getInt("ocr_type", 2);
        int transType = MmkvUtils.getInstance(context).getInt("translate_type", 2);

        //--------------------------------------OCR部分--------------------------------------
        ocrTypes = new ArrayList();//初始化
        // ocrTypes holds types 2, 9, 11, 12, 13, 14 and 7 in that order, so getOcrType falls back
        // to type 2.
        ocrTypes.add(new OcrTypeVO(2, context.getString(R.string.name_googe_str), context.getString(R.string.ocr_tips_1)));
        ocrTypes.add(new OcrTypeVO(9, context.getString(R.string.name_youdao_str), context.getString(R.string.ocr_tips_2), true));

        // Types 11 to 14 pass extra boolean arguments to OcrTypeVO: type 11 passes true twice, and
        // types 12, 13 and 14 pass false then true.
        ocrTypes.add(new OcrTypeVO(11, context.getString(R.string.name_ai_str), context.getString(R.string.ocr_tips_6), true, true));
        ocrTypes.add(new OcrTypeVO(12, context.getString(R.string.name_ai_free_str), context.getString(R.string.ocr_tips_7), false, true));
        ocrTypes.add(new OcrTypeVO(13, context.getString(R.string.name_on_device_ocr), context.getString(R.string.ocr_tips_on_device), false, true));
        ocrTypes.add(new OcrTypeVO(14, context.getString(R.string.name_on_device_ocr_lite), context.getString(R.string.ocr_tips_on_device_lite), false, true));

        ocrTypes.add(new OcrTypeVO(7, context.getString(R.string.name_mango_str), context.getString(R.string.ocr_tips_5)));

        ocrTypesAlt = new ArrayList();//初始化
        // The alternative list has the same types in the same order. Types 2 and 9 use literal
        // display names, and type 9 omits the trailing true that ocrTypes passes for it.
        ocrTypesAlt.add(new OcrTypeVO(2, "G-极速识别引擎", context.getString(R.string.ocr_tips_1)));
        ocrTypesAlt.add(new OcrTypeVO(9, "Y-通用识别引擎", context.getString(R.string.ocr_tips_2)));
        ocrTypesAlt.add(new OcrTypeVO(11, context.getString(R.string.name_ai_str), context.getString(R.string.ocr_tips_6), true, true));
        ocrTypesAlt.add(new OcrTypeVO(12, context.getString(R.string.name_ai_free_str), context.getString(R.string.ocr_tips_7), false, true));
        ocrTypesAlt.add(new OcrTypeVO(13, context.getString(R.string.name_on_device_ocr), context.getString(R.string.ocr_tips_on_device), false, true));
        ocrTypesAlt.add(new OcrTypeVO(14, context.getString(R.string.name_on_device_ocr_lite), context.getString(R.string.ocr_tips_on_device_lite), false, true));
        ocrTypesAlt.add(new OcrTypeVO(7, context.getString(R.string.name_mango_str), context.getString(R.string.ocr_tips_5)));

        //--------------------------------------翻译部分--------------------------------------
        translateTypes = new ArrayList();//初始化

        // 自动推荐（放在最前面）
        TranslateTypeVO autoVO = new TranslateTypeVO(100, context.getString(R.string.translate_auto_recommend), 0, false, 3);
        // Type 100 is not an engine; initEngines reads it as the switch for choosing an engine per
        // call.
        autoVO.setDescription(context.getString(R.string.translate_auto_recommend_desc));
        translateTypes.add(autoVO);

        // 免费翻译分组头
        translateTypes.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_free), 0));

        // Google翻译
        TranslateTypeVO gooleVO = new TranslateTypeVO(2, context.getString(R.string.name_googe_str), R.mipmap.ic_engine_google, false, 0);
        gooleVO.setDescription(context.getString(R.string.translate_desc_google));
        // Group headers sit in the same list as engines, so type 2 lands at index 2, after entry
        // 100 and the free header.
        translateTypes.add(gooleVO);

        // Google离线翻译
        TranslateTypeVO gooleOfflineVO = new TranslateTypeVO(3, context.getString(R.string.name_googe_offline_str), R.mipmap.ic_engine_google, false, 0);
        gooleOfflineVO.setDescription(context.getString(R.string.translate_desc_google_offline));
        translateTypes.add(gooleOfflineVO);

        // 百度翻译
        TranslateTypeVO baiduVO = new TranslateTypeVO(1, context.getString(R.string.name_baidu_str), R.mipmap.ic_engine_baidu, false, 0);
        baiduVO.setDescription(context.getString(R.string.translate_desc_baidu));
        translateTypes.add(baiduVO);

        // 有道翻译
        TranslateTypeVO youdaoVO = new TranslateTypeVO(22, context.getString(R.string.name_youdao_str), R.mipmap.ic_engine_youdao, false, 0);
        youdaoVO.setDescription(context.getString(R.string.translate_desc_youdao));
        translateTypes.add(youdaoVO);

        // AI会员翻译分组头
        translateTypes.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_ai_vip), 1));

        // 通义千问-turbo
        TranslateTypeVO qwenVO = new TranslateTypeVO(47, context.getString(R.string.qwen_turbo_name), R.mipmap.ic_engine_qwen, true, 1);
        qwenVO.setDescription(context.getString(R.string.translate_desc_qwen_turbo));
        // Types 47 and 46 are marked AI without setSlow; the three AI entries after them and both
        // on-device entries also call setSlow.
        qwenVO.setAi(true);
        translateTypes.add(qwenVO);

        // 智谱Flash
        TranslateTypeVO zhipuFlashVO = new TranslateTypeVO(46, context.getString(R.string.zhipu_flash_name), R.mipmap.ic_engine_zhipu, true, 1);
        zhipuFlashVO.setDescription(context.getString(R.string.translate_desc_zhipu_flash));
        zhipuFlashVO.setAi(true);
        translateTypes.add(zhipuFlashVO);

        // DeepSeek
        TranslateTypeVO deepseekVO = new TranslateTypeVO(43, context.getString(R.string.deepSeek_name), R.mipmap.ic_engine_deepseek, true, 1);
        deepseekVO.setDescription(context.getString(R.string.translate_desc_deepseek));
        deepseekVO.setAi(true);
        deepseekVO.setSlow(true);
        translateTypes.add(deepseekVO);

        // 智谱
        TranslateTypeVO zhipuVO = new TranslateTypeVO(44, context.getString(R.string.zhipu_name), R.mipmap.ic_engine_zhipu, true, 1);
        zhipuVO.setDescription(context.getString(R.string.translate_desc_zhipu));
        zhipuVO.setAi(true);
        zhipuVO.setSlow(true);
        translateTypes.add(zhipuVO);

        // 通义千问
        TranslateTypeVO qwenZhBt = new TranslateTypeVO(45, context.getString(R.string.qwen_name), R.mipmap.ic_engine_qwen, true, 1);
        qwenZhBt.setDescription(context.getString(R.string.translate_desc_qwen));
        qwenZhBt.setAi(true);
        qwenZhBt.setSlow(true);
        translateTypes.add(qwenZhBt);

        // 本地AI
        TranslateTypeVO onDeviceVO = new TranslateTypeVO(48, context.getString(R.string.on_device_gemma_name), R.drawable.ic_on_device_ai, false, 0);
        // Types 48 and 49 use a drawable icon, pass false and group 0 like the free engines, yet
        // follow the AI header in list order.
        onDeviceVO.setDescription(context.getString(R.string.translate_desc_on_device_gemma));
        onDeviceVO.setAi(true);
        onDeviceVO.setSlow(true);
        translateTypes.add(onDeviceVO);

        // 本地AI Lite
        TranslateTypeVO onDeviceLiteVO = new TranslateTypeVO(49, context.getString(R.string.on_device_gemma_lite_name), R.drawable.ic_on_device_ai, false, 0);
        onDeviceLiteVO.setDescription(context.getString(R.string.translate_desc_on_device_gemma_lite));
        onDeviceLiteVO.setAi(true);
        onDeviceLiteVO.setSlow(true);
        translateTypes.add(onDeviceLiteVO);

        // 外围跳转分组头
        translateTypes.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_jump), 2));

        // Google App
        TranslateTypeVO googleAppVO = new TranslateTypeVO(38, context.getString(R.string.name_google_app_str), R.mipmap.ic_engine_google, false, 2);
        googleAppVO.setDescription(context.getString(R.string.translate_desc_google_app));
        // The last five entries, after the third header, all pass group 2 and false.
        translateTypes.add(googleAppVO);

        // Microsoft App
        TranslateTypeVO microsoftVO = new TranslateTypeVO(39, context.getString(R.string.name_microsoft_app_str), R.mipmap.ic_engine_microsoft, false, 2);
        microsoftVO.setDescription(context.getString(R.string.translate_desc_microsoft_app));
        translateTypes.add(microsoftVO);

        // DeepL App
        TranslateTypeVO deeplVO = new TranslateTypeVO(42, context.getString(R.string.name_deepl_app_str), R.mipmap.ic_engine_deepl, false, 2);
        deeplVO.setDescription(context.getString(R.string.translate_desc_deepl_app));
        translateTypes.add(deeplVO);

        // Papago App
        TranslateTypeVO papagoVO = new TranslateTypeVO(40, context.getString(R.string.name_naver_papago_app_str), R.mipmap.ic_engine_naver, false, 2);
        papagoVO.setDescription(context.getString(R.string.translate_desc_papago));
        translateTypes.add(papagoVO);

        // Yandex App
        TranslateTypeVO yandexVO = new TranslateTypeVO(41, context.getString(R.string.name_yandex_app_str), R.mipmap.ic_engine_yandex, false, 2);
        yandexVO.setDescription(context.getString(R.string.translate_desc_yandex));
        translateTypes.add(yandexVO);

        //------备用翻译语言------
        translateTypesAlt = new ArrayList();//初始化

        // 自动推荐（放在最前面）
        TranslateTypeVO autoAltVO = new TranslateTypeVO(100, context.getString(R.string.translate_auto_recommend), 0, false, 3);
        // translateTypesAlt repeats translateTypes entry for entry, with the same types, names,
        // icons, groups and flags in the same order.
        autoAltVO.setDescription(context.getString(R.string.translate_auto_recommend_desc));
        translateTypesAlt.add(autoAltVO);

        // 免费翻译分组头
        translateTypesAlt.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_free), 0));

        // Google翻译
        TranslateTypeVO gooleAltVO = new TranslateTypeVO(2, context.getString(R.string.name_googe_str), R.mipmap.ic_engine_google, false, 0);
        gooleAltVO.setDescription(context.getString(R.string.translate_desc_google));
        translateTypesAlt.add(gooleAltVO);

        // Google离线翻译
        TranslateTypeVO gooleOfflineAltVO = new TranslateTypeVO(3, context.getString(R.string.name_googe_offline_str), R.mipmap.ic_engine_google, false, 0);
        gooleOfflineAltVO.setDescription(context.getString(R.string.translate_desc_google_offline));
        translateTypesAlt.add(gooleOfflineAltVO);

        // 百度翻译
        TranslateTypeVO baiduAltVO = new TranslateTypeVO(1, context.getString(R.string.name_baidu_str), R.mipmap.ic_engine_baidu, false, 0);
        baiduAltVO.setDescription(context.getString(R.string.translate_desc_baidu));
        translateTypesAlt.add(baiduAltVO);

        // 有道翻译
        TranslateTypeVO youdaoAltVO = new TranslateTypeVO(22, context.getString(R.string.name_youdao_str), R.mipmap.ic_engine_youdao, false, 0);
        youdaoAltVO.setDescription(context.getString(R.string.translate_desc_youdao));
        translateTypesAlt.add(youdaoAltVO);

        // AI会员翻译分组头
        translateTypesAlt.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_ai_vip), 1));

        // 通义千问-turbo
        TranslateTypeVO qwenAltVO = new TranslateTypeVO(47, context.getString(R.string.qwen_turbo_name), R.mipmap.ic_engine_qwen, true, 1);
        qwenAltVO.setDescription(context.getString(R.string.translate_desc_qwen_turbo));
        qwenAltVO.setAi(true);
        translateTypesAlt.add(qwenAltVO);

        // 智谱Flash
        TranslateTypeVO zhipuFlashAltVO = new TranslateTypeVO(46, context.getString(R.string.zhipu_flash_name), R.mipmap.ic_engine_zhipu, true, 1);
        zhipuFlashAltVO.setDescription(context.getString(R.string.translate_desc_zhipu_flash));
        zhipuFlashAltVO.setAi(true);
        translateTypesAlt.add(zhipuFlashAltVO);

        // DeepSeek
        TranslateTypeVO deepseekAltVO = new TranslateTypeVO(43, context.getString(R.string.deepSeek_name), R.mipmap.ic_engine_deepseek, true, 1);
        deepseekAltVO.setDescription(context.getString(R.string.translate_desc_deepseek));
        deepseekAltVO.setAi(true);
        deepseekAltVO.setSlow(true);
        translateTypesAlt.add(deepseekAltVO);

        // 智谱
        TranslateTypeVO zhipuAltVO = new TranslateTypeVO(44, context.getString(R.string.zhipu_name), R.mipmap.ic_engine_zhipu, true, 1);
        zhipuAltVO.setDescription(context.getString(R.string.translate_desc_zhipu));
        zhipuAltVO.setAi(true);
        zhipuAltVO.setSlow(true);
        translateTypesAlt.add(zhipuAltVO);

        // 通义千问
        TranslateTypeVO qwenAlt = new TranslateTypeVO(45, context.getString(R.string.qwen_name), R.mipmap.ic_engine_qwen, true, 1);
        qwenAlt.setDescription(context.getString(R.string.translate_desc_qwen));
        qwenAlt.setAi(true);
        qwenAlt.setSlow(true);
        translateTypesAlt.add(qwenAlt);

        // 本地AI
        TranslateTypeVO onDeviceAltVO = new TranslateTypeVO(48, context.getString(R.string.on_device_gemma_name), R.drawable.ic_on_device_ai, false, 0);
        onDeviceAltVO.setDescription(context.getString(R.string.translate_desc_on_device_gemma));
        onDeviceAltVO.setAi(true);
        onDeviceAltVO.setSlow(true);
        translateTypesAlt.add(onDeviceAltVO);

        // 本地AI Lite
        TranslateTypeVO onDeviceLiteAltVO = new TranslateTypeVO(49, context.getString(R.string.on_device_gemma_lite_name), R.drawable.ic_on_device_ai, false, 0);
        onDeviceLiteAltVO.setDescription(context.getString(R.string.translate_desc_on_device_gemma_lite));
        onDeviceLiteAltVO.setAi(true);
        onDeviceLiteAltVO.setSlow(true);
        translateTypesAlt.add(onDeviceLiteAltVO);

        // 外围跳转分组头
        translateTypesAlt.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_jump), 2));

        // Google App
        TranslateTypeVO googleAppAltVO = new TranslateTypeVO(38, context.getString(R.string.name_google_app_str), R.mipmap.ic_engine_google, false, 2);
        googleAppAltVO.setDescription(context.getString(R.string.translate_desc_google_app));
        translateTypesAlt.add(googleAppAltVO);

        // Microsoft App
        TranslateTypeVO microsoftAltVO = new TranslateTypeVO(39, context.getString(R.string.name_microsoft_app_str), R.mipmap.ic_engine_microsoft, false, 2);
        microsoftAltVO.setDescription(context.getString(R.string.translate_desc_microsoft_app));
        translateTypesAlt.add(microsoftAltVO);

        // DeepL App
        TranslateTypeVO deeplAltVO = new TranslateTypeVO(42, context.getString(R.string.name_deepl_app_str), R.mipmap.ic_engine_deepl, false, 2);
        deeplAltVO.setDescription(context.getString(R.string.translate_desc_deepl_app));
        translateTypesAlt.add(deeplAltVO);

        // Papago App
        TranslateTypeVO papagoAltVO = new TranslateTypeVO(40, context.getString(R.string.name_naver_papago_app_str), R.mipmap.ic_engine_naver, false, 2);
        papagoAltVO.setDescription(context.getString(R.string.translate_desc_papago));
        translateTypesAlt.add(papagoAltVO);

        // Yandex App
        TranslateTypeVO yandexAltVO = new TranslateTypeVO(41, context.getString(R.string.name_yandex_app_str), R.mipmap.ic_engine_yandex, false, 2);
        yandexAltVO.setDescription(context.getString(R.string.translate_desc_yandex));
        translateTypesAlt.add(yandexAltVO);

        //----------------------------------------------------创建翻译实现类
        ocrControl = OcrFactory.create(context, ocrType);
        // 兜底OCR
        fallbackOcrControl = OcrFactory.create(context, 10);

        // 检查是否使用引擎推荐
        useEngineRecommendation = (transType == 100);

        // With recommendation on, translateControl is a type 2 placeholder. translateText and
        // translateTexts replace it on each call with the engine EngineRecommendationManager
        // selects, while recognizeAndTranslate and findTranslateLanguageIndex keep using the
        // placeholder.
        if (useEngineRecommendation) {
            // 使用默认引擎（会在 translateText 时根据具体语言对动态选择）
            // 这里先用 Google 作为默认值
            translateControl = TranslateFactory.create(context, 2);
        } else {
            // Any other stored value, including an app-jump type, creates that engine directly as
            // translateControl.
            translateControl = TranslateFactory.create(context, transType);
        }
    }

    /**
     * 释放当前引擎并重新初始化
     */
    public final void reload() {
        //-------------------------释放接口资源
        if (ocrControl != null) {
            // Controls are closed before initEngines replaces the fields, because after that the
            // old instances are no longer reachable from this class.
            ocrControl.close();
        }
        //--------------
        if (translateControl != null) {
            translateControl.close();
        }
        if (fallbackOcrControl != null) {
            // fallbackOcrControl is closed as well, since initEngines always creates a new one of
            // type 10.
            fallbackOcrControl.close();
        }
        // Re-reads ocr_type and translate_type and rebuilds every type list, so a newly saved
        // engine choice takes effect through this call.
        initEngines();

    }

    /**
     * 识别并翻译
     */
    public final void recognizeAndTranslate(Bitmap imageBitmap, String oldRecognizeLanguage, String oldTranslateMethod,
                                       CaptureVO captureVO, boolean isConfidence, OcrListener ocrListener) {
        // Every outcome reaches ocrListener, either as onFail with a code, as onUnsupported, or as
        // whatever the chosen OCR control reports. The checks run in a fixed order, so a missing
        // sign is reported before a missing ocrControl.
        Context context = this.context;
        // Fails with -701 when the service sign is empty; nothing else is tried.
        if (TextUtils.isEmpty(BaseUtils.getSign(context))) {
            ocrListener.onFail(-701, context.getString(R.string.service_sign_error_str));
            return;
        }

        //请检查图片，以及接口
        if (ocrControl == null) {
            // Fails with -109 when no OCR engine exists.
            ocrListener.onFail(-109, "translate error");
            return;
        }

        //没有网络时，设置的ocr不能离线使用则改用本地ocr
        if (!BaseUtils.isNetworkConnected(context)) {
            // Offline, any engine other than types 10, 5, 13 and 14 is bypassed for a new type 10
            // control. On that path the membership, usage and language checks below are all
            // skipped.
            int type = ocrControl.getType();
            if (type != 10 && type != 5 && type != 13 && type != 14) {
                BaseOcrControl localOcrControl = OcrFactory.create(context, 10);
                // If the factory returns no control, the method goes on with the configured engine
                // even without a network.
                if (localOcrControl != null) {
                    // The capture flag is passed when a CaptureVO exists, with a null hint;
                    // without one, the plain four-argument BaseOcrVO is used.
                    if (captureVO != null) {
                        localOcrControl.recognize(new BaseOcrVO(oldRecognizeLanguage, oldTranslateMethod, imageBitmap, isConfidence,
                                captureVO.getFlag(), null), ocrListener);
                    } else {
                        localOcrControl.recognize(new BaseOcrVO(oldRecognizeLanguage, oldTranslateMethod, imageBitmap, isConfidence), ocrListener);
                    }
                    return;
                }
            }
        }


        //会员OCR的使用权限检查
        if (ocrControl.isVipRequired()) {
            // Types 11, 12 and 15 count against the daily AI allowance for free users; any other
            // engine that requires membership simply needs isVip.
            int integer = ocrControl.getType();
            boolean isAiOcr = integer == 11 || integer == 12 || integer == 15;

            boolean isVip = TranslateUtils.isVip(context);

            // 免费版 AI 识别检查次数限制
            if (isAiOcr) {
                AiOcrUsageManager usageManager = AiOcrUsageManager.getInstance(context);
                boolean canUse;
                if (isVip) {
                    // 会员不限次
                    canUse = true;
                } else {
                    // 免费用户检查剩余次数
                    usageManager.resetDailyUsageIfNeeded();
                    // Remaining uses are 5 minus the stored count, floored at 0. A count of 4
                    // leaves 1 and passes; a count of 5 leaves 0 and fails with -901.
                    canUse = Math.max(0, 5 - MmkvUtils.getInstance(usageManager.context).getInt("ai_ocr_usage_count", 0)) > 0;
                }

                if (!canUse) {
                    // The message is formatted with the engine name and the limit of 5.
                    ocrListener.onFail(-901,
                        String.format(context.getString(R.string.ai_ocr_free_limit_exceeded), ocrControl.getName(), Integer.valueOf(5)));
                    return;
                }

                // A free use is counted as soon as the check passes, before recognition runs, so a
                // later recognition failure still uses it up. The stored count never goes above 5.
                if (!isVip) {
                    // 记录使用
                    usageManager.resetDailyUsageIfNeeded();
                    MmkvUtils mmkvUtils = MmkvUtils.getInstance(usageManager.context);
                    int usageCount = mmkvUtils.getInt("ai_ocr_usage_count", 0);
                    if (usageCount < 5) {
                        usageCount++;
                        mmkvUtils.putInt(usageCount, "ai_ocr_usage_count");
                    }
                }
            } else if (!isVip) {
                // Non-AI engines that require membership fail with -901 for users who are not
                // members.
                ocrListener.onFail(-901, String.format(context.getString(R.string.ocr_vip_expire_v4_tips), ocrControl.getName()));
                return;
            }
        }


        // Fails with -100 when the OCR engine does not list the recognize language. The language's
        // nameResId is kept for the hint text below.
        LanguageVO languageVO = ocrControl.getLanguageVO(oldRecognizeLanguage);
        if (languageVO == null) {
            //查找识别支持的语言出错
            ocrListener.onFail(-100, "translate error");
            return;
        }
        int i = languageVO.nameResId;
        // Checked against translateControl, which is the type 2 placeholder when recommendation is
        // on; it fails with -101 and puts the target and engine type in the message.
        LanguageVO languageVO1 = translateControl.getLanguageVO(oldTranslateMethod, false);
        if (languageVO1 == null) {
            //查找翻译支持的语言出错
            ocrListener.onFail(-101, "translate error :" + oldTranslateMethod + "\t type:" + translateControl.getType());
            return;
        }

        //特殊处理
        boolean isAutoTranslate = false;//是否自动翻译的，不支持自动翻译
        boolean isSubtitle = false;//是否字幕翻译
        boolean isScreenRecord = false;//是否录屏翻译
        // Flags 3, 4 and 7 set the subtitle, auto and screen-record modes. They come from one flag
        // value, so at most one is true, and any other flag or a null CaptureVO takes the ordinary
        // path.
        if (captureVO != null) {
            if (captureVO.getFlag() == 3) {
                isSubtitle = true;
            }
            if (captureVO.getFlag() == 4) {
                isAutoTranslate = true;
            }
            if (captureVO.getFlag() == 7) {
                isScreenRecord = true;
            }
        }

        // Ordinary captures use the plain BaseOcrVO without the capture flag or hint.
        if (!isAutoTranslate && !isSubtitle && !isScreenRecord) {
            //创建分析对象
            if (languageVO.needsLocalOcr) {
                // A language marked needsLocalOcr always goes to a new type 5 control, ignoring
                // the configured engine. A language whose ocrType is 9 goes to a new type 9
                // control unless that is already the configured engine.
                OcrFactory.create(context, 5).recognize(new BaseOcrVO(oldRecognizeLanguage, oldTranslateMethod,
                        imageBitmap, isConfidence), ocrListener);
            } else if (languageVO.ocrType == 9 && 9 != ocrControl.getType()) {
                // 该语言指定使用有道Ocr接口
                OcrFactory.create(context, 9).recognize(new BaseOcrVO(oldRecognizeLanguage, oldTranslateMethod,
                        imageBitmap, isConfidence), ocrListener);
            } else {
                // Every other ordinary capture goes to ocrControl.
                ocrControl.recognize(new BaseOcrVO(oldRecognizeLanguage, oldTranslateMethod, imageBitmap, isConfidence), ocrListener);
            }
        } else {
            //翻译提示
            String displayFlag = null;
            // The hint is the OCR language name, a space, then a no-support message. Screen
            // recording builds no hint, so its displayFlag stays null. These branches run only
            // with a non-null captureVO, since the mode flags start false.
            if (isAutoTranslate) {
                StringBuilder stringBuilder = new StringBuilder();
                LanguageNameAppender.append(context, i, stringBuilder, " ");
                stringBuilder.append(context.getString(R.string.auto_translate_no_support_str));
                displayFlag = stringBuilder.toString();
            }
            if (isSubtitle) {
                StringBuilder stringBuilder = new StringBuilder();
                LanguageNameAppender.append(context, i, stringBuilder, " ");
                stringBuilder.append(context.getString(R.string.subtitle_translate_no_support_str));
                displayFlag = stringBuilder.toString();
            }

            //查看ocr是否支持
            if ((ocrControl.getType() != 9 && ocrControl.getType() != 7 &&
                    ocrControl.getType() != 11 && ocrControl.getType() != 12 &&
                    ocrControl.getType() != 15)) {
                // 直接使用当前ocr识别
                ocrControl.recognize(new BaseOcrVO(oldRecognizeLanguage, oldTranslateMethod, imageBitmap, isConfidence, captureVO.getFlag(), displayFlag), ocrListener);
            } else {
                // Engines 9, 7, 11, 12 and 15 are not used in these modes; any other engine
                // recognizes directly with the flag and hint. For those five, a new type 2 control
                // is tried instead.
                BaseOcrControl googleControl = null;
                // The type 2 attempt depends only on ocrTypes being non-empty, not on which types
                // it holds.
                if (ocrTypes != null && !ocrTypes.isEmpty()) {
                    BaseOcrControl baseOcrControl = OcrFactory.create(context, 2);
                    // The factory's result must report type 2 before its language list is searched
                    // for the OCR language.
                    if (baseOcrControl.getType() == 2) {
                        int i1 = ((ArrayList) baseOcrControl.getSupportLanguages()).indexOf(languageVO);
                        if (i1 != -1) {
                            LanguageVO googleLanguageVO = (LanguageVO) ((ArrayList) baseOcrControl.getSupportLanguages()).get(i1);
                            // The matched entry from the type 2 list decides by its own ocrType:
                            // -1 or 2 accepts it, and any other value, such as 9, rejects it.
                            if (googleLanguageVO != null && (googleLanguageVO.ocrType == -1 || googleLanguageVO.ocrType == 2)) {
                                googleControl = baseOcrControl;
                            }
                        }
                    }
                    if (googleControl == null) {
                        // A rejected control is closed at once; an accepted one is handed the
                        // recognize call below.
                        baseOcrControl.close();
                    }
                }
                //判断谷歌是否支持，支持就用谷歌，录屏翻译不支持就用Auto自动识别
                if (googleControl != null) {
                    // Recognizes with the capture flag and hint, so the listener can still show
                    // the no-support message.
                    googleControl.recognize(new BaseOcrVO(oldRecognizeLanguage, oldTranslateMethod, imageBitmap, isConfidence, captureVO.getFlag(),
                            displayFlag), ocrListener);
                } else if (isScreenRecord) {
                    // 使用谷歌的自动识别自动检测语言模式
                    BaseOcrControl control = OcrFactory.create(context, 2);
                    // Screen recording falls back to language Auto on a new type 2 control, with
                    // no language check.
                    control.recognize(new BaseOcrVO("Auto", oldTranslateMethod, imageBitmap, isConfidence, captureVO.getFlag(),
                            displayFlag), ocrListener);
                } else {
                    // Subtitle and auto modes report the hint through onUnsupported, and no
                    // recognition runs.
                    ocrListener.onUnsupported(displayFlag);
                }
            }
        }
    }

    /**
     * Same translation, reported as the translated text only (or the error message).
     */
    public final void translateText(String text, String languageType, String targetMethod, OnTranslationListener listener) {
        // Adapter: success forwards only getTranslateResult and failure only the message, dropping
        // the error code, engine type and list flag.
        translateText(text, languageType, targetMethod, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO baseTranslateVO, int translateType, boolean fromList) {
                listener.onTranslation(baseTranslateVO.getTranslateResult());
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                listener.onError(errorMessage);
            }
        });
    }

    /**
     * The first check that answers ends the call, in this order: glossary, user-confirmed fuzzy
     * TM, cache, any acceptable TM, then the engine. Each shortcut reports engineType even though
     * no engine ran.
     */
    public final void translateText(String text, String languageType, String targetMethod, TranslateListener translateListener) {
        Context context = this.context;
        // Empty or null text succeeds at once, echoing the input with engine type 0, before the
        // sign check.
        if (TextUtils.isEmpty(text)) {
            translateListener.onSuccess(new BaseTranslateVO(text, languageType, targetMethod), 0, false);
            return;
        }
        // Fails with -701 when the service sign is empty, as in recognizeAndTranslate.
        if (TextUtils.isEmpty(BaseUtils.getSign(context))) {
            translateListener.onFail(-701, context.getString(R.string.service_sign_error_str));
            return;
        }

        TranslateUtils.prepare();
        // 敏感词过滤
        if (text != null) {
            // Trimmed text equal to one of three listed strings gets *** as its result, with no
            // lookup or engine call. Text containing the longest of them is trimmed and has every
            // occurrence replaced; only then does text change, and all lookups and stores below
            // use the changed form.
            String s = text.trim();
            if (s.equals("习") || s.equals("习近") || s.equals("习近平")) {
                BaseTranslateVO baseTranslateVO = new BaseTranslateVO(text, languageType, targetMethod);
                baseTranslateVO.setTranslateResult("***");
                translateListener.onSuccess(baseTranslateVO, 0, false);
                return;
            }
            if (s.contains("习近平")) {
                s = s.replace("习近平", "***");
                text = s;
            }
        }

        // 使用引擎推荐时，根据语言对选择翻译引擎
        TranslateControl currentTranslateControl = translateControl;
        // With recommendation on, a new control is created on every call for the engine chosen
        // from the language pair and membership. engineType then keys the cache lookups and is the
        // type reported by the shortcuts.
        if (useEngineRecommendation) {
            boolean isVip = TranslateUtils.isVip(context);
            currentTranslateControl = TranslateFactory.create(context,
                    EngineRecommendationManager.getInstance(context).selectBestEngine(languageType, targetMethod, isVip));
        }
        int engineType = currentTranslateControl.getType();

        // 0. 检查术语表（最优先）
        if (glossaryProvider != null && glossaryProvider.ready) {
            // The whole text is looked up first even when it has several lines, so a glossary
            // entry for the complete multi-line string wins over the per-line work below.
            String glossaryResult = glossaryProvider.getTranslation(text, languageType, targetMethod);
            if (glossaryResult != null) {
                BaseTranslateVO baseTranslateVO = new BaseTranslateVO(text, languageType, targetMethod);
                baseTranslateVO.setTranslateResult(glossaryResult);
                translateListener.onSuccess(baseTranslateVO, engineType, false);
                return;
            }
        }

        // 1. 检查用户确认的翻译记忆
        ITranslationMemory.TmMatch tmMatch = null;
        if (translationMemory != null && translationMemory.ready) {
            // The fuzzy match is kept for step 3. Here only a confirmed and acceptable match
            // answers; an unconfirmed acceptable one waits until the cache has been checked.
            tmMatch = translationMemory.findFuzzyMatch(text, languageType, targetMethod);
            if (tmMatch != null && tmMatch.confirmed && tmMatch.isAcceptable()) {
                String.format("Single translate: user-confirmed TM match (sim=%.2f)", tmMatch.similarity);
                BaseTranslateVO baseTranslateVO = new BaseTranslateVO(text, languageType, targetMethod);
                baseTranslateVO.setTranslateResult(tmMatch.translation);
                translateListener.onSuccess(baseTranslateVO, engineType, false);
                return;
            }
        }

        // 2. 检查翻译缓存
        if (translationCache != null) {
            // The lookup includes engineType, so with recommendation on, the key follows whichever
            // engine was chosen on this call.
            String cachedTranslation = translationCache.getCachedTranslation(engineType,
                    text, languageType, targetMethod);
            if (cachedTranslation != null) {
                BaseTranslateVO baseTranslateVO = new BaseTranslateVO(text, languageType, targetMethod);
                baseTranslateVO.setTranslateResult(cachedTranslation);
                translateListener.onSuccess(baseTranslateVO, engineType, false);
                return;
            }
        }

        // 3. 检查翻译记忆
        if (tmMatch != null && tmMatch.isAcceptable()) {
            String.format("Single translate: TM match (sim=%.2f)", tmMatch.similarity);
            BaseTranslateVO baseTranslateVO = new BaseTranslateVO(text, languageType, targetMethod);
            baseTranslateVO.setTranslateResult(tmMatch.translation);
            translateListener.onSuccess(baseTranslateVO, engineType, false);
            return;
        }

        //创建cache包装器
        final String sourceText = text;
        // Used only for single-line text. It stores a result only when it is non-blank and differs
        // from the trimmed source, so source OK with result " OK " stores nothing.
        final TranslateListener cacheListener = new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO baseTranslateVO, int translateType, boolean fromList) {
                //获取到结果
                String translation = baseTranslateVO.getTranslateResult();
                boolean isDifferentFromOriginal = translation != null && !translation.trim().isEmpty()
                        && !translation.trim().equals(sourceText != null ? sourceText.trim() : "");

                //存储到翻译缓存
                if (translationCache != null && isDifferentFromOriginal) {
                    // Stored under the translateType the engine reports, which may differ from
                    // engineType used for the lookup.
                    translationCache.putTranslation(sourceText, translateType, translation,
                            languageType, targetMethod);
                }

                //存储到翻译记忆
                if (translationMemory != null && isDifferentFromOriginal) {
                    translationMemory.storeTranslation(sourceText, translation,
                            languageType, targetMethod);
                }

                // 记录引擎成功
                if (useEngineRecommendation) {
                    // useEngineRecommendation is read when the callback runs, and the recorded
                    // type is engineType from the call, not the callback's translateType.
                    EngineRecommendationManager.getInstance(context).recordEngineSuccess(engineType);
                }

                //调用原始监听器
                translateListener.onSuccess(baseTranslateVO, translateType, fromList);
            }

            @Override
            public void onFail(int errorNo, String errorMsg) {
                // 记录引擎失败
                if (useEngineRecommendation) {
                    EngineRecommendationManager.getInstance(context).recordEngineFailure(engineType);
                }
                translateListener.onFail(errorNo, errorMsg);
            }
        };

        //判断是不是列表,如果是列表的转一下
        String[] split = text.split("\n");
        // split drops trailing empty strings. For example, a\nb gives two lines, a\n gives one and
        // stays on the single path, and a\n\nb gives three lines with an empty middle one.
        boolean isList = split.length > 1;
        if (isList) {
            // Each line becomes an OcrResultVO with only its source set. Empty lines keep their
            // place so positions match the split, and every lookup below skips them without
            // marking the batch incomplete.
            ArrayList<OcrResultVO> ocrResultVOList = new ArrayList<>();
            for (String s : split) {
                OcrResultVO ocrResultVO = new OcrResultVO();
                ocrResultVO.setSourceStr(s);
                ocrResultVOList.add(ocrResultVO);
            }

            // 记录已从术语表或翻译记忆获取结果的条目
            HashSet<Integer> cachedIndices = new HashSet<>();

            // 检查术语表（批量模式最优先）
            if (glossaryProvider != null && glossaryProvider.ready) {
                // allGlossaryHit stays true when every non-empty line has an entry. Hits go into
                // cachedIndices so later steps skip them and wrapWithCacheWriter restores them
                // after the engine call.
                boolean allGlossaryHit = true;
                for (int i = 0; i < ocrResultVOList.size(); i++) {
                    String sourceStr = ocrResultVOList.get(i).getSourceStr();
                    if (!TextUtils.isEmpty(sourceStr)) {
                        String glossaryResult = glossaryProvider.getTranslation(sourceStr, languageType, targetMethod);
                        if (glossaryResult != null) {
                            ocrResultVOList.get(i).setDestStr(glossaryResult);
                            cachedIndices.add(i);
                        } else {
                            allGlossaryHit = false;
                        }
                    }
                }

                if (allGlossaryHit) {
                    // Like the other full-hit returns, this one reports straight to
                    // translateListener.
                    translateListener.onSuccess(new ListTranslateVO(ocrResultVOList, languageType, targetMethod), engineType, true);
                    return;
                }
            }

            // 检查用户确认的 TM 精确匹配
            if (translationMemory != null && translationMemory.ready) {
                // Only confirmed exact matches count here, and they join cachedIndices like
                // glossary hits.
                for (int i = 0; i < ocrResultVOList.size(); i++) {
                    if (cachedIndices.contains(i)) continue;
                    OcrResultVO resultVO = ocrResultVOList.get(i);
                    String sourceStr = resultVO.getSourceStr();
                    if (!TextUtils.isEmpty(sourceStr) && TextUtils.isEmpty(resultVO.getDestStr())) {
                        ITranslationMemory.TmMatch exactMatch = translationMemory.getExactMatch(sourceStr, languageType, targetMethod);
                        if (exactMatch != null && exactMatch.confirmed) {
                            resultVO.setDestStr(exactMatch.translation);
                            cachedIndices.add(i);
                        }
                    }
                }
            }

            // Cache hits fill destStr but are not added to cachedIndices, so wrapWithCacheWriter
            // does not restore them and may store them again. allCached ignores lines already
            // filled: three lines hit by glossary, exact TM and cache in turn give allCached true.
            if (translationCache != null) {
                boolean allCached = true;

                for (int i = 0; i < ocrResultVOList.size(); i++) {
                    if (cachedIndices.contains(i)) continue; // 已被术语表或 TM 填充

                    OcrResultVO resultVO = ocrResultVOList.get(i);
                    String sourceStr = resultVO.getSourceStr();
                    if (!TextUtils.isEmpty(sourceStr) && TextUtils.isEmpty(resultVO.getDestStr())) {
                        String cached = translationCache.getCachedTranslation(engineType, sourceStr,
                                languageType, targetMethod);
                        if (cached != null) {
                            resultVO.setDestStr(cached);
                        } else {
                            allCached = false;
                        }
                    }
                }

                if (allCached) {
                    // 所有条目都已有结果，直接返回
                    ListTranslateVO baseListTranslateVO = new ListTranslateVO(ocrResultVOList, languageType, targetMethod);
                    translateListener.onSuccess(baseListTranslateVO, engineType, true);
                    return;
                }
            }

            // 最后尝试 TM 模糊匹配
            if (translationMemory != null && translationMemory.ready) {
                // Reached when the cache is absent or missed a line. Every line still empty needs
                // an acceptable fuzzy match for the batch to return without an engine.
                boolean allTmMatched = true;
                for (int i = 0; i < ocrResultVOList.size(); i++) {
                    if (!cachedIndices.contains(i) && TextUtils.isEmpty(ocrResultVOList.get(i).getDestStr())) {
                        String sourceStr = ocrResultVOList.get(i).getSourceStr();
                        if (!TextUtils.isEmpty(sourceStr)) {
                            ITranslationMemory.TmMatch fuzzyMatch = translationMemory.findFuzzyMatch(sourceStr, languageType, targetMethod);
                            if (fuzzyMatch != null && fuzzyMatch.isAcceptable()) {
                                ocrResultVOList.get(i).setDestStr(fuzzyMatch.translation);
                            } else {
                                allTmMatched = false;
                            }
                        }
                    }
                }

                // Fuzzy-filled lines are not in cachedIndices either; all list shortcuts report
                // engineType with fromList true.
                if (allTmMatched) {
                    ListTranslateVO baseListTranslateVO = new ListTranslateVO(ocrResultVOList, languageType, targetMethod);
                    translateListener.onSuccess(baseListTranslateVO, engineType, true);
                    return;
                }
            }

            //创建缓存包装接口（部分缓存场景需要缓存新结果）
            TranslateListener wrappedListener = wrapWithCacheWriter(translateListener, languageType, targetMethod, ocrResultVOList, cachedIndices);

            // 如果使用引擎推荐，包装 listener 以记录引擎成功/失败
            if (useEngineRecommendation) {
                // The recorded type is fixed at call time, even when findAvailableControl below
                // supplies a different control.
                final int recordEngineType = currentTranslateControl.getType();
                final TranslateListener origWrappedListener = wrappedListener;
                wrappedListener = new TranslateListener() {
                    @Override
                    public void onSuccess(BaseTranslateVO vo, int translateType, boolean fromList) {
                        EngineRecommendationManager.getInstance(context).recordEngineSuccess(recordEngineType);
                        origWrappedListener.onSuccess(vo, translateType, fromList);
                    }

                    @Override
                    public void onFail(int errorNo, String errorMsg) {
                        EngineRecommendationManager.getInstance(context).recordEngineFailure(recordEngineType);
                        origWrappedListener.onFail(errorNo, errorMsg);
                    }
                };
            }

            // For type 2, findAvailableControl, given an empty list, picks the control for the
            // whole batch; if it returns null, the chosen control is used. The engine receives
            // every line, including those already filled.
            if (currentTranslateControl.getType() == 2) {
                // 谷歌时查找可用的翻译接口
                ListTranslateVO baseListTranslateVO = new ListTranslateVO(ocrResultVOList, languageType, targetMethod);
                TranslateControl control = TranslateUtils.findAvailableControl(context, languageType, targetMethod, new ArrayList<>());
                if (control != null) {
                    control.translate(baseListTranslateVO, wrappedListener);
                    return;
                }
            }
            // Non-Google engines, or a Google engine with no available control, translate the list
            // through the wrapped listener.
            currentTranslateControl.translate(new ListTranslateVO(ocrResultVOList, languageType, targetMethod), wrappedListener);
            return;
        }

        // Single-line text reaches the engine with cacheListener, whose stores and engine records
        // run before the caller's listener.
        currentTranslateControl.translate(new BaseTranslateVO(text, languageType, targetMethod), cacheListener);
    }

    /**
     * 翻译多项OCR结果
     */
    public final void translateTexts(String ocrKey, String language, List<OcrResultVO> ocrResultVOList,
                               TranslateListener translateListener) {
        // ocrKey goes where translateText passes the source language and language where it passes
        // the target, for the recommender, glossary, memory and cache alike. There is no
        // empty-input shortcut and no whole-text lookup; the list steps follow translateText's
        // multi-line path.
        Context context = this.context;
        // Fails with -701 when the service sign is empty.
        if (TextUtils.isEmpty(BaseUtils.getSign(context))) {
            translateListener.onFail(-701, context.getString(R.string.service_sign_error_str));
            return;
        }

        TranslateUtils.prepare();
        // 敏感词过滤
        if (ocrResultVOList != null) {
            // getSourceStr must be non-null for every item here. Replaced text is written into the
            // caller's own items, so the caller sees the change afterwards.
            for (OcrResultVO ocrResultVO : ocrResultVOList) {
                String sourceStr = ocrResultVO.getSourceStr();
                if (sourceStr.contains("习近平")) {
                    sourceStr = sourceStr.replace("习近平", "***");
                    ocrResultVO.setSourceStr(sourceStr);
                }
            }
        }

        // 获取当前使用的翻译引擎
        TranslateControl currentTranslateControl = translateControl;
        // Chooses the engine per call from ocrKey and language, as in translateText.
        if (useEngineRecommendation) {
            boolean isVip = TranslateUtils.isVip(context);
            currentTranslateControl = TranslateFactory.create(context,
                    EngineRecommendationManager.getInstance(context).selectBestEngine(ocrKey, language, isVip));
        }

        // 记录已从术语表或翻译记忆获取结果的条目
        HashSet<Integer> cachedIndices = new HashSet<>();

        // 检查术语表（最优先）
        if (glossaryProvider != null && glossaryProvider.ready && ocrResultVOList != null && !ocrResultVOList.isEmpty()) {
            // Glossary hits overwrite any destStr the caller's items already carried. A null or
            // empty list skips this and every later lookup and goes straight to the engine.
            boolean allGlossaryHit = true;
            for (int i = 0; i < ocrResultVOList.size(); i++) {
                OcrResultVO resultVO = ocrResultVOList.get(i);
                String sourceStr = resultVO.getSourceStr();
                if (!TextUtils.isEmpty(sourceStr)) {
                    String glossaryResult = glossaryProvider.getTranslation(sourceStr, ocrKey, language);
                    if (glossaryResult != null) {
                        resultVO.setDestStr(glossaryResult);
                        cachedIndices.add(i);
                    } else {
                        allGlossaryHit = false;
                    }
                }
            }

            // engineType is read here only because the glossary answered; no engine ran.
            if (allGlossaryHit) {
                int engineType = currentTranslateControl.getType();
                translateListener.onSuccess(new ListTranslateVO(ocrResultVOList, ocrKey, language), engineType, true);
                return;
            }
        }

        // 检查用户确认的 TM 精确匹配
        if (translationMemory != null && translationMemory.ready && ocrResultVOList != null && !ocrResultVOList.isEmpty()) {
            for (int i = 0; i < ocrResultVOList.size(); i++) {
                OcrResultVO resultVO = ocrResultVOList.get(i);
                String sourceStr = resultVO.getSourceStr();
                // Unlike translateText's list path, an item whose destStr is already set is still
                // replaced by a confirmed exact match.
                if (!TextUtils.isEmpty(sourceStr) && !cachedIndices.contains(i)) {
                    ITranslationMemory.TmMatch exactMatch = translationMemory.getExactMatch(sourceStr, ocrKey, language);
                    if (exactMatch != null && exactMatch.confirmed) {
                        resultVO.setDestStr(exactMatch.translation);
                        cachedIndices.add(i);
                    }
                }
            }
        }

        // 检查翻译缓存
        if (translationCache != null && ocrResultVOList != null && !ocrResultVOList.isEmpty()) {
            int engineType = currentTranslateControl.getType();
            boolean allCached = true;
            for (int i = 0; i < ocrResultVOList.size(); i++) {
                OcrResultVO resultVO = ocrResultVOList.get(i);
                String sourceStr = resultVO.getSourceStr();
                // Items that arrive with destStr set are left as they are and do not make
                // allCached false.
                if (!TextUtils.isEmpty(sourceStr) && !cachedIndices.contains(i) && TextUtils.isEmpty(resultVO.getDestStr())) {
                    String cached = translationCache.getCachedTranslation(engineType, sourceStr, ocrKey, language);
                    if (cached != null) {
                        resultVO.setDestStr(cached);
                    } else {
                        allCached = false;
                    }
                }
            }

            if (allCached) {
                translateListener.onSuccess(new ListTranslateVO(ocrResultVOList, ocrKey, language), engineType, true);
                return;
            }
        }

        // 最后尝试 TM 模糊匹配
        if (translationMemory != null && translationMemory.ready && ocrResultVOList != null && !ocrResultVOList.isEmpty()) {
            int engineType = currentTranslateControl.getType();
            boolean allTmMatched = true;
            for (int i = 0; i < ocrResultVOList.size(); i++) {
                OcrResultVO resultVO = ocrResultVOList.get(i);
                // Cache-filled and fuzzy-filled items stay outside cachedIndices, so
                // wrapWithCacheWriter treats them as new results when storing.
                if (!cachedIndices.contains(i) && TextUtils.isEmpty(resultVO.getDestStr())) {
                    String sourceStr = resultVO.getSourceStr();
                    if (!TextUtils.isEmpty(sourceStr)) {
                        ITranslationMemory.TmMatch fuzzyMatch = translationMemory.findFuzzyMatch(sourceStr, ocrKey, language);
                        if (fuzzyMatch != null && fuzzyMatch.isAcceptable()) {
                            resultVO.setDestStr(fuzzyMatch.translation);
                        } else {
                            allTmMatched = false;
                        }
                    }
                }
            }

            if (allTmMatched) {
                translateListener.onSuccess(new ListTranslateVO(ocrResultVOList, ocrKey, language), engineType, true);
                return;
            }
        }

        //创建缓存包装接口
        TranslateListener wrappedListener = wrapWithCacheWriter(translateListener, ocrKey, language, ocrResultVOList, cachedIndices);

        // 如果使用引擎推荐，包装 listener 以记录引擎成功/失败
        if (useEngineRecommendation) {
            // Fixed at call time, like the record in translateText's list path.
            final int recordEngineType = currentTranslateControl.getType();
            final TranslateListener origWrappedListener = wrappedListener;
            wrappedListener = new TranslateListener() {
                @Override
                public void onSuccess(BaseTranslateVO vo, int translateType, boolean fromList) {
                    EngineRecommendationManager.getInstance(context).recordEngineSuccess(recordEngineType);
                    origWrappedListener.onSuccess(vo, translateType, fromList);
                }

                @Override
                public void onFail(int errorNo, String errorMsg) {
                    EngineRecommendationManager.getInstance(context).recordEngineFailure(recordEngineType);
                    origWrappedListener.onFail(errorNo, errorMsg);
                }
            };
        }

        // The type 2 redirect needs a non-empty list; a null list reaches currentTranslateControl
        // wrapped in a ListTranslateVO.
        if (ocrResultVOList != null && !ocrResultVOList.isEmpty() && currentTranslateControl.getType() == 2) {
            // 谷歌时查找可用的翻译接口
            ListTranslateVO baseListTranslateVO = new ListTranslateVO(ocrResultVOList, ocrKey, language);
            TranslateControl control = TranslateUtils.findAvailableControl(context, ocrKey, language, new ArrayList<>());
            if (control != null) {
                control.translate(baseListTranslateVO, wrappedListener);
                return;
            }
        }
        // The engine receives every item, including those filled above; the wrapper writes the
        // glossary and exact-TM values back afterwards.
        currentTranslateControl.translate(new ListTranslateVO(ocrResultVOList, ocrKey, language), wrappedListener);
    }

    /**
     * 创建一个翻译结果监听器，用于处理翻译结果并更新缓存
     * 该方法包装了源翻译监听器，增加了缓存更新的功能
     *
     * @param sourceListener 源翻译监听器，用于接收最终的翻译结果
     * @param sourceLanguage 源语言ID
     * @param targetLanguage 目标语言ID
     * @param ocrResults     OCR识别结果列表，包含缓存命中信息
     * @param cachedIndices  缓存项的索引集合
     * @return 包装后的翻译监听器，能够处理缓存更新
     */
    public final TranslateListener wrapWithCacheWriter(TranslateListener sourceListener, String sourceLanguage,
                                                  String targetLanguage, List<OcrResultVO> ocrResults, HashSet<Integer> cachedIndices) {
        // 如果没有需要特殊处理的缓存项，直接返回源监听器
        if (translationCache == null && translationMemory == null && cachedIndices.isEmpty()) {
            // The listener is returned unwrapped only when there is nowhere to store and nothing
            // to restore. An empty cachedIndices alone still wraps if either store exists.
            return sourceListener;
        }

        // 创建一个映射，存储缓存项的索引到目标语言文本的对应关系
        final HashMap<Integer, String> cachedTranslations = new HashMap<>();
        // Takes a snapshot now, before the engine runs, of the translations filled by the glossary
        // or confirmed TM. Indexes beyond the list are dropped.
        if (!cachedIndices.isEmpty() && ocrResults != null) {
            for (Integer idx : cachedIndices) {
                if (idx < ocrResults.size()) {
                    cachedTranslations.put(idx, ocrResults.get(idx).getDestStr());
                }
            }
        }

        return new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO baseTranslateVO, int translateType, boolean fromList) {
                // A null ocrResults skips restoring and storing, and the result goes straight to
                // sourceListener.
                if (ocrResults != null) {
                    // 将缓存的翻译结果填回结果列表
                    for (Map.Entry<Integer, String> entry : cachedTranslations.entrySet()) {
                        // Writes the snapshot back into the list given at wrap time. For example,
                        // index 0 filled by the glossary keeps its glossary text even if the
                        // engine returned its own for that line.
                        int idx = entry.getKey();
                        if (idx < ocrResults.size()) {
                            ocrResults.get(idx).setDestStr(entry.getValue());
                        }
                    }

                    // 如果结果是列表形式，也填回缓存内容
                    if (baseTranslateVO instanceof ListTranslateVO) {
                        // The engine's result may hold a different list from ocrResults, so the
                        // snapshot is applied to that list as well.
                        ListTranslateVO listVO = (ListTranslateVO) baseTranslateVO;
                        List<OcrResultVO> resultList = listVO.getOcrResultVOList();
                        if (resultList != null) {
                            for (Map.Entry<Integer, String> entry : cachedTranslations.entrySet()) {
                                int idx = entry.getKey();
                                if (idx < resultList.size()) {
                                    resultList.get(idx).setDestStr(entry.getValue());
                                }
                            }
                        }
                    }

                    // 更新缓存（缓存新的翻译结果）
                    for (int idx = 0; idx < ocrResults.size(); idx++) {
                        // Translations are read from ocrResults, not from the engine's result
                        // list, so a line is stored only if its text is present in ocrResults.
                        OcrResultVO resultVO = ocrResults.get(idx);
                        String sourceText = resultVO.getSourceStr();
                        String translation = resultVO.getDestStr();

                        // 只缓存新翻译的结果（与原文不同），且不是之前缓存的项
                        if (!cachedIndices.contains(idx) && !TextUtils.isEmpty(translation) &&
                            !translation.trim().equals(sourceText != null ? sourceText.trim() : "")) {
                            // 更新翻译缓存
                            if (translationCache != null && !TextUtils.isEmpty(sourceText)) {
                                // Stores only lines outside cachedIndices whose non-empty
                                // translation differs from the trimmed source; " Hello " to Hello
                                // is skipped. The cache entry is keyed by the translateType the
                                // engine reported.
                                translationCache.putTranslation(sourceText, translateType, translation,
                                        sourceLanguage, targetLanguage);
                            }

                            // Memory entries are written under the same rule, without an engine
                            // type.
                            if (translationMemory != null && !TextUtils.isEmpty(sourceText)) {
                                translationMemory.storeTranslation(sourceText, translation,
                                        sourceLanguage, targetLanguage);
                            }
                        }
                    }
                }

                // 调用原始监听器
                sourceListener.onSuccess(baseTranslateVO, translateType, fromList);
            }

            @Override
            public void onFail(int i, String s) {
                // Failures pass straight through; nothing is restored or stored.
                sourceListener.onFail(i, s);
            }
        };
    }
}
