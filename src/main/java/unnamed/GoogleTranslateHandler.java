/*
 * Routes translation requests to a backend driven by system-prompt messages, for either one text
 * or a batch of OCR results. translate first rejects a call that the stored key status blocks, or
 * that a non-VIP user's exhausted quota blocks. It then hands the request to
 * TranslationRouter.translateWithCredits along with a callback object that is given this handler.
 * buildPrompt builds a single system message, and reads the target-language name from a
 * Chinese-locale resources view made once in the constructor. The supported-language list is built
 * on the first request and cached in a field for later calls.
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

/**
 * The handler keeps the caller's context for string lookups, key status and quota checks, plus a
 * separate resources object fixed to the Chinese locale that only buildPrompt reads.
 */
public final class GoogleTranslateHandler extends TranslationRouter {
    public final Context context;

    // 使用中文语言环境的资源，用于生成提示词中的目标语言名称
    public final Resources resources;
    /**
     * Raw list cached by getSupportedLanguages. It stays null until the first call, and after that
     * the same instance is handed to every caller, so a change one caller makes shows up in later
     * results.
     */
    public ArrayList languages;

    /**
     * The locale-specific resources are made once here rather than for each prompt, so each later
     * prompt build only does a string lookup.
     */
    public GoogleTranslateHandler(final Context context) {
        this.context = context;
        // Copying the current configuration before changing it leaves the context's own
        // configuration and the app's UI locale untouched; only the derived context sees
        // Locale.CHINA.
        final Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(Locale.CHINA);
        // createConfigurationContext returns a new context bound to the changed configuration. Its
        // resources resolve string ids against the Chinese resource set, while the original
        // context keeps the device language.
        Context ctx = context.createConfigurationContext(conf);
        resources = ctx.getResources();
    }

    @Override
    public int getProviderType() {
        // Constant provider number for this handler. translate passes the same 43 to onResult when
        // a single text is empty, so the two values must change together.
        return 43;
    }

    @Override
    public List<LanguageVO> getSupportedLanguages() {
        // Lazy build: the first call fills the list, and every later call goes straight to the
        // return.
        if(languages == null){
            languages = new ArrayList();
            // Each entry pairs a fixed English key, a display-name string resource id and a
            // language code, and entries are returned in the order they are added here.
            languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
            languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
            languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "as"));
            languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "ay"));
            languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
            languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
            languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bhojpuri", StringResources.language_Bhojpuri, "bho"));
            languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            // Chinese is split by region code into zh-CN and zh-TW, each with its own display-name
            // resource, so the two are separate choices in the list.
            languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));
            languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            languages.add(new LanguageVO("Dhivehi", StringResources.language_Dhivehi, "dv"));
            languages.add(new LanguageVO("Dogri", StringResources.language_Dogri, "doi"));
            languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            languages.add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
            languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "fil"));
            languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
            languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
            languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
            languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
            languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "gn"));
            languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
            languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "he"));
            languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
            languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
            languages.add(new LanguageVO("Ilocano", StringResources.language_Ilocano, "ilo"));
            languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
            languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jv"));
            languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
            languages.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
            languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Konkani", StringResources.language_Konkani, "gom"));
            languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            languages.add(new LanguageVO("Krio", StringResources.language_Krio, "kri"));
            languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));
            languages.add(new LanguageVO("Sorani", StringResources.language_Sorani, "ckb"));
            languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
            languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
            languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
            languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
            languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
            languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
            languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
            languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
            languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
            languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
            languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            // Codes are not all two letters: three-letter codes such as bho or ceb and the
            // script-tagged mni-Mtei also appear, so code comparisons must not assume a fixed
            // length.
            languages.add(new LanguageVO("Meiteilon", StringResources.language_Meiteilon, "mni-Mtei"));
            languages.add(new LanguageVO("Mizo", StringResources.language_Mizo, "lus"));
            languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
            languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
            languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
            languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
            languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "or"));
            languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "om"));
            languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
            languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
            languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // Brazilian Portuguese reuses the "pt" code and the Portuguese name resource. It is
            // told apart only by the extra key and country resource passed to the five-argument
            // constructor, so two entries share the code "pt".
            languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
            languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "qu"));
            languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "sa"));
            languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gd"));
            languages.add(new LanguageVO("Sepedi", StringResources.language_Sepedi, "nso"));
            languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
            languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "st"));
            languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
            languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
            languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
            languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
            languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
            languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            languages.add(new LanguageVO("Tagalog", StringResources.language_Tagalog, "tl"));
            languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
            languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
            languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
            languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
            languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "ti"));
            languages.add(new LanguageVO("Tsonga", StringResources.language_Tsonga, "ts"));
            languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
            languages.add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
            languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
            languages.add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "ug"));
            languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
            languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
            languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
        }


        // The cached field itself is returned, not a copy.
        return languages;
    }

    /**
     * Check order matters: a blocked key status is reported before the quota is looked at, and
     * both come before the empty-text check. For example, a non-VIP user with no quota left who
     * submits empty text gets status -801, not onResult with false.
     */
    @Override
    public void translate(final BaseTranslateVO translateVO, final TranslateEngineCallback callBack) {
        // With a null callback or a null request the method returns without any notification.
        if (callBack == null || translateVO == null)
            return;

        final String status = TranslateUtils.getKeyStatus(context);
        // A key status equal to this fixed string stops the request and reports status -99 with
        // the key error tip; no request is sent and no quota check follows.
        if("a7521".equals(status)) {
            callBack.onStatusChanged(-99, context.getString(StringResources.error_key_tips));
            return;
        }

        // 检查AI翻译配额（仅对非VIP用户）
        if (!TranslateUtils.isVip(context) && !AiTranslationManager.getInstance().hasQuotaLeft(context)) {
            // Reached only for non-VIP users whose quota check fails. Because the condition
            // short-circuits on isVip, VIP users never reach the quota check.
            callBack.onStatusChanged(-801, context.getString(StringResources.ai_translate_quota_exhausted));
            return;
        }

        // OCR batches arrive as ListTranslateVO; any other BaseTranslateVO takes the single-text
        // path and must carry its text in getContent.
        if (translateVO instanceof ListTranslateVO) {
            final ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            // The lock on this handler covers reading the OCR results, extracting their texts and
            // dispatching, so two batch calls on the same handler pass this block one at a time.
            // The single-text path takes no lock.
            synchronized (this) {
                final List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                // getContentList turns the OCR results into the text list that the batch callback
                // receives; the original OCR list is also passed on beside it.
                final ArrayList translation_client = TranslateUtils.getContentList(ocrResultVOList);
                
                // The batch callback gets this handler, the extracted texts, the request, the
                // caller's callback, the OCR list and a starting value of 0. translateWithCredits
                // also receives the request and the callback directly.
                TranslationRouter.translateWithCredits(context, listTranslateVO, callBack, new AiBatchTranslateRequestCallback(this, translation_client, listTranslateVO, callBack, ocrResultVOList, 0));
            }
        } else {
            // TextUtils.isEmpty treats both null and "" as empty, so such a request is answered at
            // once without calling the router.
            if (TextUtils.isEmpty(translateVO.getContent())) {
                // A false result flag with provider number 43 goes straight back to the caller,
                // and no quota-consuming request is made.
                callBack.onResult(translateVO, 43, false);
                return;
            }

            // Single texts go through the same credit-aware router call as batches, with a
            // callback that receives this handler, the request, the caller's callback and 0.
            TranslationRouter.translateWithCredits(context, translateVO, callBack, new TranslateRequestCallback(this, translateVO, callBack, 0));
        }
    }

    /**
     * The handler's own code holds no connections or streams, so the body is empty.
     */
    @Override
    public void close() {

    }

    /**
     * Builds the message list that starts a translation: one message with role "system" whose text
     * is a Chinese instruction naming the target language, in batch or single-text form, with the
     * tone instruction from LogUtils.getToneInstruction appended. For example, if findLanguage
     * matches the "ja" entry and isBatch is true, the list has size one, and its content asks for
     * each indexed JSON value to be translated into the Japanese entry's name read through the
     * Chinese-locale resources.
     */
    public ArrayList buildPrompt(final String to_code, final boolean isBatch) {
        final ArrayList arrayList = new ArrayList();
        final DeepSeekContentReq systemMsg = new DeepSeekContentReq();
        systemMsg.setRole("system");

        // findLanguage is called with false as its second argument. When it returns null, toLang
        // stays null and is passed to concat unchanged, so the prompt text then depends on how
        // concat treats a null part.
        final LanguageVO languageVO_to = findLanguage(to_code, false);
        String toLang = null;
        if (languageVO_to != null) {
            // nameRes is resolved through the Chinese-locale resources rather than the context, so
            // the language name matches the Chinese prompt around it whatever the device language
            // is.
            toLang = resources.getString(languageVO_to.nameRes);
        }

        // The batch form asks for a JSON object keyed by index, with exactly as many keys as the
        // input, so a reply can be paired with its inputs key by key.
        if (isBatch) {
            // The target name sits between the task introduction and the numbered rules. The tone
            // instruction is appended with String.concat after the final strict rule, so it always
            // ends the prompt text.
            systemMsg.setContent(DisplayCompat.concat(
                            "你是一位专业的翻译助手。用户将提供一个带索引的JSON对象，包含多个需要翻译的文本。\n"
                            + "\n"
                            + "任务要求：\n"
                            + "1. 将每个文本翻译为",
                            toLang,
                            "\n"
                            + "2. 返回相同索引的JSON对象，索引必须与输入完全一致\n"
                            + "3. 输入有几个索引，输出必须有几个索引，不能多也不能少\n"
                            + "4. 保持每个文本的格式（换行、标点等）\n"
                            + "5. 只返回JSON对象，不要添加任何解释\n"
                            + "\n"
                            + "输入示例：\n"
                            + "{\"0\":\"Hello\",\"1\":\"Good morning\",\"2\":\"Thank you\"}\n"
                            + "\n"
                            + "输出示例：\n"
                            + "{\"0\":\"你好\",\"1\":\"早上好\",\"2\":\"谢谢\"}\n"
                            + "\n"
                            + "严格要求：输出的索引数量必须与输入完全相同！")
                    .concat(LogUtils.getToneInstruction(context)));
        } else {
            // The single-text form asks for the translation alone, with formatting kept, and ends
            // with a worked input and output example just before the tone instruction.
            systemMsg.setContent(DisplayCompat.concat(
                    "你是一位专业的翻译助手。请将用户输入的文本翻译为",
                    toLang,
                    "。\n"
                    + "\n"
                    + "翻译要求：\n"
                    + "1. 准确理解原文含义，提供自然流畅的翻译\n"
                    + "2. 保持原文格式（换行、标点、空格等）\n"
                    + "3. 专业术语保持一致性\n"
                    + "4. 根据语境选择最合适的表达方式\n"
                    + "5. 只输出翻译结果，不要添加任何解释或注释\n"
                    + "6. 如果原文包含多种语言，分别处理并保持原有结构\n"
                    + "\n"
                    + "示例：\n"
                    + "输入: Hello, how are you?\n"
                    + "输出: 你好，你好吗？").concat(LogUtils.getToneInstruction(context)));
        }
        // When returned, the list holds only this system message.
        arrayList.add(systemMsg);
        return arrayList;
    }
}
