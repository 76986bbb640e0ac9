/*
 * Keeps one shared set of OCR engines, a translation router and the lists of selectable engine
 * types, all rebuilt from stored preferences by initTypeLists, both at construction and on
 * release. translateImage checks the channel, VIP status and language support, then picks the OCR
 * engine that recognizes a bitmap and reports through the caller's StatusCallback. translate and
 * translateOcrResults try the glossary, confirmed memory entries, the translation cache keyed by
 * provider type and fuzzy memory matches in turn, and send only what is still unfilled to an
 * engine. Engine replies pass through wrapCallback, which restores prefilled values and stores new
 * translations. Every translate VO built here comes from newTranslateVo or newListTranslateVo, so
 * each one picks up the credit overrides.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.cache.ITranslationMemory;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrFactory;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.module.file.cache.GlossaryProviderImpl;
import com.mg.yurao.module.file.cache.TranslationMemoryImpl;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.vo.CaptureVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide holder of engine state, reached through getInstance. Its engines and type lists are
 * replaced as a whole whenever initTypeLists runs.
 */
public final class TranslateManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built manager.
     */
    public static volatile TranslateManager instance;
    /**
     * Always the application context, so the singleton does not keep an Activity alive.
     */
    public final Context context;

    /**
     * True only when the stored translate_type is 100. In that case each translate call asks
     * EngineSelector for a provider instead of using translateEngine as it stands.
     */
    public boolean autoRecommend = false;

    /**
     * OCR engine for ordinary captures, built from the ocr_type preference (default 2).
     * translateImage swaps in comicOcrEngine when the capture flag is 11.
     */
    public BaseOcrControl defaultOcrEngine;
    public BaseOcrControl comicOcrEngine;
    public BaseOcrControl fallbackOcrEngine;
    /**
     * Standing router built from translate_type. In auto-recommend mode it is the type-2 adapter,
     * and it is still the one used for target-language checks and for the engine value in
     * reportStart.
     */
    public TranslationRouter translateEngine;

    /**
     * Each list holds OcrTypeVO or TranslateTypeVO items, including header rows in the translate
     * lists. The Hw variants are chosen when AppHelper reports the alternate channel.
     */
    public ArrayList ocrTypes;
    public ArrayList comicOcrTypes;
    public ArrayList translateTypes;
    public ArrayList ocrTypesHw;
    public ArrayList comicOcrTypesHw;
    public ArrayList translateTypesHw;

    /**
     * Consulted only while its ready flag is true. A null or unready glossary is skipped at every
     * lookup.
     */
    public GlossaryProviderImpl glossaryManager;
    /**
     * Looked up by provider type, source text and language pair. A null value turns off every
     * cache lookup and every store in wrapCallback.
     */
    public TranslationCache translationCache;
    /**
     * Gives exact, fuzzy and confirmed matches, and receives every new engine translation through
     * wrapCallback. It is skipped while not ready.
     */
    public TranslationMemoryImpl userMemoryStore;

    /**
     * Builds the single-text request. The grant token is copied only when it is non-empty, and the
     * parent-settlement flag only when it is exactly Boolean.TRUE, so a null holder value leaves
     * the VO at its defaults.
     */
    public static BaseTranslateVO newTranslateVo(String str, String fromLangCode, String toLangCode) {
        BaseTranslateVO baseTranslateVO = new BaseTranslateVO(str, fromLangCode, toLangCode);
        // Read at call time, so the override that applies is whatever CreditsOverrideHolder holds
        // on the calling path when the VO is made, not when it is sent.
        String grantOverride = CreditsOverrideHolder.grantTokenOverride.get();
        if (!TextUtils.isEmpty(grantOverride)) {
            baseTranslateVO.setCreditsGrantTokenOverride(grantOverride);
        }
        if (Boolean.TRUE.equals(CreditsOverrideHolder.parentSettlementOverride.get())) {
            baseTranslateVO.setCreditsParentSettlementOverride(true);
        }
        return baseTranslateVO;
    }

    /**
     * List counterpart of newTranslateVo with the same override rules. The given list is handed to
     * the VO, so later edits to items such as setDestStr are seen through it.
     */
    public static ListTranslateVO newListTranslateVo(List<OcrResultVO> list, String fromLangCode, String toLangCode) {
        ListTranslateVO listTranslateVO = new ListTranslateVO(list, fromLangCode, toLangCode);
        String grantOverride = CreditsOverrideHolder.grantTokenOverride.get();
        if (!TextUtils.isEmpty(grantOverride)) {
            listTranslateVO.setCreditsGrantTokenOverride(grantOverride);
        }
        if (Boolean.TRUE.equals(CreditsOverrideHolder.parentSettlementOverride.get())) {
            listTranslateVO.setCreditsParentSettlementOverride(true);
        }
        return listTranslateVO;
    }

    /**
     * Lazy singleton with double-checked locking. The context matters only on the first call;
     * later calls return the existing instance whatever context they pass.
     */
    public static TranslateManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    instance = new TranslateManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Public, so callers can build extra instances beside the singleton. Each one shares the
     * glossary and memory objects of MangoAnalyzerTranslator.
     */
    public TranslateManager(Context context) {
        this.context = context.getApplicationContext();
        // The glossary and memory the user keeps (Room), looked up before any engine call: the
        // same stores the glossary and memory screens write, so their entries apply at once.
        MangoAnalyzerTranslator screens = MangoAnalyzerTranslator.getInstance(this.context);
        glossaryManager = screens.glossaryProvider;
        userMemoryStore = screens.translationMemory;
        // Must come after the store fields are set: it also creates the engines, which read
        // preferences through this.context.
        initTypeLists();
    }

    /**
     * Returns the position of OCR type i in ocrTypes, falling back to 0. For i = 15 it also tries
     * type 10. With the list as built (2, 9, 11, 12, 7), findOcrTypeIndex(15) finds neither and
     * returns 0.
     */
    public final int findOcrTypeIndex(int i) {
        int indexOf;
        if (this.ocrTypes != null && !this.ocrTypes.isEmpty()) {
            // The probe carries only the id and an empty name, so whether it matches depends on
            // how OcrTypeVO compares instances.
            indexOf = this.ocrTypes.indexOf(new OcrTypeVO(i, ""));
            if (indexOf != -1) {
                return indexOf;
            }
            if (i == 15) {
                indexOf = this.ocrTypes.indexOf(new OcrTypeVO(10, ""));
                if (indexOf != -1) {
                    return indexOf;
                }
            }
        }
        // Also returned for a null or empty list, so a caller cannot tell an unknown type from the
        // first entry.
        return 0;
    }

    /**
     * Looks in the main list, then the comic list, then falls back to type 10 or the first entry.
     * For example, 15 is absent from the main list but sits first in the comic list, so that comic
     * entry is returned; for 10, neither list as built has it, so index 0 (type 2) comes back.
     */
    public final OcrTypeVO findOcrType(int i) {
        List arrayList;
        boolean isHuawei = AppHelper.isHuaweiChannel(this.context);
        if (isHuawei) {
            arrayList = this.ocrTypesHw;
        } else {
            arrayList = this.ocrTypes;
        }
        List arrayList2;
        if (isHuawei) {
            arrayList2 = this.comicOcrTypesHw;
        } else {
            arrayList2 = this.comicOcrTypes;
        }
        int indexOf;
        // An empty main list gives null even if the comic list could have matched.
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        indexOf = arrayList.indexOf(new OcrTypeVO(i, ""));
        if (indexOf != -1) {
            return (OcrTypeVO) arrayList.get(indexOf);
        }
        if (arrayList2 != null) {
            indexOf = arrayList2.indexOf(new OcrTypeVO(i, ""));
            if (indexOf != -1) {
                return (OcrTypeVO) arrayList2.get(indexOf);
            }
        }
        indexOf = arrayList.indexOf(new OcrTypeVO(10, ""));
        // Never throws for a non-empty list, because a miss on type 10 falls back to index 0.
        return (OcrTypeVO) arrayList.get(indexOf == -1 ? 0 : indexOf);
    }

    /**
     * Gives -1 when the router does not list the code. It dereferences translateEngine, so it
     * needs initTypeLists to have run.
     */
    public final int findLanguageIndex(String langCode) {
        return this.translateEngine.getSupportedLanguages().indexOf(new LanguageVO(langCode, 0, ""));
    }

    /**
     * Position of a translate type in the non-Hw list, or 0 when it is missing or the list is
     * empty. The probe's category of -1 and empty name play no part unless TranslateTypeVO's
     * comparison uses them.
     */
    public final int findTranslateTypeIndex(int i) {
        int indexOf;
        if (this.translateTypes != null && !this.translateTypes.isEmpty()) {
            indexOf = this.translateTypes.indexOf(new TranslateTypeVO(i, "", -1));
            if (indexOf != -1) {
                return indexOf;
            }
        }
        return 0;
    }

    /**
     * Channel-aware lookup. An unknown id returns index 0, which in both lists as built is the
     * type-100 auto-recommend entry.
     */
    public final TranslateTypeVO findTranslateType(int i) {
        List arrayList;
        if (AppHelper.isHuaweiChannel(this.context)) {
            arrayList = this.translateTypesHw;
        } else {
            arrayList = this.translateTypes;
        }
        int indexOf;
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        indexOf = arrayList.indexOf(new TranslateTypeVO(i, "", -1));
        return (TranslateTypeVO) arrayList.get(indexOf == -1 ? 0 : indexOf);
    }

    /**
     * Same search as findOcrType, but always over the non-Hw lists, and it returns null only when
     * ocrTypes is null or empty.
     */
    public final OcrTypeVO findOcrTypeOrDefault(int i) {
        int indexOf;
        if (this.ocrTypes != null && !this.ocrTypes.isEmpty()) {
            indexOf = this.ocrTypes.indexOf(new OcrTypeVO(i, ""));
            if (indexOf != -1) {
                return (OcrTypeVO) this.ocrTypes.get(indexOf);
            }
            if (this.comicOcrTypes != null) {
                indexOf = this.comicOcrTypes.indexOf(new OcrTypeVO(i, ""));
                if (indexOf != -1) {
                    return (OcrTypeVO) this.comicOcrTypes.get(indexOf);
                }
            }
            indexOf = this.ocrTypes.indexOf(new OcrTypeVO(10, ""));
            return (OcrTypeVO) this.ocrTypes.get(indexOf == -1 ? 0 : indexOf);
        }
        return null;
    }

    /**
     * Rebuilds all six type lists and then all four engines from preferences. Because it replaces
     * the fields outright, any engine built earlier stays open unless release closed it first.
     */
    public final void initTypeLists() {
        Context context = this.context;
        // Defaults: ocr_type 2 and translate_type 2 here, and comic_ocr_type 15 further down.
        int i = PreferenceStore2.getInstance(context).getInt("ocr_type", 2);
        int i2 = PreferenceStore2.getInstance(context).getInt("translate_type", 2);
        this.ocrTypes = new ArrayList();
        this.ocrTypes.add(new OcrTypeVO(2, context.getString(StringResources.name_googe_str), context.getString(StringResources.ocr_tips_1)));
        this.ocrTypes.add(new OcrTypeVO(9, context.getString(StringResources.name_youdao_str), context.getString(StringResources.ocr_tips_2), true));
        this.ocrTypes.add(new OcrTypeVO(11, context.getString(StringResources.name_ai_str), context.getString(StringResources.ocr_tips_6), true, true));
        this.ocrTypes.add(new OcrTypeVO(12, context.getString(StringResources.name_ai_pro_str), context.getString(StringResources.ocr_tips_7), true, true));
        this.ocrTypes.add(new OcrTypeVO(7, context.getString(StringResources.name_mango_str), context.getString(StringResources.ocr_tips_5)));
        this.ocrTypesHw = new ArrayList();
        this.ocrTypesHw.add(new OcrTypeVO(2, "G-极速识别引擎", context.getString(StringResources.ocr_tips_1)));
        this.ocrTypesHw.add(new OcrTypeVO(9, "Y-通用识别引擎", context.getString(StringResources.ocr_tips_2), true));
        this.ocrTypesHw.add(new OcrTypeVO(11, context.getString(StringResources.name_ai_str_hw), context.getString(StringResources.ocr_tips_6), true, true));
        this.ocrTypesHw.add(new OcrTypeVO(12, context.getString(StringResources.name_ai_pro_str_hw), context.getString(StringResources.ocr_tips_7_hw), true, true));
        this.ocrTypesHw.add(new OcrTypeVO(7, context.getString(StringResources.name_mango_str), context.getString(StringResources.ocr_tips_5)));
        // Comic lists are the type-15 entry followed by every main entry, so a comic picker shows
        // the main engines as well.
        this.comicOcrTypes = new ArrayList();
        this.comicOcrTypes.add(new OcrTypeVO(15, context.getString(StringResources.name_comic_bubble_ocr), context.getString(StringResources.ocr_tips_comic_bubble), false, false));
        this.comicOcrTypes.addAll(this.ocrTypes);
        this.comicOcrTypesHw = new ArrayList();
        this.comicOcrTypesHw.add(new OcrTypeVO(15, context.getString(StringResources.name_comic_bubble_ocr), context.getString(StringResources.ocr_tips_comic_bubble), false, false));
        this.comicOcrTypesHw.addAll(this.ocrTypesHw);
        // Each translate list runs in this order: the type-100 entry with category 3, then a
        // header and entries for categories 0, 1 and 2. Header rows sit between entries, so the
        // index of an entry is not its position among real engines.
        this.translateTypes = new ArrayList();
        TranslateTypeVO autoRecVo = new TranslateTypeVO(100, context.getString(StringResources.translate_auto_recommend), 0, false, 3);
        autoRecVo.setDescription(context.getString(StringResources.translate_auto_recommend_desc));
        this.translateTypes.add(autoRecVo);
        this.translateTypes.add(TranslateTypeVO.createHeader(context.getString(StringResources.translate_category_free), 0));
        TranslateTypeVO googleVo = new TranslateTypeVO(2, context.getString(StringResources.name_googe_str), MipmapIds.ic_engine_google, false, 0);
        googleVo.setDescription(context.getString(StringResources.translate_desc_google));
        this.translateTypes.add(googleVo);
        TranslateTypeVO googleOfflineVo = new TranslateTypeVO(3, context.getString(StringResources.name_googe_offline_str), MipmapIds.ic_engine_google, false, 0);
        googleOfflineVo.setDescription(context.getString(StringResources.translate_desc_google_offline));
        this.translateTypes.add(googleOfflineVo);
        TranslateTypeVO baiduVo = new TranslateTypeVO(1, context.getString(StringResources.name_baidu_str), MipmapIds.ic_engine_baidu, false, 0);
        baiduVo.setDescription(context.getString(StringResources.translate_desc_baidu));
        this.translateTypes.add(baiduVo);
        TranslateTypeVO youdaoVo = new TranslateTypeVO(22, context.getString(StringResources.name_youdao_str), MipmapIds.ic_engine_youdao, false, 0);
        youdaoVo.setDescription(context.getString(StringResources.translate_desc_youdao));
        this.translateTypes.add(youdaoVo);
        this.translateTypes.add(TranslateTypeVO.createHeader(context.getString(StringResources.translate_category_ai_vip), 1));
        TranslateTypeVO qwenTurboVo = new TranslateTypeVO(47, context.getString(StringResources.qwen_turbo_name), MipmapIds.ic_engine_qwen, true, 1);
        qwenTurboVo.setDescription(context.getString(StringResources.translate_desc_qwen_turbo));
        qwenTurboVo.setAi(true);
        this.translateTypes.add(qwenTurboVo);
        // Types 43, 44 and 45 are flagged both AI and slow; type 47 is AI only.
        TranslateTypeVO deepSeekVo = new TranslateTypeVO(43, context.getString(StringResources.deepSeek_name), MipmapIds.ic_engine_deepseek, true, 1);
        deepSeekVo.setDescription(context.getString(StringResources.translate_desc_deepseek));
        deepSeekVo.setAi(true);
        deepSeekVo.setSlow(true);
        this.translateTypes.add(deepSeekVo);
        TranslateTypeVO zhipuVo = new TranslateTypeVO(44, context.getString(StringResources.zhipu_name), MipmapIds.ic_engine_zhipu, true, 1);
        zhipuVo.setDescription(context.getString(StringResources.translate_desc_zhipu));
        zhipuVo.setAi(true);
        zhipuVo.setSlow(true);
        this.translateTypes.add(zhipuVo);
        TranslateTypeVO qwenVo = new TranslateTypeVO(45, context.getString(StringResources.qwen_name), MipmapIds.ic_engine_qwen, true, 1);
        qwenVo.setDescription(context.getString(StringResources.translate_desc_qwen));
        qwenVo.setAi(true);
        qwenVo.setSlow(true);
        this.translateTypes.add(qwenVo);
        this.translateTypes.add(TranslateTypeVO.createHeader(context.getString(StringResources.translate_category_jump), 2));
        TranslateTypeVO googleAppVo = new TranslateTypeVO(38, context.getString(StringResources.name_google_app_str), MipmapIds.ic_engine_google, false, 2);
        googleAppVo.setDescription(context.getString(StringResources.translate_desc_google_app));
        this.translateTypes.add(googleAppVo);
        TranslateTypeVO microsoftAppVo = new TranslateTypeVO(39, context.getString(StringResources.name_microsoft_app_str), MipmapIds.ic_engine_microsoft, false, 2);
        microsoftAppVo.setDescription(context.getString(StringResources.translate_desc_microsoft_app));
        this.translateTypes.add(microsoftAppVo);
        TranslateTypeVO deeplAppVo = new TranslateTypeVO(42, context.getString(StringResources.name_deepl_app_str), MipmapIds.ic_engine_deepl, false, 2);
        deeplAppVo.setDescription(context.getString(StringResources.translate_desc_deepl_app));
        this.translateTypes.add(deeplAppVo);
        TranslateTypeVO naverAppVo = new TranslateTypeVO(40, context.getString(StringResources.name_naver_papago_app_str), MipmapIds.ic_engine_naver, false, 2);
        naverAppVo.setDescription(context.getString(StringResources.translate_desc_papago));
        this.translateTypes.add(naverAppVo);
        TranslateTypeVO yandexAppVo = new TranslateTypeVO(41, context.getString(StringResources.name_yandex_app_str), MipmapIds.ic_engine_yandex, false, 2);
        yandexAppVo.setDescription(context.getString(StringResources.translate_desc_yandex));
        this.translateTypes.add(yandexAppVo);
        // Same ids, categories and order as translateTypes. Only the display names and some
        // descriptions differ.
        this.translateTypesHw = new ArrayList();
        TranslateTypeVO autoRecHwVo = new TranslateTypeVO(100, context.getString(StringResources.translate_auto_recommend), 0, false, 3);
        autoRecHwVo.setDescription(context.getString(StringResources.translate_auto_recommend_desc));
        this.translateTypesHw.add(autoRecHwVo);
        this.translateTypesHw.add(TranslateTypeVO.createHeader(context.getString(StringResources.translate_category_free), 0));
        TranslateTypeVO gHwVo = new TranslateTypeVO(2, "G-极速翻译引擎", MipmapIds.ic_engine_google, false, 0);
        gHwVo.setDescription(context.getString(StringResources.translate_desc_google));
        this.translateTypesHw.add(gHwVo);
        TranslateTypeVO gOfflineHwVo = new TranslateTypeVO(3, "G-离线翻译引擎", MipmapIds.ic_engine_google, false, 0);
        gOfflineHwVo.setDescription(context.getString(StringResources.translate_desc_google_offline));
        this.translateTypesHw.add(gOfflineHwVo);
        TranslateTypeVO bHwVo = new TranslateTypeVO(1, "B-精准翻译引擎", MipmapIds.ic_engine_baidu, false, 0);
        bHwVo.setDescription(context.getString(StringResources.translate_desc_baidu));
        this.translateTypesHw.add(bHwVo);
        TranslateTypeVO yHwVo = new TranslateTypeVO(22, "Y-通用翻译引擎", MipmapIds.ic_engine_youdao, false, 0);
        yHwVo.setDescription(context.getString(StringResources.translate_desc_youdao));
        this.translateTypesHw.add(yHwVo);
        this.translateTypesHw.add(TranslateTypeVO.createHeader(context.getString(StringResources.translate_category_ai_vip_hw), 1));
        TranslateTypeVO aiTurboHwVo = new TranslateTypeVO(47, context.getString(StringResources.qwen_turbo_name_hw), MipmapIds.ic_engine_qwen, true, 1);
        aiTurboHwVo.setDescription(context.getString(StringResources.translate_desc_qwen_turbo_hw));
        aiTurboHwVo.setAi(true);
        this.translateTypesHw.add(aiTurboHwVo);
        TranslateTypeVO deepSeekHwVo = new TranslateTypeVO(43, context.getString(StringResources.deepSeek_name), MipmapIds.ic_engine_deepseek, true, 1);
        deepSeekHwVo.setDescription(context.getString(StringResources.translate_desc_deepseek_hw));
        deepSeekHwVo.setAi(true);
        deepSeekHwVo.setSlow(true);
        this.translateTypesHw.add(deepSeekHwVo);
        TranslateTypeVO zhipuHwVo = new TranslateTypeVO(44, context.getString(StringResources.zhipu_name), MipmapIds.ic_engine_zhipu, true, 1);
        zhipuHwVo.setDescription(context.getString(StringResources.translate_desc_zhipu_hw));
        zhipuHwVo.setAi(true);
        zhipuHwVo.setSlow(true);
        this.translateTypesHw.add(zhipuHwVo);
        TranslateTypeVO qwenHwVo = new TranslateTypeVO(45, context.getString(StringResources.qwen_name), MipmapIds.ic_engine_qwen, true, 1);
        qwenHwVo.setDescription(context.getString(StringResources.translate_desc_qwen_hw));
        qwenHwVo.setAi(true);
        qwenHwVo.setSlow(true);
        this.translateTypesHw.add(qwenHwVo);
        this.translateTypesHw.add(TranslateTypeVO.createHeader(context.getString(StringResources.translate_category_jump), 2));
        TranslateTypeVO googleAppHwVo = new TranslateTypeVO(38, context.getString(StringResources.name_google_app_str), MipmapIds.ic_engine_google, false, 2);
        googleAppHwVo.setDescription(context.getString(StringResources.translate_desc_google_app));
        this.translateTypesHw.add(googleAppHwVo);
        TranslateTypeVO microsoftAppHwVo = new TranslateTypeVO(39, context.getString(StringResources.name_microsoft_app_str), MipmapIds.ic_engine_microsoft, false, 2);
        microsoftAppHwVo.setDescription(context.getString(StringResources.translate_desc_microsoft_app));
        this.translateTypesHw.add(microsoftAppHwVo);
        TranslateTypeVO deeplAppHwVo = new TranslateTypeVO(42, context.getString(StringResources.name_deepl_app_str), MipmapIds.ic_engine_deepl, false, 2);
        deeplAppHwVo.setDescription(context.getString(StringResources.translate_desc_deepl_app));
        this.translateTypesHw.add(deeplAppHwVo);
        TranslateTypeVO naverAppHwVo = new TranslateTypeVO(40, context.getString(StringResources.name_naver_papago_app_str), MipmapIds.ic_engine_naver, false, 2);
        naverAppHwVo.setDescription(context.getString(StringResources.translate_desc_papago));
        this.translateTypesHw.add(naverAppHwVo);
        TranslateTypeVO yandexAppHwVo = new TranslateTypeVO(41, context.getString(StringResources.name_yandex_app_str), MipmapIds.ic_engine_yandex, false, 2);
        yandexAppHwVo.setDescription(context.getString(StringResources.translate_desc_yandex));
        this.translateTypesHw.add(yandexAppHwVo);
        // The OCR engines are made from the raw preference values. An id that OcrFactory cannot
        // build leaves a null engine, which translateImage reports as -109 for the chosen path.
        this.defaultOcrEngine = OcrFactory.create(context, i);
        // Always type 10, whatever the preferences say.
        this.fallbackOcrEngine = OcrFactory.create(context, 10);
        int i3 = PreferenceStore2.getInstance(context).getInt("comic_ocr_type", 15);
        this.comicOcrEngine = OcrFactory.create(context, i3);
        boolean z = i2 == 100;
        this.autoRecommend = z;
        if (z) {
            this.translateEngine = LogUtils.createAdapterForType(2, context);
        } else {
            this.translateEngine = LogUtils.createAdapterForType(i2, context);
        }
    }

    /**
     * Closes the default, fallback and comic OCR engines and the translation engine, then rebuilds
     * everything. The manager stays usable after release, with engines matching the current
     * preferences.
     */
    public final void release() {
        // Each engine is closed only if it exists; the reference is not cleared before
        // initTypeLists replaces it.
        if (this.defaultOcrEngine != null) {
            this.defaultOcrEngine.close();
        }
        if (this.comicOcrEngine != null) {
            this.comicOcrEngine.close();
        }
        if (this.fallbackOcrEngine != null) {
            this.fallbackOcrEngine.close();
        }
        if (this.translateEngine != null) {
            this.translateEngine.close();
        }
        initTypeLists();
    }

    /**
     * The result or error arrives only through callback; the method itself returns nothing. A
     * return after a status call means no OCR was started.
     */
    public final void translateImage(Bitmap bitmap, String fromLangCode, String toLangCode, CaptureVO captureVO, boolean z,
                                StatusCallback callback) {
        // An empty channel stops every request with -701 before any engine is touched.
        String str = AppHelper.getChannel(context);
        if (TextUtils.isEmpty(str)) {
            callback.onStatusChanged(-701, context.getString(StringResources.service_sign_error_str));
            return;
        }

        BaseOcrControl engine;
        // Flag 11 on the capture selects the comic engine. Every other flag, and a null capture,
        // uses the default engine.
        if (captureVO != null && captureVO.getFlag() == 11) {
            engine = comicOcrEngine;
        } else {
            engine = defaultOcrEngine;
        }

        // The engine chosen above may be null if OcrFactory could not build the preferred type.
        if (engine == null) {
            callback.onStatusChanged(-109, "translate error");
            return;
        }

        // Check AI engine VIP status
        boolean isAiEngine = engine.getEngineType() == 11 || engine.getEngineType() == 12;
        boolean isVip = TranslateUtils.isVipUser(context);
        // Non-VIP users are refused engines marked as fallback unless the engine is type 11 or 12.
        if (engine.isFallbackEngine() && !isAiEngine && !isVip) {
            callback.onStatusChanged(-901,
                    String.format(context.getString(StringResources.ocr_vip_expire_v4_tips), engine.getName()));
            return;
        }

        // Check if engine supports source language
        LanguageVO sourceLang = engine.findLanguage(fromLangCode);
        // The source language is checked against the OCR engine, while the target language below
        // is checked against translateEngine. An OCR engine that lacks the source gives -100.
        if (sourceLang == null) {
            callback.onStatusChanged(-100, "translate error");
            return;
        }

        int sourceNameRes = sourceLang.nameResId;
        // Languages flagged vip need a VIP user. The message names the language through its string
        // resource.
        if (sourceLang.vip && !TranslateUtils.isVipUser(context)) {
            callback.onStatusChanged(-801,
                    String.format(context.getString(StringResources.translation_language_expire_v4_tips),
                            context.getString(sourceNameRes)));
            return;
        }

        // Check target language support
        LanguageVO targetLang = translateEngine.findLanguage(toLangCode, false);
        // The second argument of findLanguage is false. The message includes the code and the
        // router's provider type.
        if (targetLang == null) {
            callback.onStatusChanged(-101,
                    "translate error :" + toLangCode + "\t type:" + translateEngine.getProviderType());
            return;
        }

        if (targetLang.vip && !TranslateUtils.isVipUser(context)) {
            callback.onStatusChanged(-801,
                    String.format(context.getString(StringResources.translation_language_expire_v4_tips),
                            context.getString(targetLang.nameResId)));
            return;
        }

        // Without network, engines other than 10 and 5 are replaced by engine 10
        if (!com.mg.translation.utils.TranslateUtils.isNetworkAvailable(context)) {
            // Types 10 and 5 keep running offline; any other type is swapped for a fresh type-10
            // engine. If the factory returns null, the code goes on with the original engine.
            int engineType = engine.getEngineType();
            if (engineType != 10 && engineType != 5) {
                OcrClient offlineEngine = OcrFactory.create(context, 10);
                if (offlineEngine != null) {
                    engine.getEngineType();
                    offlineEngine.getEngineType();
                    // With a capture, its flag goes into the request, with no message. Without
                    // one, the short BaseOcrVO form is used.
                    if (captureVO != null) {
                        offlineEngine.recognize(
                                new BaseOcrVO(fromLangCode, toLangCode, bitmap, z, captureVO.getFlag(), null),
                                callback);
                        return;
                    }
                    offlineEngine.recognize(new BaseOcrVO(fromLangCode, toLangCode, bitmap, z), callback);
                    return;
                }
            }
        }

        // Handle auto translate and subtitle flags
        boolean isAutoTranslate = false;
        // Flag 3 marks subtitle capture and flag 4 auto translate; they are exclusive, and a null
        // capture leaves both false.
        boolean isSubtitleTranslate = false;

        if (captureVO != null) {
            isSubtitleTranslate = captureVO.getFlag() == 3;
            isAutoTranslate = captureVO.getFlag() == 4;
        }

        // The plain-capture path ends inside this block whichever branch runs.
        if (!isAutoTranslate && !isSubtitleTranslate) {
            // A language marked needsLocalOcr always goes to a type-5 engine, whichever engine is
            // selected.
            if (sourceLang.needsLocalOcr) {
                OcrClient localEngine = OcrFactory.create(context, 5);
                localEngine.recognize(
                        new BaseOcrVO(fromLangCode, toLangCode, bitmap, z), callback);
                return;
            }

            // A language whose ocrType is 9 must be read by a type-9 engine. If the selected
            // engine is not type 9, a new one is made, which needs VIP.
            if (sourceLang.ocrType != 9 || engine.getEngineType() == 9) {
                engine.recognize(new BaseOcrVO(fromLangCode, toLangCode, bitmap, z), callback);
            } else {
                if (!TranslateUtils.isVipUser(context)) {
                    callback.onStatusChanged(-901,
                            String.format(context.getString(StringResources.ocr_vip_expire_v4_tips),
                                    context.getString(StringResources.name_youdao_str)));
                    return;
                }

                OcrClient youdaoEngine = OcrFactory.create(context, 9);
                youdaoEngine.recognize(new BaseOcrVO(fromLangCode, toLangCode, bitmap, z), callback);
            }
            return;
        }

        // Build the "not supported" message for the source language
        String autoTranslateMsg = null;
        // Only one of these two builders runs, because the flags are exclusive. The message starts
        // with the source language name and a space.
        if (isAutoTranslate) {
            StringBuilder sb = new StringBuilder();
            RecordFactory10.appendResString(context, sourceNameRes, sb, " ");
            autoTranslateMsg = sb.append(context.getString(StringResources.auto_translate_no_support_str)).toString();
        }
        if (isSubtitleTranslate) {
            StringBuilder sb = new StringBuilder();
            RecordFactory10.appendResString(context, sourceNameRes, sb, " ");
            autoTranslateMsg = sb.append(context.getString(StringResources.subtitle_translate_no_support_str)).toString();
        }

        // Reached only with a non-null captureVO, since one of the two flags is set, so
        // captureVO.getFlag() below is safe. Engines other than 9, 7, 11 and 12 take the auto or
        // subtitle request themselves.
        int engineType3 = engine.getEngineType();
        if (engineType3 != 9 && engineType3 != 7 && engineType3 != 11 && engineType3 != 12) {
            engine.recognize(new BaseOcrVO(fromLangCode, toLangCode, bitmap, z, captureVO.getFlag(), autoTranslateMsg), callback);
            return;
        }

        OcrClient ocrEngine2 = null;
        // Engines 9, 7, 11 and 12 are not given auto or subtitle work. A type-2 engine is tried
        // instead, but only if its language list holds the source language with ocrType -1 or 2.
        if (ocrTypes != null && !ocrTypes.isEmpty()) {
            OcrClient googleEngine = OcrFactory.create(context, 2);
            if (googleEngine.getEngineType() == 2) {
                // indexOf uses LanguageVO's own comparison, so the match is the type-2 engine's
                // entry for the language, which can carry a different ocrType from sourceLang.
                int langIndex = googleEngine.getLanguages().indexOf(sourceLang);
                if (langIndex != -1) {
                    LanguageVO googleLang = googleEngine.getLanguages().get(langIndex);
                    if (googleLang != null) {
                        int flag = googleLang.ocrType;
                        if (flag == -1 || flag == 2) {
                            ocrEngine2 = googleEngine;
                        }
                    }
                }
            }
        }

        if (ocrEngine2 != null) {
            ocrEngine2.recognize(new BaseOcrVO(fromLangCode, toLangCode, bitmap, z, captureVO.getFlag(), autoTranslateMsg), callback);
        } else {
            // No engine accepted the auto or subtitle capture, so the prepared not-supported
            // message goes to onError and nothing is recognized.
            callback.onError(autoTranslateMsg);
        }
    }

    /**
     * Logs a translate.start event. The engine value is always the standing translateEngine's
     * type, even when auto-recommend later picks a different provider.
     */
    public final void reportStart(int charCount, String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        bundle.putString("engine", String.valueOf(translateEngine.getProviderType()));
        bundle.putInt("char_count", charCount);
        com.mg.base.AppLog.recordBundle(bundle, "translate.start");
    }

    /**
     * Translates text, resolving as much as possible locally before calling an engine. Text with
     * more than one non-trailing line is split into per-line items and goes through the same chain
     * as translateOcrResults. Results reach callback once, through either onResult or
     * onStatusChanged.
     */
    public final void translate(String raw, String from, String to, TranslateCallback callback) {
        TranslateCallback effectiveCallback = callback;

        // Only non-empty text is counted and reported. An empty or null raw goes straight to the
        // caller's own callback with no timing wrapper.
        if (!TextUtils.isEmpty(raw)) {
            int charCount = raw.length();
            reportStart(charCount, "text");
            long startNano = System.nanoTime();
            effectiveCallback = new TranslateReportingCallback(this, "text", charCount, startNano, asEngineCallback(callback));
        }

        Context context = this.context;

        if (TextUtils.isEmpty(raw)) {
            // Empty input is answered with an empty result, provider type 0 and fromCache false;
            // no engine is called.
            effectiveCallback.onResult(newTranslateVo(raw, from, to), 0, false);
            return;
        }

        if (TextUtils.isEmpty(AppHelper.getChannel(context))) {
            effectiveCallback.onStatusChanged(-701, context.getString(StringResources.service_sign_error_str));
            return;
        }

        // raw is non-null from here on, so masked is always the output of maskSensitiveText.
        String masked = raw != null ? TranslationHelper.maskSensitiveText(raw) : raw;

        // Text that masks down to exactly "***", ignoring surrounding space, is answered at once
        // with "***". The VO carries the raw text, not the masked one.
        if (masked != null && masked.trim().equals("***")) {
            BaseTranslateVO vo = newTranslateVo(raw, from, to);
            vo.setTranslateResult("***");
            effectiveCallback.onResult(vo, 0, false);
            return;
        }

        TranslationRouter router = translateEngine;
        // In auto-recommend mode a router is chosen per call from the language pair and VIP
        // status. Its provider type becomes the cache key for lookups and for the reply.
        if (autoRecommend) {
            Context ctx = context;
            boolean isVip = TranslateUtils.isVipUser(ctx);
            EngineSelector selector = EngineSelector.getInstance(ctx);
            int providerType = selector.selectEngine(from, to, isVip);
            router = LogUtils.createAdapterForType(providerType, ctx);
        }
        // Later lookups and results use this type, so cache entries are kept apart per provider.
        int mainCacheType = router.getProviderType();

        // Whole-text checks, in order: glossary, confirmed fuzzy memory match, cache, then any
        // acceptable fuzzy match. The first hit answers with fromCache false. Multi-line text goes
        // through this too before being split.
        if (glossaryManager != null && glossaryManager.ready) {
            String glossaryResult = glossaryManager.getTranslation(masked, from, to);
            if (glossaryResult != null) {
                BaseTranslateVO vo = newTranslateVo(masked, from, to);
                vo.setTranslateResult(glossaryResult);
                effectiveCallback.onResult(vo, mainCacheType, false);
                return;
            }
        }

        ITranslationMemory.TmMatch fuzzyMatch;
        if (userMemoryStore != null && userMemoryStore.ready) {
            fuzzyMatch = userMemoryStore.findFuzzyMatch(masked, from, to);
            // Only a match that is both user-confirmed and acceptable wins ahead of the cache. An
            // unconfirmed but acceptable match is kept for the check after the cache.
            if (fuzzyMatch != null && fuzzyMatch.confirmed && fuzzyMatch.isAcceptable()) {
                String.format("Single translate: user-confirmed TM match (sim=%.2f)", Double.valueOf(fuzzyMatch.similarity));
                BaseTranslateVO vo = newTranslateVo(masked, from, to);
                vo.setTranslateResult(fuzzyMatch.translation);
                effectiveCallback.onResult(vo, mainCacheType, false);
                return;
            }
        } else {
            fuzzyMatch = null;
        }

        if (translationCache != null) {
            String cached = translationCache.lookup(mainCacheType, masked, from, to);
            if (cached != null) {
                BaseTranslateVO vo = newTranslateVo(masked, from, to);
                vo.setTranslateResult(cached);
                effectiveCallback.onResult(vo, mainCacheType, false);
                return;
            }
        }

        // An unconfirmed fuzzy match is used only when the cache missed. fuzzyMatch is null when
        // the memory store was not ready.
        if (fuzzyMatch != null && fuzzyMatch.isAcceptable()) {
            String.format("Single translate: TM match (sim=%.2f)", Double.valueOf(fuzzyMatch.similarity));
            BaseTranslateVO vo = newTranslateVo(masked, from, to);
            vo.setTranslateResult(fuzzyMatch.translation);
            effectiveCallback.onResult(vo, mainCacheType, false);
            return;
        }

        int capturedCacheType = mainCacheType;
        long startNanoSingle = System.nanoTime();
        // Used for the single-line engine call and for the all-glossary multi-line answer; the
        // other multi-line answers go to effectiveCallback directly.
        SingleTranslateCallback trackingCallback = new SingleTranslateCallback(this, masked, from, to, startNanoSingle, capturedCacheType, effectiveCallback);

        // split drops trailing empty strings. "a\n" gives one element and takes the single-text
        // path with its newline, while "\n\n" gives zero elements and also takes that path.
        String[] splitLines = masked.split("\n");
        if (splitLines.length > 1) {
            List<OcrResultVO> list = new ArrayList<>();
            for (String line : splitLines) {
                OcrResultVO item = new OcrResultVO();
                item.setSourceStr(line);
                list.add(item);
            }

            // Holds indices filled by the glossary or by a confirmed exact memory entry.
            // wrapCallback restores and never stores these; entries filled from the cache or fuzzy
            // memory are not listed, so they are stored again after an engine reply.
            Set<Integer> skippedIndices = new HashSet<>();

            if (glossaryManager != null && glossaryManager.ready) {
                boolean allMatched = true;
                // Empty lines neither match nor clear allMatched. For "a\n\nb" with both a and b
                // in the glossary, the whole list is answered with fromCache true.
                for (int idx = 0; idx < list.size(); idx++) {
                    OcrResultVO item = list.get(idx);
                    String source = item.getSourceStr();
                    if (!TextUtils.isEmpty(source)) {
                        String gResult = glossaryManager.getTranslation(source, from, to);
                        if (gResult != null) {
                            item.setDestStr(gResult);
                            skippedIndices.add(idx);
                        } else {
                            allMatched = false;
                        }
                    }
                }
                if (allMatched) {
                    trackingCallback.onResult(
                            newListTranslateVo(list, from, to), capturedCacheType, true);
                    return;
                }
            }

            // Only confirmed exact entries are used here, and only for lines still without a
            // translation.
            if (userMemoryStore != null && userMemoryStore.ready) {
                for (int idx = 0; idx < list.size(); idx++) {
                    if (skippedIndices.contains(idx)) continue;
                    OcrResultVO item = list.get(idx);
                    String source = item.getSourceStr();
                    if (TextUtils.isEmpty(source) || !TextUtils.isEmpty(item.getDestStr())) continue;

                    ITranslationMemory.TmMatch userExact = userMemoryStore.getExactMatch(source, from, to);
                    if (userExact != null && userExact.confirmed) {
                        item.setDestStr(userExact.translation);
                        skippedIndices.add(idx);
                    }
                }
            }

            // Lines the cache fills keep their translation even when another line misses, so later
            // stages and the engine see them as already filled.
            if (translationCache != null) {
                int batchCacheType = capturedCacheType;
                boolean allFilled = true;
                for (int idx = 0; idx < list.size(); idx++) {
                    if (skippedIndices.contains(idx)) continue;
                    OcrResultVO item = list.get(idx);
                    String source = item.getSourceStr();
                    if (TextUtils.isEmpty(source) || !TextUtils.isEmpty(item.getDestStr())) continue;

                    String cached = translationCache.lookup(batchCacheType, source, from, to);
                    if (cached != null) {
                        item.setDestStr(cached);
                    } else {
                        allFilled = false;
                    }
                }
                // All remaining lines were served from the cache or the earlier steps; answered
                // with fromCache true.
                if (allFilled) {
                    effectiveCallback.onResult(
                            newListTranslateVo(list, from, to), capturedCacheType, true);
                    return;
                }
            }

            if (userMemoryStore != null && userMemoryStore.ready) {
                boolean allFilled = true;
                // The fuzzy pass has a 150 ms budget measured from here. The clock is checked
                // before each lookup, so one slow lookup can run past it, and lines left over fall
                // through to the engine.
                long memoryStartTime = System.currentTimeMillis();
                for (int idx = 0; idx < list.size(); idx++) {
                    if (skippedIndices.contains(idx)) continue;
                    OcrResultVO item = list.get(idx);
                    String dest = item.getDestStr();
                    if (!TextUtils.isEmpty(dest)) continue;

                    // Fuzzy matching is limited to 150 ms
                    long elapsedSinceMemoryStart = System.currentTimeMillis() - memoryStartTime;
                    if (elapsedSinceMemoryStart > 150L) {
                        list.size();
                        allFilled = false;
                        break;
                    }

                    String source = item.getSourceStr();
                    if (TextUtils.isEmpty(source)) continue;

                    ITranslationMemory.TmMatch memoryMatch = userMemoryStore.findFuzzyMatch(source, from, to);
                    // An acceptable fuzzy match of any kind, confirmed or not, fills the line.
                    if (memoryMatch != null && memoryMatch.isAcceptable()) {
                        item.setDestStr(memoryMatch.translation);
                    } else {
                        allFilled = false;
                    }
                }
                if (allFilled) {
                    effectiveCallback.onResult(
                            newListTranslateVo(list, from, to), capturedCacheType, true);
                    return;
                }
            }

            // Built over the same list that is sent below, so skippedIndices line up with item
            // positions in the reply.
            TranslateCallback cacheWrapperCallback = wrapCallback(
                    effectiveCallback, from, to, list, skippedIndices);

            // The timing listener is added only in auto-recommend mode and is the outermost
            // wrapper, around the storing callback.
            TranslateCallback finalCallback = autoRecommend
                    ? new TimedTranslateListener(this, System.nanoTime(), router.getProviderType(),
                    cacheWrapperCallback)
                    : cacheWrapperCallback;

            int providerTypeCheck = router.getProviderType();
            // For provider type 2, TranslateUtils.selectEngine may give an engine to use instead
            // of the router. If it returns null, the router handles the list.
            if (providerTypeCheck == 2) {
                ListTranslateVO listTranslateVO = newListTranslateVo(list, from, to);
                TranslateEngine googleEngine = TranslateUtils.selectEngine(
                        context, from, to, new ArrayList<>());
                if (googleEngine != null) {
                    googleEngine.translate(listTranslateVO, asEngineCallback(finalCallback));
                    return;
                }
            }

            // The full line list is sent, prefilled lines included; wrapCallback puts their
            // prefilled values back when the reply arrives.
            ListTranslateVO listTranslateVO = newListTranslateVo(list, from, to);
            router.translate(listTranslateVO, asEngineCallback(finalCallback));
        } else {
            // Single-line text goes to the router with the tracking callback. Nothing here stores
            // the result, because wrapCallback is not in this chain.
            BaseTranslateVO baseTranslateVO = newTranslateVo(masked, from, to);
            router.translate(baseTranslateVO, trackingCallback);
        }
    }

    /**
     * Translates a list of OCR items in place. It masks each source, fills what it can from
     * glossary, memory and cache, then sends only the still-empty items to an engine. Items are
     * changed through setSourceStr and setDestStr, so the caller's objects show both the masked
     * text and the results.
     */
    public final void translateOcrResults(String fromLangCode, String toLangCode,
                                     List<OcrResultVO> ocrResults, TranslateCallback callback) {
        // Calculate character count for analytics
        int charCount = 0;
        // The count skips null items and null sources, and a null list counts 0. The start event
        // is logged even when the request ends at the channel check.
        if (ocrResults != null) {
            for (OcrResultVO result : ocrResults) {
                if (result != null && result.getSourceStr() != null) {
                    charCount += result.getSourceStr().length();
                }
            }
        }

        reportStart(charCount, "ocr");
        long startTime = System.nanoTime();
        // Every result of this method goes through this reporting wrapper, including the early
        // returns.
        TranslateReportingCallback effectiveCallback = new TranslateReportingCallback(
                this, "ocr", charCount, startTime, asEngineCallback(callback));

        String str = AppHelper.getChannel(context);
        if (TextUtils.isEmpty(str)) {
            effectiveCallback.onStatusChanged(-701, context.getString(StringResources.service_sign_error_str));
            return;
        }

        // Mask sensitive data
        if (ocrResults != null) {
            // Unlike the counting loop, this one calls a method on each item, so the list must
            // hold no null entries.
            for (OcrResultVO result : ocrResults) {
                String src = result.getSourceStr();
                if (!TextUtils.isEmpty(src)) {
                    result.setSourceStr(TranslationHelper.maskSensitiveText(src));
                }
            }
        }

        // Select engine
        TranslationRouter engine = translateEngine;
        // Same per-call provider choice as in translate. Its type is the cache key used for every
        // lookup and answer below.
        if (autoRecommend) {
            Context ctx = context;
            boolean isVip = TranslateUtils.isVipUser(ctx);
            EngineSelector selector = EngineSelector.getInstance(ctx);
            int providerType = selector.selectEngine(fromLangCode, toLangCode, isVip);
            engine = LogUtils.createAdapterForType(providerType, ctx);
        }
        // Indices filled by the glossary or by confirmed exact memory entries.
        Set<Integer> newSkippedIndices = new HashSet<>();

        if (glossaryManager != null) {
            boolean glossaryEnabled = glossaryManager.ready;
        }
        if (ocrResults != null) {
            ocrResults.size();
        }

        // For a list whose non-empty sources all match the glossary, the reply comes with
        // fromCache true and no engine call. An all-empty list also counts as all matched.
        if (glossaryManager != null && glossaryManager.ready
                && ocrResults != null && !ocrResults.isEmpty()) {
            boolean allOcrMatched = true;
            for (int idx = 0; idx < ocrResults.size(); idx++) {
                OcrResultVO item = ocrResults.get(idx);
                String source = item.getSourceStr();
                if (!TextUtils.isEmpty(source)) {
                    String gResult = glossaryManager.getTranslation(source, fromLangCode, toLangCode);
                    if (gResult != null) {
                        item.setDestStr(gResult);
                        newSkippedIndices.add(idx);
                    } else {
                        allOcrMatched = false;
                    }
                }
            }
            if (allOcrMatched) {
                int routerCacheTypeAll = engine.getProviderType();
                effectiveCallback.onResult(
                        newListTranslateVo(ocrResults, fromLangCode, toLangCode),
                        routerCacheTypeAll, true);
                return;
            }
        }

        if (userMemoryStore != null && userMemoryStore.ready
                && ocrResults != null && !ocrResults.isEmpty()) {
            for (int idx = 0; idx < ocrResults.size(); idx++) {
                OcrResultVO item = ocrResults.get(idx);
                String itemSourceCheck2 = item.getSourceStr();
                // Items already filled by the glossary are not looked up again.
                if (!TextUtils.isEmpty(itemSourceCheck2) && !newSkippedIndices.contains(idx)) {
                    ITranslationMemory.TmMatch userExact = userMemoryStore.getExactMatch(itemSourceCheck2, fromLangCode, toLangCode);
                    if (userExact != null && userExact.confirmed) {
                        item.setDestStr(userExact.translation);
                        newSkippedIndices.add(idx);
                    }
                }
            }
        }

        // Cache hits fill items in place even when others miss; ocrCacheAllFilled decides only
        // whether to answer now.
        if (translationCache != null && ocrResults != null && !ocrResults.isEmpty()) {
            int routerCacheType = engine.getProviderType();
            boolean ocrCacheAllFilled = true;
            for (int idx = 0; idx < ocrResults.size(); idx++) {
                OcrResultVO item = ocrResults.get(idx);
                String source = item.getSourceStr();
                // Empty sources never block the all-filled answer, since they are skipped before
                // the flag can change.
                if (TextUtils.isEmpty(source) || newSkippedIndices.contains(idx)) continue;
                if (!TextUtils.isEmpty(item.getDestStr())) continue;

                String cached = translationCache.lookup(routerCacheType, source, fromLangCode, toLangCode);
                if (cached != null) {
                    item.setDestStr(cached);
                } else {
                    ocrCacheAllFilled = false;
                }
            }
            if (ocrCacheAllFilled) {
                effectiveCallback.onResult(
                        newListTranslateVo(ocrResults, fromLangCode, toLangCode),
                        routerCacheType, true);
                return;
            }
        }

        // Fuzzy pass with a 150 ms budget measured from here. Items not reached in time are left
        // for the engine.
        if (userMemoryStore != null && userMemoryStore.ready
                && ocrResults != null && !ocrResults.isEmpty()) {
            int routerCacheType = engine.getProviderType();
            boolean ocrMemoryAllFilled = true;
            long ocrMemStartTime = System.currentTimeMillis();
            for (int idx = 0; idx < ocrResults.size(); idx++) {
                OcrResultVO item = ocrResults.get(idx);
                if (newSkippedIndices.contains(idx)) continue;
                String existingDest = item.getDestStr();
                if (!TextUtils.isEmpty(existingDest)) continue;

                // Fuzzy matching is limited to 150 ms
                long elapsedSinceMemoryStart = System.currentTimeMillis() - ocrMemStartTime;
                // Once the budget is used up, the rest of the list stays unfilled and the pass
                // ends with no answer.
                if (elapsedSinceMemoryStart > 150L) {
                    ocrResults.size();
                    ocrResults.size();
                    ocrMemoryAllFilled = false;
                    break;
                }

                String source = item.getSourceStr();
                if (TextUtils.isEmpty(source)) continue;

                ITranslationMemory.TmMatch memoryMatch = userMemoryStore.findFuzzyMatch(
                        source, fromLangCode, toLangCode);
                if (memoryMatch != null && memoryMatch.isAcceptable()) {
                    item.setDestStr(memoryMatch.translation);
                } else {
                    ocrMemoryAllFilled = false;
                }
            }
            if (ocrMemoryAllFilled) {
                effectiveCallback.onResult(
                        newListTranslateVo(ocrResults, fromLangCode, toLangCode),
                        routerCacheType, true);
                return;
            }
        }

        // Pending means a non-null item with a non-empty source and no translation yet.
        // Empty-source items are never sent on their own.
        List<OcrResultVO> pendingOcrResults = new ArrayList<>();
        if (ocrResults != null) {
            for (OcrResultVO item : ocrResults) {
                if (item == null) continue;
                String source = item.getSourceStr();
                if (TextUtils.isEmpty(source)) continue;
                String existingDest = item.getDestStr();
                if (!TextUtils.isEmpty(existingDest)) continue;
                pendingOcrResults.add(item);
            }
        }

        // When every item already has a translation, skip the engine call
        if (ocrResults != null && !ocrResults.isEmpty() && pendingOcrResults.isEmpty()) {
            // Reached when every item with text was filled by some local step but no single stage
            // filled them all, for instance glossary for one item and cache for another.
            int routerCacheType = engine.getProviderType();
            effectiveCallback.onResult(
                    newListTranslateVo(ocrResults, fromLangCode, toLangCode), routerCacheType, true);
            return;
        }

        // Example: 3 items, one with an empty source and two pending. Since 2 < 3, only the two
        // are sent. A null or empty list leaves this false and is passed to the engine as it is.
        boolean usePendingOnly = ocrResults != null
                && !pendingOcrResults.isEmpty()
                && pendingOcrResults.size() < ocrResults.size();
        if (usePendingOnly) {
            pendingOcrResults.size();
            ocrResults.size();
        }

        // When only pending items are sent, OcrListTranslateCallback gets the full list. wrapCallback
        // gets the pending list with an empty skip set, so every returned pending item can be
        // stored, and prefilled items were never sent.
        TranslateCallback baseCallback = usePendingOnly
                ? new OcrListTranslateCallback(this, ocrResults, fromLangCode, toLangCode, effectiveCallback)
                : effectiveCallback;
        // The list for the storing wrapper must be the same list that goes to the engine, so its
        // indices match what is sent.
        List<OcrResultVO> callbackTarget = usePendingOnly ? pendingOcrResults : ocrResults;
        // Pending items were not prefilled, so with the pending list nothing needs restoring and
        // every returned item may be stored.
        Set<Integer> callbackSkip = usePendingOnly ? (Set<Integer>)(Set<?>) Collections.emptySet() : newSkippedIndices;
        TranslateCallback wrappedCallback = wrapCallback(baseCallback, fromLangCode, toLangCode, callbackTarget, callbackSkip);
        // As in translate, the timing listener wraps the storing callback and is added only in
        // auto-recommend mode.
        TranslateCallback finalCallback = autoRecommend
                ? new TimedTranslateListener(this, System.nanoTime(), engine.getProviderType(), wrappedCallback)
                : wrappedCallback;
        List<OcrResultVO> submitTarget = usePendingOnly ? pendingOcrResults : ocrResults;

        // Same type-2 substitution as in translate, applied only to a non-empty submission.
        if (submitTarget != null && !submitTarget.isEmpty() && engine.getProviderType() == 2) {
            ListTranslateVO listVo = newListTranslateVo(submitTarget, fromLangCode, toLangCode);
            TranslateEngine overrideClient = TranslateUtils.selectEngine(context, fromLangCode, toLangCode, new ArrayList<>());
            if (overrideClient != null) {
                overrideClient.translate(listVo, asEngineCallback(finalCallback));
                return;
            }
        }

        // Falls through here also when submitTarget is null or empty.
        ListTranslateVO defaultVo = newListTranslateVo(submitTarget, fromLangCode, toLangCode);
        engine.translate(defaultVo, asEngineCallback(finalCallback));
    }

    /**
     * Engines take TranslateEngineCallback; the caller's plain TranslateCallback is handed on through
     * one that forwards both calls.
     */
    public static TranslateEngineCallback asEngineCallback(TranslateCallback callback) {
        // A callback that already has the engine interface is returned as it is, so wrappers are
        // not stacked on it.
        if (callback instanceof TranslateEngineCallback) {
            return (TranslateEngineCallback) callback;
        }
        return new TranslateEngineCallback() {
            @Override
            public void onResult(BaseTranslateVO result, int translateSource, boolean fromCache) {
                callback.onResult(result, translateSource, fromCache);
            }

            @Override
            public void onStatusChanged(int status, String message) {
                callback.onStatusChanged(status, message);
            }
        };
    }

    /**
     * Wraps a callback to persist successful translation results into the translation cache
     * and the translation memory. Preloaded skip-set values are restored, not stored again.
     */
    public final TranslateCallback wrapCallback(TranslateCallback callback,
                                          String fromLang, String toLang,
                                          List<OcrResultVO> ocrResults,
                                          Set<Integer> preloadedSkipIndices) {
        // With no cache, no memory and nothing to restore there is no work to do, so the caller's
        // callback is returned unwrapped.
        if (translationCache == null && userMemoryStore == null
                && (preloadedSkipIndices == null || preloadedSkipIndices.isEmpty())) {
            return callback;
        }

        // Snapshot preloaded dest values so they can be restored later
        final Map<Integer, String> preloadedDestById = new HashMap<>();
        // Takes the values now, before the engine runs. Indices at or past the list size are
        // dropped, and the map is keyed by position in ocrResults.
        if (preloadedSkipIndices != null && !preloadedSkipIndices.isEmpty() && ocrResults != null) {
            for (Integer idx : preloadedSkipIndices) {
                if (idx < ocrResults.size()) {
                    preloadedDestById.put(idx, ocrResults.get(idx).getDestStr());
                }
            }
        }

        // On onResult the wrapper restores, then stores, then forwards. onStatusChanged is only
        // passed through, so failures store nothing.
        return new TranslateCallback() {
            @Override
            public final void onResult(BaseTranslateVO translateVO, int translateType, boolean isLocal) {
                // Re-inject preloaded values into the list and into the returned ListTranslateVO
                if (ocrResults != null) {
                    // Writes each snapshot back into the caller's list, so prefilled items keep
                    // their glossary or memory value whatever the engine returned for them.
                    for (Map.Entry<Integer, String> entry : preloadedDestById.entrySet()) {
                        int idx = entry.getKey();
                        if (idx < ocrResults.size()) {
                            ocrResults.get(idx).setDestStr(entry.getValue());
                            // Both calls dereference, so a null source or a null snapshot value
                            // for a preloaded index throws NullPointerException here.
                            ocrResults.get(idx).getSourceStr().getClass();
                            entry.getValue().getClass();
                        }
                    }
                    // The reply may hold its own list. Its items at the same positions get the
                    // snapshot values as well, so the caller sees them in both places.
                    if (translateVO instanceof ListTranslateVO) {
                        ListTranslateVO listVo = (ListTranslateVO) translateVO;
                        List<OcrResultVO> voList = listVo.getOcrResultVOList();
                        if (voList != null) {
                            for (Map.Entry<Integer, String> entry : preloadedDestById.entrySet()) {
                                int voIdx = entry.getKey();
                                if (voIdx < voList.size()) {
                                    voList.get(voIdx).setDestStr(entry.getValue());
                                }
                            }
                        }
                    }

                    // Store only items that were not preloaded
                    for (int i = 0; i < ocrResults.size(); i++) {
                        // Reads items from ocrResults, not from the reply, so it stores whatever
                        // the engine wrote into these shared items.
                        OcrResultVO result = ocrResults.get(i);
                        String srcText = result.getSourceStr();
                        String destText = result.getDestStr();
                        // Restored items are never stored, so glossary and memory values do not go
                        // into the cache keyed by this provider.
                        if (preloadedSkipIndices != null && preloadedSkipIndices.contains(i)) continue;
                        if (TextUtils.isEmpty(destText)) continue;
                        // Example: source "OK" and reply " OK " are equal after trim, so an
                        // untranslated echo is skipped. A null source compares against "".
                        if (destText.trim().equals(srcText != null ? srcText.trim() : "")) continue;
                        // The cache key uses the provider type reported by this reply, which can
                        // differ from the type used for lookups before the call.
                        if (translationCache != null && !TextUtils.isEmpty(srcText)) {
                            translationCache.store(srcText, destText, fromLang, toLang, translateType);
                        }
                        if (userMemoryStore != null && !TextUtils.isEmpty(srcText)) {
                            userMemoryStore.storeTranslation(srcText, destText, fromLang, toLang);
                        }
                    }
                }
                // The caller is told only after restoring and storing, so it sees the restored
                // values and the stores have already run.
                callback.onResult(translateVO, translateType, isLocal);
            }

            @Override
            public final void onStatusChanged(int status, String message) {
                // Status and error reports skip both restoring and storing.
                callback.onStatusChanged(status, message);
            }
        };
    }
}
