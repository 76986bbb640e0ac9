/*
 * Translates OCR lines or a single text through the Microsoft translate call on ApiServices and
 * reports the outcome to a TranslateEngineCallback. getSupportedLanguages lazily builds a fixed
 * table of name keys, string-resource labels and language codes. buildRequest turns source and
 * target names into from/to codes through the inherited findLanguage. translate wraps the text in
 * a JSON array of {"text": ...} objects and sends it with a key from TranslateUtils' ApiConfig. It
 * delivers mapped results, or a fallback value on failure, on the Android main thread.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.translation.http.req.MicrosoftTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class MicrosoftTranslator extends TranslationRouter {
    /**
     * Stays null until the first getSupportedLanguages call fills it. It is a public non-final
     * field, so code outside the class can read or replace the list.
     */
    public ArrayList<LanguageVO> languages;
    public final Context context;



    public MicrosoftTranslator(Context context){
        this.context = context;

    }

    @Override
    public final boolean isOnlineProvider() {
        return false;
    }

    @Override
    public final List<LanguageVO> getSupportedLanguages() {
        // The table is built once; later calls return the same list object, including any changes
        // a caller has made to it.
        if (languages == null) {
            languages = new ArrayList<>();
            // Each entry pairs a name key with a string-resource label and a code such as zh-Hans
            // or en.
            languages.add(new LanguageVO("Chinese", StringResources.language_Chinese,"zh-Hans"));
            languages.add(new LanguageVO("English", StringResources.language_English,"en"));
            languages.add(new LanguageVO("Japanese", StringResources.language_Japanese,"ja"));
            languages.add(new LanguageVO("French", StringResources.language_French,"fr"));
            languages.add(new LanguageVO("Spanish", StringResources.language_Spanish,"es"));
            languages.add(new LanguageVO("Korean", StringResources.language_Korean,"ko"));
            languages.add(new LanguageVO("Russian", StringResources.language_Russian,"ru"));
            languages.add(new LanguageVO("Thai", StringResources.language_Thai,"th"));
            languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese,"pt"));
            // Brazilian Portuguese reuses the code pt and the Portuguese label, and passes a
            // second key and the Brazil country label through the longer constructor.
            languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese,"pt","Portuguese_Brazil", StringResources.country_Brazil));
            languages.add(new LanguageVO("Italian", StringResources.language_Italian,"it"));
            languages.add(new LanguageVO("German", StringResources.language_German,"de"));
            languages.add(new LanguageVO("Greek", StringResources.language_Greek,"el"));
            languages.add(new LanguageVO("Dutch", StringResources.language_Dutch,"nl"));
            languages.add(new LanguageVO("Polish", StringResources.language_Polish,"pl"));
            languages.add(new LanguageVO("Arabic", StringResources.language_Arabic,"ar"));
            languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgaria,"bg"));
            languages.add(new LanguageVO("Estonian", StringResources.language_Estonian,"et"));
            languages.add(new LanguageVO("Danish", StringResources.language_Danish,"da"));
            languages.add(new LanguageVO("Finnish", StringResources.language_Finnish,"fi"));
            languages.add(new LanguageVO("Czech", StringResources.language_Czech,"cs"));
            languages.add(new LanguageVO("Romanian", StringResources.language_Romanian,"ro"));
            languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian,"sl"));
            languages.add(new LanguageVO("Swedish", StringResources.language_Swedish,"sv"));
            languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian,"hu"));
            languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese,"vi"));
            languages.add(new LanguageVO("Albanian", StringResources.language_Albanian,"sq"));
            languages.add(new LanguageVO("Oriya", StringResources.language_Oriya,"or"));
            languages.add(new LanguageVO("irish", StringResources.language_Irish,"ga"));
            languages.add(new LanguageVO("Amharic", StringResources.language_Amharic,"am"));
            languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani,"az"));
            languages.add(new LanguageVO("Persian", StringResources.language_Persian,"fa"));
            languages.add(new LanguageVO("Assamese", StringResources.language_Assamese,"as"));
            languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic,"is"));
            languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian,"bs"));
            languages.add(new LanguageVO("Tatar", StringResources.language_Tatar,"tt"));
            languages.add(new LanguageVO("Filipino", StringResources.language_Filipino,"fil"));
            languages.add(new LanguageVO("Khmer", StringResources.language_Khmer,"km"));
            languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati,"gu"));
            languages.add(new LanguageVO("Georgian", StringResources.language_Georgian,"ka"));
            languages.add(new LanguageVO("Haitian", StringResources.language_Haitian,"ht"));
            languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz,"ky"));
            languages.add(new LanguageVO("Catalan", StringResources.language_Catalan,"ca"));
            languages.add(new LanguageVO("Kannada", StringResources.language_Kannada,"kn"));
            languages.add(new LanguageVO("Croatian", StringResources.language_Croatian,"hr"));
            languages.add(new LanguageVO("Lao", StringResources.language_Lao,"lo"));
            languages.add(new LanguageVO("Latvian", StringResources.language_Latvian,"lv"));
            languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian,"lt"));
            languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian,"mk"));
            languages.add(new LanguageVO("Bengali", StringResources.language_Bengali,"bn"));
            languages.add(new LanguageVO("Pashto", StringResources.language_Pashto,"ps"));
            languages.add(new LanguageVO("Malay", StringResources.language_Malay,"ms"));
            languages.add(new LanguageVO("Mauritian_Creole", StringResources.language_Mauritian_Creole,"ht"));
            languages.add(new LanguageVO("Maltese", StringResources.language_Maltese,"mt"));
            languages.add(new LanguageVO("Burmese", StringResources.language_Burmese,"my"));
            languages.add(new LanguageVO("Maori", StringResources.language_Maori,"mi"));
            languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi,"pa"));
            languages.add(new LanguageVO("Nepali", StringResources.language_Nepali,"ne"));
            // Serbian, like Chinese and Traditional Chinese, uses a script subtag (sr-Cyrl,
            // zh-Hans, zh-Hant) rather than a bare language code.
            languages.add(new LanguageVO("Serbian", StringResources.language_Serbian,"sr-Cyrl"));
            languages.add(new LanguageVO("Samoan", StringResources.language_Samoan,"sm"));
            languages.add(new LanguageVO("Swahili", StringResources.language_Swahili,"sw"));
            languages.add(new LanguageVO("Turkish", StringResources.language_Turkish,"tr"));
            languages.add(new LanguageVO("Telugu", StringResources.language_Telugu,"te"));
            languages.add(new LanguageVO("Tamil", StringResources.language_Tamil,"ta"));
            languages.add(new LanguageVO("Slovak", StringResources.language_Slovak,"sk"));
            languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen,"tk"));
            languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian,"uk"));

            languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew,"he"));
            languages.add(new LanguageVO("Urdu", StringResources.language_Urdu,"ur"));
            languages.add(new LanguageVO("Armenian", StringResources.language_Armenian,"hy"));
            languages.add(new LanguageVO("Hindi", StringResources.language_Hindi,"hi"));
            languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian,"id"));

            languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese,"zh-Hant"));
            languages.add(new LanguageVO("Kashmiri", StringResources.language_Kashmiri,"kas"));




        }
        return languages;
    }


    @Override
    public final int getProviderType() {
        return 15;
    }

    @Override
    public final void close() {

    }

    @Override
    public final void translate(final BaseTranslateVO translateVO, final TranslateEngineCallback callback) {
        // With no callback or no request, nothing is sent and nothing is reported back.
        if(callback==null || translateVO == null){
            return;
        }

        // A ListTranslateVO batches several OCR lines into one request; any other BaseTranslateVO
        // is sent as its single getContent text.
        if(translateVO instanceof ListTranslateVO){
            ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;
            // The lock on this instance covers only building the request and subscribing. Because
            // subscribeOn moves the call onto the io scheduler, the response arrives after the
            // lock is released.
            synchronized (this) {
                List<OcrResultVO> ocrResultVOS = listTranslateVO.getOcrResultVOList();
                JsonArray jsonArray = new JsonArray();
                // Each OCR line becomes one element, in list order. For example, lines "Hi" and
                // "Bye" give [{"text":"Hi"},{"text":"Bye"}]. An empty list still produces and
                // sends "[]", and a null list throws NullPointerException here.
                for (OcrResultVO ocrResultVO : ocrResultVOS) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("text", ocrResultVO.getSourceStr());
                    jsonArray.add(jsonObject);
                }

                final Context context = this.context;
                MicrosoftTranslateReq req = buildRequest(listTranslateVO.getSourceCountry(),listTranslateVO.getToCountry());
                String bodyStr = jsonArray.toString();
                ApiConfig apiConfig = TranslateUtils.getApiConfig();
                // When TranslateUtils has no ApiConfig, the key is null and the request is still
                // sent.
                String apiKey = apiConfig != null ? apiConfig.getFreeMicrosoftApiKey(context) : null;

                // The JSON array text becomes the body with a UTF-8 JSON media type. The from/to
                // codes travel separately, as the map GsonMapConverter builds from req.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), bodyStr);

                // The request runs on the io scheduler, and ListToResultMapper runs on the main
                // thread because observeOn comes before map. onErrorReturn turns request and
                // mapping failures into the value ErrorFallback builds, which then reaches the
                // success consumer. ErrorSubscriber therefore sees only failures that
                // onErrorReturn does not absorb. The success consumer also receives the original
                // ocrResultVOS list.
                ApiServices.getInstance().microsoftTranslate.microsoftTranslate("eastasia", apiKey,"application/json",
                        GsonMapConverter.convertToMap(req),requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ListToResultMapper())
                        .onErrorReturn(new ErrorFallback(context, 1))
                        .subscribe(new TranslateResultCallback(this, listTranslateVO, callback, ocrResultVOS, 1),
                                new ErrorSubscriber(this, listTranslateVO, callback, 0));
            }
        }
        else{

            // The single-text path builds a one-element array without taking the lock; for
            // example, content "Hi" gives [{"text":"Hi"}].
            JsonArray jsonArray = new JsonArray();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("text", translateVO.getContent());
            jsonArray.add(jsonObject);

            final Context context = this.context;
            MicrosoftTranslateReq req = buildRequest(translateVO.getSourceCountry(),translateVO.getToCountry());
            String bodyStr = jsonArray.toString();
            ApiConfig apiConfig = TranslateUtils.getApiConfig();
            String apiKey = apiConfig != null ? apiConfig.getFreeMicrosoftApiKey(context) : null;

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), bodyStr);

            // This uses the same endpoint, arguments and pipeline as the list path, but results go
            // to TranslateResultConsumer2 and unabsorbed failures go to NextEngineErrorHandler.
            ApiServices.getInstance().microsoftTranslate.microsoftTranslate("eastasia", apiKey,"application/json",
                    GsonMapConverter.convertToMap(req),requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ListToResultMapper())
                    .onErrorReturn(new ErrorFallback(context, 1))
                    .subscribe(new TranslateResultConsumer2(this, translateVO, callback, 1),
                            new NextEngineErrorHandler(this, 0,translateVO,callback));

        }
    }

    /**
     * Resolves both names through the inherited findLanguage, passing false each time. For
     * example, an unmatched source and a target that resolves to the English entry give from=auto
     * and to=en.
     */
    public final MicrosoftTranslateReq buildRequest(String sourceCountry, String toCountry) {
        MicrosoftTranslateReq req = new MicrosoftTranslateReq();
        LanguageVO language = this.findLanguage(toCountry, false);
        // An unmatched target leaves to empty rather than throwing, so the request is still built
        // and sent.
        String toLang = language!=null?language.languageCode:"";
        LanguageVO source = this.findLanguage(sourceCountry, false);
        // An unmatched source becomes auto, which lets the service pick the source language.
        String fromLang = source!=null?source.languageCode:"auto";

        req.setFrom(fromLang);
        req.setTo(toLang);


        return req;
    }

}
