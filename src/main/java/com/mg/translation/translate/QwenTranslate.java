/*
 * Sends text to a remote machine-translation service, either as one string or as a batch of OCR
 * lines, and reports the result through a TranslateListener. translate first checks the configured
 * API key, then the AI quota for non-VIP users, and then builds a request. The request's model is
 * picked from a per-day counter kept in MMKV, and its translation options map the app's language
 * keys to service codes. Batch requests pack all lines into one JSON object keyed by index and go
 * to BatchTranslateResponseObserver, while single requests go to TranslateResponseObserver.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.ai.AiEnhancementManager;
import unnamed.QwenConfigProvider;
import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.QwenMtTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.LiveDataHelper;
import com.mg.translation.utils.TranslateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.BatchTranslateResponseObserver;
import unnamed.TranslateResponseObserver;

/**
 * 千问翻译（Qwen-MT）
 */
public class QwenTranslate extends BaseTranslateControl {
    /**
     * Used for string resources, the API-key config lookup and, through its application context,
     * the MMKV store.
     */
    public final Context context;
    /**
     * MMKV key for the count of requests recorded today; it is read to choose between the two
     * models.
     */
    private static final String QWEN_TRANSLATE_DAILY_COUNT_KEY = "qwen_translate_daily_count";
    /**
     * MMKV key holding the yyyyMMdd date the counter belongs to; resetDailyCountIfNeeded compares
     * it with today.
     */
    private static final String QWEN_TRANSLATE_DAILY_DATE_KEY = "qwen_translate_daily_date";

    /**
     * Sets CHINA on a copy of the configuration returned by getResources(); the configuration context
     * created afterwards is not kept.
     */
    public QwenTranslate(Context context) {
        this.context = context;
        // Build a resources context for the Chinese locale
        Configuration config = new Configuration(context.getResources().getConfiguration());
        Locale locale;
        locale = Locale.CHINA;
        config.setLocale(locale);
        context.createConfigurationContext(config).getResources();
    }

    /**
     * Null until the first getLanguageList call, which fills it once and caches it.
     */
    public ArrayList languageList;

    /**
     * Builds the list on the first call and then returns the same cached instance, so a caller
     * that modifies the returned list changes it for every later caller.
     */
    @Override
    public final List getLanguageList() {
        if (languageList == null) {
            languageList = new ArrayList();
            languageList.add(new LanguageVO("English", R.string.language_English, "en"));
            // These codes are what buildTranslationOptions sends as source and target. Chinese is
            // plain zh, and Traditional Chinese uses zh_tw with an underscore.
            languageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
            languageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh_tw"));
            languageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languageList.add(new LanguageVO("French", R.string.language_French, "fr"));
            languageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            languageList.add(new LanguageVO("German", R.string.language_German, "de"));
            languageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
            languageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            languageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            languageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            // Some codes have three letters (yue, ast, ceb, arz, acm and others), so callers must
            // not assume two-letter codes.
            languageList.add(new LanguageVO("Cantonese", R.string.language_Cantonese, "yue"));
            languageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            languageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            languageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
            languageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            languageList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            languageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
            languageList.add(new LanguageVO("Asturian", R.string.language_Asturian, "ast"));
            languageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            languageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            languageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languageList.add(new LanguageVO("Egyptian_Arabic", R.string.language_Egyptian_Arabic, "arz"));
            languageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
            languageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languageList.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            languageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            languageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languageList.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
            languageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languageList.add(new LanguageVO("Mesopotamian_Arabic", R.string.language_Mesopotamian_Arabic, "acm"));
            languageList.add(new LanguageVO("Moroccan_Arabic", R.string.language_Moroccan_Arabic, "ary"));
            languageList.add(new LanguageVO("Najdi_Arabic", R.string.language_Najdi_Arabic, "ars"));
            languageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languageList.add(new LanguageVO("North_Levantine_Arabic", R.string.language_North_Levantine_Arabic, "apc"));
            languageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            // Norwegian is split into nb and nn here rather than a single "no".
            languageList.add(new LanguageVO("Norwegian_Bokmal", R.string.language_Norwegian_Bokmal, "nb"));
            languageList.add(new LanguageVO("Norwegian_Nynorsk", R.string.language_Norwegian_Nynorsk, "nn"));
            languageList.add(new LanguageVO("Occitan", R.string.language_Occitan, "oc"));
            languageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            languageList.add(new LanguageVO("Pangasinan", R.string.language_Pangasinan, "pag"));
            languageList.add(new LanguageVO("Sicilian", R.string.language_Sicilian, "scn"));
            languageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
            languageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            languageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languageList.add(new LanguageVO("South_Levantine_Arabic", R.string.language_South_Levantine_Arabic, "ajp"));
            languageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            languageList.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl"));
            languageList.add(new LanguageVO("Taizzi_Adeni_Arabic", R.string.language_Taizzi_Adeni_Arabic, "acq"));
            languageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languageList.add(new LanguageVO("Tunisian_Arabic", R.string.language_Tunisian_Arabic, "aeb"));
            languageList.add(new LanguageVO("Venetian", R.string.language_Venetian, "vec"));
            languageList.add(new LanguageVO("Waray", R.string.language_Waray, "war"));
            languageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));

        }
        return languageList;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener listener) {
        // If either argument is null the call returns with no callback, so the caller never hears
        // a result.
        if (listener == null || baseTranslateVO == null)
            return;

        // The key is read from the config provider on every call, so a changed setting applies to
        // the next translation.
        String apiKey = QwenConfigProvider.getQwenModelConfig(context).apiKey;
        // A key equal to this literal is rejected with code -99 and the error_key_tips message,
        // before any quota check or network work.
        if ("a7521".equals(apiKey)) {
            listener.onFail(-99, context.getString(R.string.error_key_tips));
            return;
        }
        // With no key at all, the work goes to translateWithFallback instead of failing, and none
        // of the quota or model logic below runs.
        if (TextUtils.isEmpty(apiKey)) {
            translateWithFallback(context, baseTranslateVO, listener);
            return;
        }

        // VIP用户跳过配额检查
        if (!TranslateUtils.isVip(context)) {
            // 检查 AI 强化配额
            if (!AiEnhancementManager.getInstance().hasQuota(context)) {
                // Code -801 lets the listener tell quota exhaustion apart from the -99 key error.
                listener.onFail(-801,
                        context.getString(R.string.ai_translate_quota_exhausted));
                return;
            }
        }
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // Locks this instance while the batch request is built and its observer registered, so
            // concurrent batch calls on one translator do that setup one at a time.
            synchronized (this) {
                List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                // Strings follow the order of ocrResultVOList. That order becomes the JSON keys in
                // buildBatchRequest, and the same list is handed to the observer so results can be
                // matched back by index.
                ArrayList<String> stringList = TranslateUtils.getContentList(ocrResultVOList);
                String sourceCountry = listTranslateVO.getSourceCountry();
                String toCountry = listTranslateVO.getToCountry();
                QwenMtTranslateReq qwenMtTranslateReq = buildBatchRequest(sourceCountry, toCountry, stringList);
                // The batch observer gets 6 where the single path passes 12; those observers
                // decide what the number means.
                LiveDataHelper.observeOnce(TranslateRepository.getInstance().qwenMtTranslate(context, qwenMtTranslateReq),
                        new BatchTranslateResponseObserver(this, listTranslateVO, listener, ocrResultVOList, 6));
            }
        } else {
            String content = baseTranslateVO.getContent();
            // Empty or null content counts as success, reported with type 45 and false. It makes
            // no network call and does not touch the daily counter.
            if (TextUtils.isEmpty(content)) {
                listener.onSuccess(baseTranslateVO, 45, false);
                return;
            }

            String sourceCountry = baseTranslateVO.getSourceCountry();
            String toCountry = baseTranslateVO.getToCountry();
            ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
            // One user message carries the raw text, and the language pair travels in the
            // translation options rather than in the message.
            DeepSeekContentReq userMsg = new DeepSeekContentReq("user", content);
            messages.add(userMsg);
            QwenMtTranslateReq qwenMtTranslateReq = new QwenMtTranslateReq(messages);
            // Resetting before the read means a count left over from an earlier day cannot push
            // today's first request onto the flash model.
            resetDailyCountIfNeeded();
            int dailyCount = MmkvUtils
                    .getInstance(context.getApplicationContext()).getInt(QWEN_TRANSLATE_DAILY_COUNT_KEY, 0);
            // Below 100 counted requests today the -plus model is used, and at 100 or more the
            // -flash model (count 99 gives plus, count 100 gives flash). This method only reads
            // the count, while incrementDailyCount raises it.
            String model = dailyCount >= 100 ? "qwen-mt-flash" : "qwen-mt-plus";
            qwenMtTranslateReq.setModel(model);
            qwenMtTranslateReq.setTranslationOptions(buildTranslationOptions(sourceCountry, toCountry));

            TranslateRepository repository = TranslateRepository.getInstance();
            LiveDataHelper.observeOnce(repository.qwenMtTranslate(context, qwenMtTranslateReq),
                    new TranslateResponseObserver(this, 12, baseTranslateVO, listener));
        }
    }

    /**
     * Matches the type passed to onSuccess for empty content in translate.
     */
    @Override
    public final int getType() {
        return 45;
    }

    /**
     * Source is "auto" when sourceCountry is null, empty or "Auto", or when findLanguage yields no
     * entry or an empty code. Target falls back to "en" on the same lookup failure. For example,
     * ("Auto", "Japanese") gives auto→ja if findLanguage returns the Japanese entry, and an
     * unknown target key gives →en.
     */
    public final QwenMtTranslateReq.TranslationOptions buildTranslationOptions(String sourceCountry, String toCountry) {
        String source = "auto";
        if (!TextUtils.isEmpty(sourceCountry) && !"Auto".equals(sourceCountry)) {
            LanguageVO from = findLanguage(sourceCountry, false);
            if (from != null && !TextUtils.isEmpty(from.languageCode)) {
                source = from.languageCode;
            }
        }
        String target = "en";
        LanguageVO to = findLanguage(toCountry, true);
        if (to != null && !TextUtils.isEmpty(to.languageCode)) {
            target = to.languageCode;
        }
        return new QwenMtTranslateReq.TranslationOptions(source, target);
    }

    /**
     * Builds one request for all lines, using the same model rule and translation options as the
     * single-string path in translate.
     */
    public final QwenMtTranslateReq buildBatchRequest(String sourceCountry, String toCountry, ArrayList<String> stringList) {
        ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
        // LinkedHashMap keeps insertion order, so the JSON keys come out as "0","1",… in list
        // order. For example, ["Hi","Bye"] becomes {"0":"Hi","1":"Bye"}, and an empty list becomes
        // {}.
        Map<String, String> contentMap = new LinkedHashMap<>();
        for (int i = 0; i < stringList.size(); i++) {
            contentMap.put(String.valueOf(i), stringList.get(i));
        }
        String jsonContent = GsonUtil.toJson(contentMap);
        // The whole JSON object goes as a single user message, so the batch costs one request.
        DeepSeekContentReq userMsg = new DeepSeekContentReq("user", jsonContent);
        messages.add(userMsg);
        QwenMtTranslateReq qwenMtTranslateReq = new QwenMtTranslateReq(messages);
        resetDailyCountIfNeeded();
        int dailyCount = MmkvUtils
                .getInstance(context.getApplicationContext()).getInt(QWEN_TRANSLATE_DAILY_COUNT_KEY, 0);
        // Same threshold as the single path: under 100 today gives -plus, 100 or more gives
        // -flash.
        String model = dailyCount >= 100 ? "qwen-mt-flash" : "qwen-mt-plus";
        qwenMtTranslateReq.setModel(model);
        qwenMtTranslateReq.setTranslationOptions(buildTranslationOptions(sourceCountry, toCountry));
        return qwenMtTranslateReq;
    }

    /**
     * Formats today as yyyyMMdd in the default time zone, with Locale.US keeping the digits ASCII,
     * and compares it with the stored date. On a mismatch it stores today and zeroes the counter.
     */
    public final void resetDailyCountIfNeeded() {
        MmkvUtils utils = MmkvUtils.getInstance(context.getApplicationContext());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String today = sdf.format(new Date());
        // The "" default never equals a formatted date, so on first use the date is stored and the
        // counter initialised.
        String saved = utils.getString(QWEN_TRANSLATE_DAILY_DATE_KEY, "");
        if (!today.equals(saved)) {
            utils.putString(QWEN_TRANSLATE_DAILY_DATE_KEY, today);
            utils.putInt(0, QWEN_TRANSLATE_DAILY_COUNT_KEY);
        }
    }

    /**
     * Resets first so the increment lands on today's count. For example, a stored date from
     * yesterday with count 57 is reset to 0 and then written as 1.
     */
    public final void incrementDailyCount() {
        resetDailyCountIfNeeded();
        MmkvUtils utils = MmkvUtils.getInstance(context.getApplicationContext());
        int next = utils.getInt(QWEN_TRANSLATE_DAILY_COUNT_KEY, 0) + 1;
        utils.putInt(next, QWEN_TRANSLATE_DAILY_COUNT_KEY);
    }

    /**
     * Returns true for the ASCII comma and semicolon, the full-width comma, the ideographic
     * enumeration comma, and the Arabic semicolon and comma. Every other character returns false.
     */
    public static boolean isSeparator(char c) {
        return c == ',' || c == '，' || c == '、' || c == '؛' || c == '،' || c == ';';
    }
}
