/*
 * Translation engine that sends text to the Youdao translation service in signed requests, and
 * falls back to a default provider when no app key or secret is configured. getSupportedLanguages
 * builds the language list on first use and caches it. translate reads the credentials, turns the
 * input into an array of strings, and subscribes result and error consumers to the request.
 * buildRequest fills in the key, salt, time, target language and a SHA-256 signature over them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.YoudaoTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.List;

public final class YoudaoTranslator extends TranslationRouter {
    public final Context context;
    /**
     * Built on the first getSupportedLanguages call; every later call returns this same list
     * object, so a caller that modifies it changes what later callers see.
     */
    public ArrayList languages;

    public YoudaoTranslator(Context context) {
        this.context = context;
    }

    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        if (languages == null) {
            languages = new ArrayList<>();
            languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CHS"));
            languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
            languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // Brazilian Portuguese shares the pt code and language string, and is told apart by
            // its extra country name and label.
            languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
            languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
        }
        return languages;
    }

    @Override
    public final void translate(BaseTranslateVO vo, TranslateEngineCallback callback) {
        // Without a callback or a request there is nothing to report to, so the call returns
        // silently.
        if (callback == null || vo == null) {
            return;
        }

        String appKey = null, query = null;
        // The config is fetched once per credential, and either fetch may be null, which leaves
        // that credential null.
        ApiConfig config = TranslateUtils.getApiConfig();
        if (config != null) {
            appKey = config.getYouDaoAppId(context);
        }

        config = TranslateUtils.getApiConfig();
        if (config != null) {
            query = config.getYouDaoSecret(context);
        }

        // A missing or empty key or secret sends the whole request to the default provider
        // instead.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(query)) {
            translateViaDefaultProvider(context, vo, callback);
            return;
        }

        // A list request sends the source strings of all OCR results as one batch, in list order.
        if (vo instanceof ListTranslateVO) {
            ListTranslateVO lstVo = (ListTranslateVO) vo;
            // The batch is built and subscribed while holding this translator's lock.
            synchronized (this) {
                List<OcrResultVO> vos = lstVo.getOcrResultVOList();
                // An empty OCR list still produces a request, with no texts.
                int offset = vos.size();

                String[] fromStr = new String[offset];
                for (int i = 0; i < offset; i++) {
                    OcrResultVO ocrVo = vos.get(i);
                    fromStr[i] = ocrVo.getSourceStr();
                }

                TranslationRequests.youdaoTranslate(buildRequest(fromStr, lstVo.getToCountry(), appKey, query), fromStr)
                        .subscribe(new YoudaoListResultConsumer(this, vos, callback, lstVo, 1),
                                new SingleErrorConsumer(this, lstVo, callback, 3));
            }
        } else {
            String fromStr = vo.getContent();
            // Plain content is split on newlines, so each line is a separate text; for example,
            // "a\nb" becomes two entries.
            String[] strArr = fromStr.split("\n");
            TranslationRequests.youdaoTranslate(buildRequest(strArr, vo.getToCountry(), appKey, query), strArr)
                    .subscribe(new TranslateResultConsumer4(this, vo, callback, 3), new ProviderResultFallbackConsumer(this, vo, callback, 4));
        }
    }

    /**
     * The sign is the SHA-256 of appKey, the shortened input, salt, curtime and secret
     * concatenated in that order, so the order here must match what the service checks.
     */
    public final YoudaoTranslateReq buildRequest(String[] texts, String toCountry, String appKey, String secretKey) {
        YoudaoTranslateReq req = new YoudaoTranslateReq();
        // salt is the time in milliseconds and curtime is seconds from a separate clock read, so
        // the two may come from slightly different instants.
        String salt = String.valueOf(System.currentTimeMillis());
        String curtime = String.valueOf(System.currentTimeMillis() / 1000);

        req.setAppKey(appKey);
        req.setSalt(salt);
        req.setCurtime(curtime);

        StringBuilder builder = TypedFactory3.newStringBuilder(appKey);
        String input;
        if (texts == null) {
            // With null texts, append writes the four characters null into the signed string.
            input = null;
        } else {
            // Texts are joined with no separator before shortening, so input of 20 characters or
            // fewer is signed whole.
            input = String.join("", texts);
            int length = input.length();
            // Long input is signed as its first 10 chars, its length and its last 10 chars
            if (length > 20) {
                // For example, a 25-character join becomes characters 0 to 9, then "25", then
                // characters 15 to 24: 22 characters in all.
                input = input.substring(0, 10) + length + input.substring(length - 10, length);
            }
        }

        req.setSign(Sha256Hasher.hash(builder
                .append(input)
                .append(salt)
                .append(curtime)
                .append(secretKey)
                .toString()));

        // If findLanguage matches nothing for toCountry, the request carries no target language.
        LanguageVO languageVO = findLanguage(toCountry, false);
        if (languageVO != null) {
            req.setTo(languageVO.languageCode);
        }

        return req;
    }


    @Override
    public final int getProviderType() {
        return 23;
    }

    /**
     * There is nothing to release, so close does nothing.
     */
    @Override
    public final void close() {
    }
}
