/*
 * Validates a document file and a language pair, reads and Base64-encodes the file, and starts an
 * asynchronous job that first requests an access token from the OCR service client using client
 * credentials. translate checks the path, size, extension, credentials and languages, and reports
 * each failure through the callback with a negative code. It then creates a "create:" key,
 * registers it with TranslationTaskManager, subscribes a DocUploadObserver and returns the key.
 * Pending keys are kept in pendingTaskIds, and an alias map points later task ids back to their
 * create key; both are guarded by the pendingTaskIds monitor. getLanguages builds a cached
 * language table that toApiLanguageName scans to turn a code into the name sent to the API.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.mg.translation.http.req.GetAccessTokenReq;
import com.mg.translation.language.LanguageVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Engine for document translation. Every access to pendingTaskIds and taskIdsByKey, reads and
 * writes alike, synchronizes on the pendingTaskIds instance, so that one lock keeps the two
 * collections consistent with each other.
 */
public final class DocumentTranslator extends TranslationEngineBase {

    /**
     * Ten document types, built in the static block in the same order as SUPPORTED_EXTENSIONS is
     * listed. translate does not use this list; its extension check goes against the set below.
     */
    public static final List<DocFileType> SUPPORTED_FILE_TYPES;
    /**
     * Lowercase extensions that translate accepts. Callers lowercase the extension before the
     * lookup, so "PDF" and "pdf" both pass, while an extension of "" is never contained.
     */
    public static final HashSet SUPPORTED_EXTENSIONS = new HashSet(Arrays.asList(new String[]{"pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "html", "xml"}));

    // Maps an alias task id to the create-task key it belongs to
    public final HashMap taskIdsByKey;
    /**
     * Create keys that translate has returned and that have not yet been cancelled or released. An
     * alias is recorded in taskIdsByKey only while its key is still in this set.
     */
    public final HashSet pendingTaskIds;

    /**
     * Built lazily by getLanguages and then reused, so every call after the first returns the same
     * list instance.
     */
    public ArrayList languages;

    /**
     * Stores the context used for string resources and credential lookups, and starts with an
     * empty pending set and an empty alias map.
     */
    public DocumentTranslator(Context context) {
        this.context = context;
        this.pendingTaskIds = new HashSet();
        this.taskIdsByKey = new HashMap();
    }

    // Cancels the given task, or every pending task when no id is given
    @Override
    public void notifyProgress(String taskId) {
        ArrayList pendingIds;
        // A non-empty id cancels only that one task. A null or empty id falls through to the bulk
        // path below.
        if (!TextUtils.isEmpty(taskId)) {
            synchronized (this.pendingTaskIds) {
                // The id may be an alias recorded by registerTaskAlias. Removing it resolves the
                // alias to its create key. For example, with the map {"T1" → "create:abc"},
                // passing "T1" cancels "create:abc". An id with no mapping is used unchanged.
                String mappedTaskId = (String) this.taskIdsByKey.remove(taskId);
                if (!TextUtils.isEmpty(mappedTaskId)) {
                    taskId = mappedTaskId;
                }
                // The resolved key is dropped from the pending set inside the lock. The manager is
                // then called outside the lock.
                this.pendingTaskIds.remove(taskId);
            }
            // cancelTask receives the resolved key. For an unmapped id this is the id exactly as
            // passed in.
            TranslationTaskManager.getInstance().cancelTask(taskId);
            return;
        }
        // Copies the pending set and then clears both collections under the lock, so a key added
        // concurrently either lands in the snapshot or survives the clear.
        synchronized (this.pendingTaskIds) {
            pendingIds = new ArrayList(this.pendingTaskIds);
            this.pendingTaskIds.clear();
            this.taskIdsByKey.clear();
        }
        // The snapshot is cancelled one key at a time without holding the lock. The manager calls
        // therefore never run while the lock is held.
        Iterator it = pendingIds.iterator();
        while (it.hasNext()) {
            TranslationTaskManager.getInstance().cancelTask((String) it.next());
        }
    }

    @Override
    public List<LanguageVO> getLanguages() {
        // The table is filled on the first call only. Each entry pairs a name string and a string
        // resource with a code, and toApiLanguageName matches callers' language codes against that
        // code.
        if (this.languages == null) {
            this.languages = new ArrayList<>();
            this.languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ara"));
            this.languages.add(new LanguageVO("irish", StringResources.language_Irish, "gle"));
            this.languages.add(new LanguageVO("Occitan", StringResources.language_Occitan, "oci"));
            this.languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "alb"));
            this.languages.add(new LanguageVO("Algerian_Arabic", StringResources.language_Algerian_Arabic, "arq"));
            this.languages.add(new LanguageVO("Akan", StringResources.language_Akan, "aka"));
            this.languages.add(new LanguageVO("Aragorn", StringResources.language_Aragorn, "arg"));
            this.languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "amh"));
            this.languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "asm"));
            this.languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "aym"));
            this.languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "aze"));
            this.languages.add(new LanguageVO("Ossetian", StringResources.language_Ossetian, "oss"));
            this.languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "est"));
            this.languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "ori"));
            this.languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "orm"));
            this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            this.languages.add(new LanguageVO("Persian", StringResources.language_Persian, "per"));
            this.languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bos"));
            this.languages.add(new LanguageVO("Bhojpur", StringResources.language_Bhojpur, "bho"));
            this.languages.add(new LanguageVO("Breton", StringResources.language_Breton, "bre"));
            this.languages.add(new LanguageVO("Bashkir", StringResources.language_Bashkir, "bak"));
            this.languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "baq"));
            this.languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "bel"));
            this.languages.add(new LanguageVO("Berber", StringResources.language_Berber, "ber"));
            this.languages.add(new LanguageVO("Pampanga", StringResources.language_Pampanga, "pam"));
            this.languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgaria, "bul"));
            this.languages.add(new LanguageVO("Northern_Sami", StringResources.language_Northern_Sami, "sme"));
            this.languages.add(new LanguageVO("Northern_Sotho", StringResources.language_Northern_Sotho, "ped"));
            this.languages.add(new LanguageVO("Bumba", StringResources.language_Bumba, "bem"));
            this.languages.add(new LanguageVO("Biling", StringResources.language_Biling, "bli"));
            this.languages.add(new LanguageVO("Bislama", StringResources.language_Bislama, "bis"));
            this.languages.add(new LanguageVO("Baluchi", StringResources.language_Baluchi, "bal"));
            this.languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "ice"));
            this.languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "ben"));
            this.languages.add(new LanguageVO("Chuvash", StringResources.language_Chuvash, "chv"));
            this.languages.add(new LanguageVO("Tsunga", StringResources.language_Tsunga, "tso"));
            this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "dan"));
            this.languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            this.languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tat"));
            this.languages.add(new LanguageVO("Shan", StringResources.language_Shan, "sha"));
            this.languages.add(new LanguageVO("Teton", StringResources.language_Teton, "tet"));
            this.languages.add(new LanguageVO("Dhivehi", StringResources.language_Dhivehi, "div"));
            this.languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
            this.languages.add(new LanguageVO("French", StringResources.language_French, "fra"));
            this.languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "fil"));
            this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fin"));
            this.languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "san"));
            this.languages.add(new LanguageVO("Friuli", StringResources.language_Friuli, "fri"));
            this.languages.add(new LanguageVO("Fulani", StringResources.language_Fulani, "ful"));
            this.languages.add(new LanguageVO("Faroese", StringResources.language_Faroese, "fao"));
            this.languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gla"));
            this.languages.add(new LanguageVO("Congo", StringResources.language_Congo, "kon"));
            this.languages.add(new LanguageVO("Highland_Sorbian", StringResources.language_Highland_Sorbian, "ups"));
            this.languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "hkm"));
            this.languages.add(new LanguageVO("Greenlandic", StringResources.language_Greenlandic, "kal"));
            this.languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "geo"));
            this.languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "guj"));
            this.languages.add(new LanguageVO("Ancient_Greek", StringResources.language_Ancient_Greek, "gra"));
            this.languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "grn"));
            this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "kor"));
            this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            this.languages.add(new LanguageVO("Hupa", StringResources.language_Hupa, "hup"));
            this.languages.add(new LanguageVO("Hakachin", StringResources.language_Hakachin, "hak"));
            this.languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
            this.languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "hau"));
            this.languages.add(new LanguageVO("Montenegrin", StringResources.language_Montenegrin, "mot"));
            this.languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "kir"));
            this.languages.add(new LanguageVO("Galician", StringResources.language_Galician, "glg"));
            this.languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "cat"));
            this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            this.languages.add(new LanguageVO("Kabyle", StringResources.language_Kabyle, "kab"));
            this.languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kan"));
            this.languages.add(new LanguageVO("Kanuri", StringResources.language_Kanuri, "kau"));
            this.languages.add(new LanguageVO("Kashubian", StringResources.language_Kashubian, "kah"));
            this.languages.add(new LanguageVO("Cornish", StringResources.language_Cornish, "cor"));
            this.languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xho"));
            this.languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "cos"));
            this.languages.add(new LanguageVO("Creek", StringResources.language_Creek, "cre"));
            this.languages.add(new LanguageVO("Klingon", StringResources.language_Klingon, "kli"));
            this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hrv"));
            this.languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "que"));
            this.languages.add(new LanguageVO("Kashmiri", StringResources.language_Kashmiri, "kas"));
            this.languages.add(new LanguageVO("Konkani", StringResources.language_Konkani, "kok"));
            this.languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "kur"));
            this.languages.add(new LanguageVO("Latin", StringResources.language_Latin, "lat"));
            this.languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lao"));
            this.languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "rom"));
            this.languages.add(new LanguageVO("Latjalai", StringResources.language_Latjalai, "lag"));
            this.languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lav"));
            this.languages.add(new LanguageVO("Limburgish", StringResources.language_Limburgish, "lim"));
            this.languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "lin"));
            this.languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lug"));
            this.languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "ltz"));
            this.languages.add(new LanguageVO("Rusynian", StringResources.language_Rusynian, "ruy"));
            this.languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "kin"));
            this.languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lit"));
            this.languages.add(new LanguageVO("Romansh", StringResources.language_Romansh, "roh"));
            this.languages.add(new LanguageVO("Romani", StringResources.language_Romani, "ro"));
            this.languages.add(new LanguageVO("Logical_language", StringResources.language_Logical_language, "loj"));
            this.languages.add(new LanguageVO("Malay", StringResources.language_Malay, "may"));
            this.languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "bur"));
            this.languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mar"));
            this.languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            this.languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "mal"));
            this.languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mac"));
            this.languages.add(new LanguageVO("Marshallese", StringResources.language_Marshallese, "mah"));
            this.languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
            this.languages.add(new LanguageVO("Manks", StringResources.language_Manks, "glv"));
            this.languages.add(new LanguageVO("Mauritian_Creole", StringResources.language_Mauritian_Creole, "mau"));
            this.languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mao"));
            this.languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mlt"));
            this.languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
            this.languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "nor"));
            this.languages.add(new LanguageVO("Neapolitan", StringResources.language_Neapolitan, "nea"));
            this.languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "afr"));
            this.languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "sot"));
            this.languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "nep"));
            this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            this.languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pot"));
            this.languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pan"));
            this.languages.add(new LanguageVO("Papiamento", StringResources.language_Papiamento, "pap"));
            this.languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "pus"));
            this.languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "nya"));
            this.languages.add(new LanguageVO("Twi", StringResources.language_Twi, "twi"));
            this.languages.add(new LanguageVO("Cherokee", StringResources.language_Cherokee, "chr"));
            this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "jp"));
            this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "swe"));
            this.languages.add(new LanguageVO("Sardinian", StringResources.language_Sardinian, "srd"));
            this.languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            this.languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "srp"));
            this.languages.add(new LanguageVO("Songhai", StringResources.language_Songhai, "sol"));
            this.languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "sin"));
            this.languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "epo"));
            this.languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "slo"));
            this.languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "swa"));
            this.languages.add(new LanguageVO("Somali", StringResources.language_Somali, "som"));
            this.languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
            this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            this.languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tgk"));
            this.languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "tam"));
            this.languages.add(new LanguageVO("Tagalog", StringResources.language_Tagalog, "tgl"));
            this.languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "tir"));
            this.languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "tel"));
            this.languages.add(new LanguageVO("Tunisian_Arabic", StringResources.language_Tunisian_Arabic, "tua"));
            this.languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tuk"));
            this.languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "ukr"));
            this.languages.add(new LanguageVO("Walloon", StringResources.language_Walloon, "wln"));
            this.languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "wel"));
            this.languages.add(new LanguageVO("Venda", StringResources.language_Venda, "ven"));
            this.languages.add(new LanguageVO("Wolof", StringResources.language_Wolof, "wol"));
            this.languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "urd"));
            this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "spa"));
            this.languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "heb"));
            this.languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
            this.languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            this.languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fry"));
            this.languages.add(new LanguageVO("Silesian", StringResources.language_Silesian, "sil"));
            this.languages.add(new LanguageVO("Hiliganun", StringResources.language_Hiliganun, "hil"));
            this.languages.add(new LanguageVO("Lower_Sorbian", StringResources.language_Lower_Sorbian, "los"));
            this.languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            this.languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "snd"));
            this.languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sna"));
            this.languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
            this.languages.add(new LanguageVO("Syriac", StringResources.language_Syriac, "syr"));
            this.languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "sun"));
            this.languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            this.languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            this.languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vie"));
            this.languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yid"));
            this.languages.add(new LanguageVO("Inter", StringResources.language_Inter, "ina"));
            this.languages.add(new LanguageVO("Aceh", StringResources.language_Aceh, "ach"));
            this.languages.add(new LanguageVO("Ingush", StringResources.language_Ingush, "ing"));
            this.languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ibo"));
            this.languages.add(new LanguageVO("Ido", StringResources.language_Ido, "ido"));
            this.languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yor"));
            this.languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "arm"));
            this.languages.add(new LanguageVO("Inuktitut", StringResources.language_Inuktitut, "iku"));
            this.languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh"));
            this.languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "cht"));
            this.languages.add(new LanguageVO("Zazaqi", StringResources.language_Zazaqi, "zaz"));
            this.languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zul"));
            this.languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jav"));
        }
        // Returns the cached list itself rather than a copy, so callers share this one instance.
        return this.languages;
    }

    /**
     * Returns the create key of the started job, or null when any check fails. Early failures go
     * straight to callback.onError, while later ones go through progressCallback. Success and
     * progress are reported asynchronously, not through the return value.
     */
    @Override
    public String translate(String filePath, String fromLang, String toLang, DocumentTranslationCallback callback) {
        String fileExtension;
        // Checks run in a fixed order: path, existence, size, extension, credentials, then
        // languages. Each one returns null after a single onError call.
        if (TextUtils.isEmpty(filePath)) {
            callback.onError(-1001, this.context.getString(StringResources.doc_translate_error_file_path_empty));
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            callback.onError(-1001, this.context.getString(StringResources.doc_translate_error_file_not_found));
            return null;
        } else if (file.length() > 5242880) {
            callback.onError(-1007, this.context.getString(StringResources.doc_translate_error_file_too_large));
            return null;
        } else {
            // The extension is taken after the last '.' (char 46) anywhere in the path.
            // "/a/report.PDF" gives "PDF". "/a/b.dir/file" gives "dir/file", which is then
            // rejected. A path with no dot, or one ending in '.', leaves "".
            fileExtension = "";
            if (filePath != null) {
                int lastIndexOf = filePath.lastIndexOf(46);
                if (!(lastIndexOf == -1 || lastIndexOf == filePath.length() - 1)) {
                    fileExtension = filePath.substring(lastIndexOf + 1);
                }
            }
            // The format message is filled with the extension as written, not lowercased, and is
            // "" when none was found.
            if (!SUPPORTED_EXTENSIONS.contains(fileExtension.toLowerCase())) {
                callback.onError(-1002, String.format(this.context.getString(StringResources.doc_translate_error_format_not_supported), fileExtension));
                return null;
            }
            // Both the key and the secret must be non-empty here. A missing ApiConfig counts as a
            // missing secret.
            String apiKey = TranslateUtils.getBdAiOcrKey(this.context);
            ApiConfig secretProvider = TranslateUtils.getApiConfig();
            String secretKey = secretProvider != null ? secretProvider.getBdAiOcrSecret(this.context) : null;
            if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(secretKey)) {
                callback.onError(-1005, this.context.getString(StringResources.doc_translate_error_api_key_invalid));
                return null;
            }
            // Both codes are mapped through the language table. An unknown or null source code
            // falls back to "auto", while an unknown target code is an error.
            String apiLangFrom = toApiLanguageName(fromLang);
            String apiLangTo = toApiLanguageName(toLang);
            if (apiLangFrom == null) {
                apiLangFrom = "auto";
            }
            if (apiLangTo == null) {
                callback.onError(-1003, String.format(this.context.getString(StringResources.doc_translate_error_language_not_supported), toLang));
                return null;
            }
            file.getName();
            // taskId is filled with the create key once the request has been subscribed. taskKey
            // starts empty and is shared through listenerState. Both are AtomicReferences, so the
            // callbacks built below can see values set later.
            AtomicReference<Object> taskId = new AtomicReference<>();
            AtomicReference<String> taskKey = new AtomicReference<>();
            TranslationTaskManager manager = TranslationTaskManager.getInstance();
            String lowerCase = fileExtension.toLowerCase();
            // ListenerState and TranslateProgressCallback both hold this translator and the two
            // references. Errors from this point on are routed through progressCallback, which
            // also wraps the caller's callback.
            ListenerState listenerState = new ListenerState(this, taskKey, taskId);
            TranslateProgressCallback progressCallback = new TranslateProgressCallback(this, taskId, callback, taskKey);
            String createTaskKey = null;

            // The file is looked up again by the same path. If it has disappeared since the
            // earlier check, the error goes through progressCallback, createTaskKey stays null,
            // and null is returned.
            File file2 = new File(filePath);
            if (!file2.exists()) {
                progressCallback.onError(-1001, this.context.getString(StringResources.doc_translate_error_file_not_found));
            } else if (JsonUtils.isServiceSignInvalid(this.context, 8013, "doc_translate_create")) {
                progressCallback.onError(-1099, this.context.getString(StringResources.service_sign_error_str));
            } else {
                // Progress moves to 5 before the read and to 10 before the token request.
                progressCallback.onProgress(5, this.context.getString(StringResources.doc_translate_progress_preparing));
                String clientId = TranslateUtils.getBdAiOcrKey(this.context);
                ApiConfig clientSecretProvider = TranslateUtils.getApiConfig();
                String clientSecret = clientSecretProvider != null ? clientSecretProvider.getBdAiOcrSecret(this.context) : null;
                // Unlike the first credential check, this one tests only for null, so empty
                // strings pass here. In practice they have already been rejected above.
                if (clientId == null || clientSecret == null) {
                    progressCallback.onError(-1005, this.context.getString(StringResources.doc_translate_error_api_key_invalid));
                } else {
                    String encodeToString = null;
                    FileInputStream fileInputStream = null;
                    try {
                        String encoded;
                        try {
                            fileInputStream = new FileInputStream(file2);
                            // The array is sized to the full file length. This is safe because the
                            // size check above keeps the length at or below 5 MiB.
                            byte[] fileBytes = new byte[((int) file2.length())];
                            int remaining = fileBytes.length;
                            int offset = 0;
                            // The read loop continues until the array is full or the stream
                            // reports -1. If the stream ends early, the rest of the array stays
                            // zero-filled and is still encoded.
                            while (remaining > 0) {
                                int read = fileInputStream.read(fileBytes, offset, remaining);
                                if (read == -1) {
                                    break;
                                }
                                offset += read;
                                remaining -= read;
                            }
                            // DEFAULT puts line breaks into the output.
                            encoded = Base64.encodeToString(fileBytes, Base64.DEFAULT);
                        } catch (Throwable error) {
                            // On any Throwable the stream is closed, ignoring close failures, and
                            // the error is rethrown. An Exception then reaches the outer catch and
                            // becomes -1099 with its message. A non-Exception Throwable propagates
                            // out of translate.
                            if (fileInputStream != null) {
                                try {
                                    fileInputStream.close();
                                } catch (IOException ex) {
                                }
                            }
                            throw error;
                        }
                        // On the success path the stream is closed here rather than in the handler
                        // above, so it is closed exactly once on each path.
                        try {
                            fileInputStream.close();
                        } catch (IOException ex) {
                        }
                        encodeToString = encoded;
                    } catch (Exception ex) {
                        // If reading fails, encodeToString stays null, so no key is created and
                        // translate returns null after reporting the error.
                        progressCallback.onError(-1099, this.context.getString(StringResources.doc_translate_error_file_read_failed, ex.getMessage()));
                    }
                    // The token request is only started once the file content is fully encoded.
                    if (encodeToString != null) {
                        progressCallback.onProgress(10, this.context.getString(StringResources.doc_translate_progress_getting_token));

                        // A random UUID makes each key unique. The "create:" prefix sets these
                        // keys apart from task ids that arrive later and are stored as aliases.
                        createTaskKey = "create:" + UUID.randomUUID();
                        // A placeholder Disposable is put into the manager's map under the new key
                        // before the network call starts, so the key is already present there when
                        // translate returns it.
                        manager.taskDisposables.put(createTaskKey, Disposables.empty());
                        // The token request uses the client_credentials grant with the same key
                        // and secret checked above, converted into a map of request fields.
                        GetAccessTokenReq accessTokenReq = new GetAccessTokenReq();
                        accessTokenReq.setGrantType("client_credentials");
                        accessTokenReq.setClientId(clientId);
                        accessTokenReq.setClientSecret(clientSecret);
                        // The token call runs on the IO scheduler, and its results are delivered
                        // on the Android main thread. DocUploadObserver receives the manager, the
                        // key, the progress callback, the encoded file, both API language names,
                        // the lowercased extension, the file and the listener state.
                        ApiServices.getInstance().baiduAiOcr.getAccessToken(GsonMapConverter.convertToMap(accessTokenReq))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DocUploadObserver(manager, createTaskKey, progressCallback, this.context, encodeToString, apiLangFrom, apiLangTo, lowerCase, file2, listenerState));
                    }
                }
            }

            // taskId is set only after subscribe returns, so it holds null on every path where no
            // key was created.
            taskId.set(createTaskKey);
            // The key is added to the pending set only when a job was actually started. A null key
            // is never tracked.
            if (!TextUtils.isEmpty(createTaskKey)) {
                synchronized (this.pendingTaskIds) {
                    this.pendingTaskIds.add(createTaskKey);
                }
            }
            // If the shared taskKey has already been set by the time subscribe returns, that id is
            // recorded as an alias of the create key. Otherwise nothing is recorded here.
            if (!TextUtils.isEmpty(taskKey.get())) {
                registerTaskAlias(createTaskKey, taskKey.get());
            }
            // Callers later pass this key, or an alias of it, to notifyProgress to cancel the job.
            return createTaskKey;
        }
    }

    /**
     * Linear scan of the language table. It returns the name of the first entry whose code equals
     * the argument exactly; for example "de" returns the German entry's name.
     */
    public String toApiLanguageName(String languageCode) {
        if (languageCode != null) {
            Iterator it = getLanguages().iterator();
            while (it.hasNext()) {
                LanguageVO vo = (LanguageVO) it.next();
                // The comparison is case-sensitive and whitespace-sensitive, so "DE" or " de" find
                // no match.
                if (languageCode.equals(vo.code)) {
                    return vo.name;
                }
            }
        }
        // A null code, or one that matches no entry, returns null. translate treats that as "auto"
        // for the source language and as an error for the target.
        return null;
    }

    /**
     * Records originTaskId as an alias that resolves to taskId. Empty arguments are ignored.
     */
    public void registerTaskAlias(String taskId, String originTaskId) {
        if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(originTaskId)) {
            synchronized (this.pendingTaskIds) {
                // An alias is recorded only while taskId is still pending. After the task has been
                // cancelled or released, the call does nothing, so no stale mapping is created. A
                // second alias for the same origin id replaces the first.
                if (this.pendingTaskIds.contains(taskId)) {
                    this.taskIdsByKey.put(originTaskId, taskId);
                }
            }

        }
    }

    /**
     * Removes a finished task from tracking. upstreamTaskId is the create key when known.
     * Otherwise the key is looked up through the alias replacementTaskId. For example, with
     * pending {"create:abc"} and map {"T1" → "create:abc"}, releaseTask(t, null, "T1") clears
     * both.
     */
    public static void releaseTask(DocumentTranslator translator, String upstreamTaskId, String replacementTaskId) {
        synchronized (translator.pendingTaskIds) {
            String resolvedTaskId = upstreamTaskId;
            // The alias map is consulted only when no key was passed directly. A direct key always
            // wins over the alias lookup.
            if (TextUtils.isEmpty(resolvedTaskId) && !TextUtils.isEmpty(replacementTaskId)) {
                resolvedTaskId = (String) translator.taskIdsByKey.get(replacementTaskId);
            }
            // The alias entry is removed whenever replacementTaskId is non-empty, even if it had
            // no mapping or a direct key was given.
            if (!TextUtils.isEmpty(replacementTaskId)) {
                translator.taskIdsByKey.remove(replacementTaskId);
            }
            // When neither argument resolves to a key, the pending set is left unchanged.
            if (!TextUtils.isEmpty(resolvedTaskId)) {
                translator.pendingTaskIds.remove(resolvedTaskId);
            }
        }


    }

    static {
        // Fills a ten-slot array in the same order as the extension set: pdf, doc, docx, ppt,
        // pptx, xls, xlsx, txt, html, xml.
        DocFileType[] fileTypes = new DocFileType[10];

        DocFileType html = DocFileType.HTML;
        DocFileType xml = DocFileType.XML;

        fileTypes[0] = DocFileType.PDF;
        fileTypes[1] = DocFileType.DOC;

        fileTypes[2] = DocFileType.DOCX;
        fileTypes[3] = DocFileType.PPT;

        fileTypes[4] = DocFileType.PPTX;
        fileTypes[5] = DocFileType.XLS;

        fileTypes[6] = DocFileType.XLSX;
        fileTypes[7] = DocFileType.TXT;

        fileTypes[8] = html;
        fileTypes[9] = xml;

        // Arrays.asList returns a fixed-size list backed by the array. Calling add or remove on
        // SUPPORTED_FILE_TYPES throws UnsupportedOperationException, while set writes through to
        // the array.
        SUPPORTED_FILE_TYPES = Arrays.asList(fileTypes);
    }
}
