/*
 * Translates text on the device through an ML Kit Translator held in the translator field.
 * translate() first calls updateLanguages, which maps the request's source and target country
 * names to language codes with findLanguage over the supported list. When either code changes, or
 * no client exists, it rebuilds the client. It then sends either every OCR item of a list request
 * or the single content string to that client, and listener objects report the outcome to the
 * callback. createTranslator closes any previous client before replacing it, and close() releases
 * it.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MlKitTranslator extends TranslationRouter {
    public final Context context;
    /**
     * Filled on the first getSupportedLanguages call and reused after that.
     */
    public ArrayList languages;
    /**
     * Current ML Kit client; null before the first createTranslator call and after close(), and
     * replaced whenever the language pair changes.
     */
    public Translator translator;
    /**
     * Last applied source code; updateLanguages compares against it, so on the first request these
     * defaults count as the previous pair.
     */
    public String sourceLanguage = "ja";
    public String targetLanguage = "zh";

    public MlKitTranslator(Context context) {
        this.context = context;
    }

    /**
     * Builds options from the current sourceLanguage and targetLanguage fields, so callers must
     * set those first; the old client is closed before the field is overwritten.
     */
    public final void createTranslator() {
        TranslatorOptions.Builder srcBuilder = new TranslatorOptions.Builder();
        TranslatorOptions options = srcBuilder.setSourceLanguage(this.sourceLanguage)
                .setTargetLanguage(this.targetLanguage)
                .build();
        if (this.translator != null) {
            this.translator.close();
            this.translator = null;
        }
        this.translator = Translation.getClient(options);
    }

    @Override
    public int getProviderType() {
        return 3;
    }

    @Override
    public List<LanguageVO> getSupportedLanguages() {
        // Built only when the field is null; later calls return the same list instance, so a
        // change made by one caller is seen by every later caller.
        if (this.languages == null) {
            this.languages = new ArrayList();
            this.languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh"));
            this.languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            this.languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
            this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            this.languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            this.languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            // Shares the pt code with the plain Portuguese entry; updateLanguages reads only
            // languageCode, so both give the same language pair and differ only in the extra
            // region name and label.
            this.languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
            this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            this.languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            this.languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            this.languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            this.languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
            this.languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgaria, "bg"));
            this.languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
            this.languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
            this.languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            this.languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
            this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            this.languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            this.languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
            this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            this.languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
            this.languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
            this.languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
            this.languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "he"));
            this.languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            this.languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
            this.languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            this.languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            this.languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            this.languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
            this.languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
            this.languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
            this.languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
            this.languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
            this.languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            this.languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
            this.languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
            this.languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
            this.languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            this.languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            this.languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            this.languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
            this.languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
            this.languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
            this.languages.add(new LanguageVO("Tagalog", StringResources.language_Tagalog, "tl"));
            this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            this.languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
            this.languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
            this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
        }
        return this.languages;
    }

    @Override
    public void close() {
        // Releases the client and clears the field; the next translate call builds a new one
        // because updateLanguages recreates the client when translator is null.
        if (this.translator != null) {
            this.translator.close();
            this.translator = null;
        }
    }

    @Override
    public void translate(BaseTranslateVO request, TranslateEngineCallback callback) {
        // A null request or callback returns without any callback and without touching the client.
        if (callback != null && request != null) {
            if (request instanceof ListTranslateVO) {
                ListTranslateVO listRequest = (ListTranslateVO) request;
                // Sets the language pair once before any item is sent, so every item in the list
                // uses the same pair.
                updateLanguages(request.getSourceCountry(), listRequest.getToCountry());
                List<OcrResultVO> list = listRequest.getOcrResultVOList();
                // A list request without OCR items reports status -1, with the offline engine's
                // name followed by an error hint, and translates nothing.
                if (list == null) {
                    callback.onStatusChanged(-1, this.context.getString(StringResources.tranlsate_type_google_offline) + this.context.getString(StringResources.translation_result_error_change_type));
                    return;
                }
                int totalCount = list.size();
                // Both counters and totalCount go to every item's success and failure listener, so
                // all items update the same two counts rather than their own copies.
                AtomicInteger successCount = new AtomicInteger();
                AtomicInteger failureCount = new AtomicInteger();
                // Each item is a separate asynchronous request, and its listeners receive the
                // OcrResultVO it came from. With an empty list no request is sent, no listener
                // runs and the callback is never called.
                for (OcrResultVO ocrResult : list) {
                    this.translator.translate(ocrResult.getSourceStr()).addOnSuccessListener(new ListItemTranslateSuccessListener(this, successCount, ocrResult, failureCount, totalCount, callback, listRequest)).addOnFailureListener(new ListItemTranslateFailureListener(this, failureCount, ocrResult, successCount, totalCount, callback, listRequest));
                }
            } else {
                // A non-list request translates only its content string; the failure listener
                // receives the callback but not the request.
                updateLanguages(request.getSourceCountry(), request.getToCountry());
                this.translator.translate(request.getContent()).addOnSuccessListener(new TextTranslateSuccessListener(this, callback, request)).addOnFailureListener(new ComicTypeSelectionHandler(this, callback));
            }
        }
    }

    /**
     * Maps country names to language codes. An unknown source becomes "auto" and an unknown target
     * becomes the empty string, and both are passed to the options builder as they are. For
     * example, with the stored pair ja→zh, a call for English→Chinese changes only the source to
     * en, so the client is rebuilt once.
     */
    public final void updateLanguages(String sourceCountry, String toCountry) {
        String tl;
        String sl;
        boolean update = false;
        LanguageVO LanguageVO = findLanguage(sourceCountry, false);
        if (LanguageVO != null) {
            sl = LanguageVO.languageCode;
        } else {
            sl = "auto";
        }
        // The check compares against the stored field rather than the client, so a repeat of the
        // same pair keeps the existing client.
        if (!sl.equals(this.sourceLanguage)) {
            this.sourceLanguage = sl;
            update = true;
        }
        LanguageVO = findLanguage(toCountry, false);
        if (LanguageVO != null) {
            tl = LanguageVO.languageCode;
        } else {
            tl = "";
        }
        if (!tl.equals(this.targetLanguage)) {
            this.targetLanguage = tl;
            update = true;
        }
        if (update) {
            createTranslator();
        }
        // Covers the case where neither code changed but there is no client, as on the first call
        // with the default pair or after close(); when a code did change, the client already
        // exists here.
        if (this.translator == null) {
            createTranslator();
        }
    }
}
