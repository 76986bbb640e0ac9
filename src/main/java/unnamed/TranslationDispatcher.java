/*
 * Prepares and starts AI translation for one engine. getSupportedLanguages builds the language
 * table once and then caches it. buildRequests turns a target language key into a Chinese system
 * prompt worded for either a batch of indexed texts or a single text. translate checks the input,
 * the API key and the quota in that order, then hands work to
 * TranslationRouter.translateWithCredits with a list task or a single-text task. Language names
 * for the prompt are resolved from resources fixed to the Simplified Chinese locale, the same
 * language as the prompt wording.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TranslationDispatcher extends TranslationRouter {
    /**
     * Used for the key, VIP and quota lookups, the tone instruction and the status message
     * strings.
     */
    public final Context context;
    /**
     * Resources from a configuration copy set to Locale.CHINA. In this class they serve only to
     * resolve language names inserted into prompts.
     */
    public final Resources resources;
    /**
     * Null until the first getSupportedLanguages call; after that it is the cached list returned
     * to every later caller.
     */
    public ArrayList languages;

    public TranslationDispatcher(Context context) {
        this.context = context;
        // The configuration is copied so that setting the locale does not touch the context's own
        // configuration.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.CHINA);
        // The derived context yields resources that resolve strings as zh-CN whatever the device
        // locale is. For example, a language's nameResId resolves to its zh-CN entry even on an
        // English device.
        this.resources = context.createConfigurationContext(configuration).getResources();
    }

    @Override
    public List<LanguageVO> getSupportedLanguages() {
        // The table is built on the first call only. Each entry pairs an English label, a string
        // resource for the display name and a language code.
        if (this.languages == null) {
            ArrayList arrayList = new ArrayList();
            this.languages = arrayList;
            arrayList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            this.languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            this.languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            this.languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            this.languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
            this.languages.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
            this.languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            this.languages.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
            this.languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            this.languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            this.languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            this.languages.add(new LanguageVO("Bhojpuri", R.string.language_Bhojpuri, "bho"));
            this.languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            this.languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            this.languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            this.languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            this.languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            // Simplified and Traditional Chinese use the region-qualified codes zh-CN and zh-TW,
            // while Cantonese has its own code, yue.
            this.languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
            this.languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
            this.languages.add(new LanguageVO("Cantonese", R.string.language_Cantonese, "yue"));
            this.languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "co"));
            this.languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            this.languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            this.languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            this.languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            this.languages.add(new LanguageVO("English", R.string.language_English, "en"));
            this.languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            this.languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            this.languages.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
            this.languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));
            this.languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            this.languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            this.languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
            this.languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            this.languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            this.languages.add(new LanguageVO("German", R.string.language_German, "de"));
            this.languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            this.languages.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
            this.languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            this.languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));
            this.languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            this.languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            this.languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));
            this.languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            this.languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));
            this.languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            this.languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            this.languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            this.languages.add(new LanguageVO("Ilocano", R.string.language_Ilocano, "ilo"));
            this.languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            this.languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            this.languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            this.languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            this.languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
            this.languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            this.languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            this.languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            this.languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
            this.languages.add(new LanguageVO("Konkani", R.string.language_Konkani, "gom"));
            this.languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            this.languages.add(new LanguageVO("Krio", R.string.language_Krio, "kri"));
            this.languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
            this.languages.add(new LanguageVO("Sorani", R.string.language_Sorani, "ckb"));
            this.languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
            this.languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            this.languages.add(new LanguageVO("Latin", R.string.language_Latin, "la"));
            this.languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            this.languages.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
            this.languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            this.languages.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
            this.languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            this.languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            this.languages.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
            this.languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            this.languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            this.languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            this.languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            this.languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            this.languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            // This entry carries a script-qualified code rather than a bare two-letter one.
            this.languages.add(new LanguageVO("Meiteilon", R.string.language_Meiteilon, "mni-Mtei"));
            this.languages.add(new LanguageVO("Mizo", R.string.language_Mizo, "lus"));
            this.languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            this.languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            this.languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            this.languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny"));
            this.languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            this.languages.add(new LanguageVO("Oromo", R.string.language_Oromo, "om"));
            this.languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            this.languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
            this.languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            this.languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // Brazilian Portuguese reuses the Portuguese name resource and the code pt, and adds a
            // variant label and the Brazil country resource through the longer constructor. As a
            // result, two entries share the code pt.
            this.languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            this.languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            this.languages.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
            this.languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            this.languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            this.languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
            this.languages.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "sa"));
            this.languages.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd"));
            this.languages.add(new LanguageVO("Sepedi", R.string.language_Sepedi, "nso"));
            this.languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
            this.languages.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
            this.languages.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
            this.languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
            this.languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            this.languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            this.languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            this.languages.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
            this.languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            this.languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
            this.languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            this.languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            this.languages.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl"));
            this.languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
            this.languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            this.languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));
            this.languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            this.languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            this.languages.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "ti"));
            this.languages.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
            this.languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            this.languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
            this.languages.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
            this.languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            this.languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            this.languages.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
            this.languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            this.languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            this.languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            this.languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            this.languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi"));
            this.languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            this.languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
        }
        // Returns the cached list itself rather than a copy, so any change a caller makes is seen
        // by later calls.
        return this.languages;
    }

    @Override
    public final int getProviderType() {
        // Fixed identifier for this engine. translate reports empty single content with the same
        // value.
        return 44;
    }

    /**
     * Returns a new list holding one system message. isBatchList selects the prompt for an indexed
     * JSON object of texts instead of the prompt for one plain text.
     */
    public final ArrayList buildRequests(String targetResKey, boolean isBatchList) {
        ArrayList arrayList = new ArrayList();
        String targetLang = null;
        // When findLanguage finds no match, targetLang stays null and is passed to concat3 as is.
        LanguageVO languageVO = findLanguage(targetResKey, false);
        if (languageVO != null) {
            // The name comes from the zh-CN resources, so it reads in the prompt's language when
            // spliced between the prompt's fixed parts.
            targetLang = this.resources.getString(languageVO.nameResId);
        }
        DeepSeekContentReq systemMessage = new DeepSeekContentReq();
        systemMessage.setRole("system");
        Context ctx = this.context;
        if (isBatchList) {
            // The batch prompt, in Chinese, asks for each value of an indexed JSON object to be
            // translated into targetLang. The reply must be a JSON object with exactly the same
            // indexes and count, keep each text's formatting, and add no explanation. For input
            // {"0":"Hello","1":"Good morning"}, the expected output keeps keys 0 and 1 with
            // translated values.
            String batchPrompt = Dispatcher.concat3("你是一位专业的翻译助手。用户将提供一个带索引的JSON对象，包含多个需要翻译的文本。\n\n任务要求：\n1. 将每个文本翻译为", targetLang, "\n2. 返回相同索引的JSON对象，索引必须与输入完全一致\n3. 输入有几个索引，输出必须有几个索引，不能多也不能少\n4. 保持每个文本的格式（换行、标点等）\n5. 只返回JSON对象，不要添加任何解释\n\n输入示例：\n{\"0\":\"Hello\",\"1\":\"Good morning\",\"2\":\"Thank you\"}\n\n输出示例：\n{\"0\":\"你好\",\"1\":\"早上好\",\"2\":\"谢谢\"}\n\n严格要求：输出的索引数量必须与输入完全相同！");
            // The tone instruction from LogUtils is appended after the fixed rules, so it is the
            // last text of the system prompt.
            batchPrompt = batchPrompt.concat(LogUtils.getToneInstruction(ctx));
            systemMessage.setContent(batchPrompt);
        } else {
            // The single prompt, in Chinese, asks for a natural translation of the user's text
            // into targetLang. It must keep line breaks, punctuation and spacing, keep terms
            // consistent, handle mixed-language input part by part, and output only the
            // translation.
            String singlePrompt = Dispatcher.concat3("你是一位专业的翻译助手。请将用户输入的文本翻译为", targetLang, "。\n\n翻译要求：\n1. 准确理解原文含义，提供自然流畅的翻译\n2. 保持原文格式（换行、标点、空格等）\n3. 专业术语保持一致性\n4. 根据语境选择最合适的表达方式\n5. 只输出翻译结果，不要添加任何解释或注释\n6. 如果原文包含多种语言，分别处理并保持原有结构\n\n示例：\n输入: Hello, how are you?\n输出: 你好，你好吗？");
            singlePrompt = singlePrompt.concat(LogUtils.getToneInstruction(ctx));
            systemMessage.setContent(singlePrompt);
        }
        // Only the system message is added here; this method builds no user message.
        arrayList.add(systemMessage);
        return arrayList;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateEngineCallback callback) {
        // A null callback or a null input returns at once with no status reported, because there
        // is nothing to answer or nothing to translate.
        if (callback == null || baseTranslateVO == null) {
            return;
        }
        // The API key decides the path: one fixed value is rejected, an empty key leads to
        // translateWithProviders, and any other key goes on to the quota check.
        String apiKey = TranslateUtils.getZhipuKey(this.context);
        // This exact key value is answered with status -99 and the error-key message, and no
        // translation is attempted.
        if ("a7521".equals(apiKey)) {
            callback.onStatusChanged(-99, this.context.getString(R.string.error_key_tips));
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so a missing key also goes to
        // translateWithProviders. The quota check below is then skipped.
        if (TextUtils.isEmpty(apiKey)) {
            translateWithProviders(this.context, baseTranslateVO, callback);
            return;
        }
        // The quota is consulted only for non-VIP users. A non-VIP user with no quota left gets
        // status -801 with the quota-exhausted message.
        if (!TranslateUtils.isVip(this.context) && !AiTranslationManager.getInstance()
                .hasQuotaLeft(this.context)) {
            callback.onStatusChanged(-801, this.context.getString(R.string.ai_translate_quota_exhausted));
            return;
        }
        // For list input, the task receives both the content strings extracted by
        // TranslateUtils.getContentList and the original OCR result list.
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // Reading the OCR list and calling translateWithCredits happen while holding this
            // instance's monitor. Two list translations on the same dispatcher therefore never run
            // this block at the same time.
            synchronized (this) {
                List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                TranslationRouter.translateWithCredits(this.context, listTranslateVO, callback,
                        new TranslateRequestTask(this, TranslateUtils.getContentList(ocrResultVOList), listTranslateVO, callback, ocrResultVOList));
            }
            return;
        }
        String content = baseTranslateVO.getContent();
        // Non-empty single content goes through translateWithCredits with a SingleTranslateTask.
        // Null or empty content is answered at once with onResult(vo, 44, false), where 44 is this
        // engine's provider type.
        if (!TextUtils.isEmpty(content)) {
            TranslationRouter.translateWithCredits(this.context, baseTranslateVO, callback, new SingleTranslateTask(this, baseTranslateVO, callback));
        } else {
            callback.onResult(baseTranslateVO, 44, false);
        }
    }
}
