/*
 * Runs on-device ML Kit text recognition over a bitmap or an InputImage, and toOcrResult converts
 * one recognized text block into an OcrResultVO. One TextRecognizer is kept and reused while the
 * requested language stays the same. A different language closes it and builds the client for that
 * script: Chinese, Japanese, Devanagari, Korean or the default Latin one. recognize passes success
 * to TextRecognitionSuccessListener and sends failures to the inherited dispatchOcr path.
 * recognizeImage instead reports problems as ErrorPostTask errors on the main handler. ML Kit
 * callbacks run on the dispatcher's shared callbackExecutor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class GoogleOcrEngine extends OcrEngineDispatcher {
    /**
     * Used for string resources, analytics events and error reports, and passed to dispatchOcr on
     * fallback.
     */
    public final Context context;
    /**
     * Built on the first getLanguages call and cached; null until then.
     */
    public ArrayList languages;
    /**
     * Language name the current recognizer was built for; each request's language is compared with
     * it to decide whether to rebuild.
     */
    public String language;
    /**
     * Current ML Kit client; null before first use and after a failed build.
     */
    public TextRecognizer recognizer;
    public ArrayList resultBuffer;

    public GoogleOcrEngine(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the block's text is empty or rejected by AppUtils.isInvalidText. A
     * single-line block keeps ML Kit's text and recognized language as they are. A multi-line
     * block is rebuilt from its non-empty lines, joined directly when joinWithoutSpace is true or
     * with spaces otherwise, then trimmed and checked again. Only the single-line path sets the
     * OCR language.
     */
    public final OcrResultVO toOcrResult(Text.TextBlock textBlock, boolean joinWithoutSpace) {
        String text = textBlock.getText();
        if (TextUtils.isEmpty(text) || AppUtils.isInvalidText(text)) {
            return null;
        }
        OcrResultVO ocrResultVO = new OcrResultVO();
        List<Text.Line> lines = textBlock.getLines();
        if (lines.size() == 1) {
            ocrResultVO.setOcrLanguage(textBlock.getRecognizedLanguage());
            ocrResultVO.setSourceStr(text);
            Rect bbox = textBlock.getBoundingBox();
            // A tall, narrow box with more than two characters is treated as vertical text
            if (bbox != null && bbox.height() >= bbox.width() * 1.6f && text.length() > 2) {
                // With the 1.6 ratio, a box 40 wide and 70 tall passes (70 ≥ 64), while one 40 by
                // 60 does not; text of two characters or fewer never counts.
                ocrResultVO.setVerticalState(true);
            }
        } else {
            StringBuilder sb = new StringBuilder();
            boolean vertical = false;
            for (Text.Line line : lines) {
                String text2 = line.getText();
                if (!TextUtils.isEmpty(text2)) {
                    if (joinWithoutSpace) {
                        sb.append(text2);
                    } else {
                        // Every line gets a leading space, the first one included; the trim on the
                        // joined text removes it. Lines "ab" and "cd" give "ab cd", or "abcd" when
                        // joining without spaces.
                        sb.append(" ").append(text2);
                    }
                    line.getAngle();
                    Rect box = line.getBoundingBox();
                    // The whole block is marked vertical as soon as any one non-empty line passes
                    // the same tall-box test used for single-line blocks.
                    if (box != null && box.height() >= box.width() * 1.6f && text2.length() > 2) {
                        vertical = true;
                    }
                }
            }
            String sourceText = sb.toString().trim();
            ocrResultVO.setVerticalState(vertical);
            ocrResultVO.setSourceStr(sourceText);
            // The joined, trimmed text can differ from the block's own text, so it is validated
            // again.
            if (AppUtils.isInvalidText(sourceText)) {
                return null;
            }
        }
        return ocrResultVO;
    }

    /**
     * Picks the ML Kit client by language name. Chinese and Traditional_Chinese share the Chinese
     * model; Hindi, Nepali and Marathi use Devanagari; Japanese and Korean each get their own.
     * Every other name, Auto included, uses the default Latin options. The language is recorded
     * before building, so a failed build still marks it as current; the recognizer then stays null
     * and callers fall back.
     */
    public final void initRecognizer(String str) {
        Context context = this.context;
        this.language = str;
        TextRecognizer textRecognizer = this.recognizer;
        if (textRecognizer != null) {
            // Errors while closing the old client are ignored, and the field is cleared either
            // way, so a broken old client does not stop a new one from being built.
            try {
                textRecognizer.close();
            } catch (Throwable ignored) {
            }
            this.recognizer = null;
        }
        try {
            if (!"Chinese".equals(str) && !"Traditional_Chinese".equals(str)) {
                if ("Japanese".equals(str)) {
                    this.recognizer = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
                    return;
                } else if ("Hindi".equals(str) || "Nepali".equals(str) || "Marathi".equals(str)) {
                    this.recognizer = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());
                    return;
                } else if ("Korean".equals(str)) {
                    this.recognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
                    return;
                } else {
                    this.recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
                    return;
                }
            }
            this.recognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
        } catch (UnsatisfiedLinkError e) {
            ToastUtils.reportError(context, 8010, e.getMessage());
        } catch (Throwable e) {
            ToastUtils.reportError(context, 8010, e.getMessage());
        }
    }

    /**
     * Releases the recognizer and clears the field, so the next recognition builds a new client.
     * If closing throws an Exception, it is swallowed and the field keeps its old value.
     */
    @Override
    public final void close() {
        try {
            TextRecognizer textRecognizer = this.recognizer;
            if (textRecognizer != null) {
                textRecognizer.close();
            }
            this.recognizer = null;
        } catch (Exception e) {
        }
    }

    /**
     * The display name comes from a string resource, so it follows the app's locale.
     */
    @Override
    public final String getName() {
        return this.context.getString(StringResources.ocr_type_google);
    }

    @Override
    public final int getEngineType() {
        return 10;
    }

    /**
     * Builds the list once, then returns the same cached, mutable ArrayList on every call. Each
     * entry pairs an internal name, a display string resource and a language code. Auto comes
     * first. The internal name is what recognize and initRecognizer compare, so only Chinese,
     * Traditional_Chinese, Japanese, Korean, Hindi, Nepali and Marathi select a non-Latin model.
     */
    @Override
    public final List<LanguageVO> getLanguages() {
        if (this.languages == null) {
            ArrayList arrayList = new ArrayList();
            this.languages = arrayList;
            arrayList.add(new LanguageVO("Auto", StringResources.language_Auto_Identify, "auto"));
            this.languages.add(new LanguageVO("English", StringResources.language_English, "en"));
            this.languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh"));
            this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
            this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
            this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
            this.languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
            this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
            this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
            this.languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "fil"));
            this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
            this.languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
            this.languages.add(new LanguageVO("German", StringResources.language_German, "de"));
            this.languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
            this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
            // Hindi, Nepali and Marathi all map to the Devanagari recognizer in initRecognizer.
            this.languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
            this.languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
            this.languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
            // Traditional_Chinese uses the same Chinese recognizer as Chinese.
            this.languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Chinese_Traditional, "zh-Hant"));
            this.languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
            this.languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
            this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
            this.languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
            this.languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
            this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
            this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
            this.languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
            this.languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr-Latn"));
            this.languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
            this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
            this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
            this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
            this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
            this.languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
            this.languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
            this.languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
            this.languages.add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
            this.languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "ay"));
            this.languages.add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
            this.languages.add(new LanguageVO("Breton", StringResources.language_Breton, "br"));
            this.languages.add(new LanguageVO("Creek", StringResources.language_Creek, "mus"));
            this.languages.add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
            this.languages.add(new LanguageVO("Faroese", StringResources.language_Faroese, "fo"));
            this.languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
            this.languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "gn"));
            this.languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
            this.languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
            this.languages.add(new LanguageVO("Hiligaynon", StringResources.language_Hiligaynon, "hil"));
            this.languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
            this.languages.add(new LanguageVO("Kabyle", StringResources.language_Kabyle, "kab"));
            this.languages.add(new LanguageVO("Kalaallisut", StringResources.language_Kalaallisut, "kl"));
            this.languages.add(new LanguageVO("Kanuri", StringResources.language_Kanuri, "kr"));
            this.languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
            this.languages.add(new LanguageVO("Kongo", StringResources.language_Kongo, "kg"));
            this.languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
            this.languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
            this.languages.add(new LanguageVO("Manx", StringResources.language_Manx, "gv"));
            this.languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
            this.languages.add(new LanguageVO("Marshallese", StringResources.language_Marshallese, "mh"));
            this.languages.add(new LanguageVO("Northern_Sotho", StringResources.language_Northern_Sotho, "nso"));
            this.languages.add(new LanguageVO("Nyanja", StringResources.language_Nyanja, "ny"));
            this.languages.add(new LanguageVO("Occitan", StringResources.language_Occitan, "oc"));
            this.languages.add(new LanguageVO("Ojibwa", StringResources.language_Ojibwa, "oj"));
            this.languages.add(new LanguageVO("Pampanga", StringResources.language_Pampanga, "pam"));
            this.languages.add(new LanguageVO("Papiamento", StringResources.language_Papiamento, "pap"));
            this.languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "qu"));
            this.languages.add(new LanguageVO("Romansh", StringResources.language_Romansh, "rm"));
            this.languages.add(new LanguageVO("Romany", StringResources.language_Romany, "rom"));
            this.languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
            this.languages.add(new LanguageVO("Sango", StringResources.language_Sango, "sg"));
            this.languages.add(new LanguageVO("Scots", StringResources.language_Scots, "sco"));
            this.languages.add(new LanguageVO("Scottish_Gaelic", StringResources.language_Scottish_Gaelic, "gd"));
            this.languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
            this.languages.add(new LanguageVO("Songhai", StringResources.language_Songhai, "son"));
            this.languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "st"));
            this.languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
            this.languages.add(new LanguageVO("Tsonga", StringResources.language_Tsonga, "ts"));
            this.languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
            this.languages.add(new LanguageVO("Venda", StringResources.language_Venda, "ve"));
            this.languages.add(new LanguageVO("Wolof", StringResources.language_Wolof, "wo"));
            this.languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
            this.languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
            this.languages.add(new LanguageVO("Zapotec", StringResources.language_Zapotec, "zap"));
            this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
            this.languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
            this.languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
            this.languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
        }
        return this.languages;
    }

    /**
     * Recognizes the bitmap in baseVo, first rebuilding the recognizer when none exists or the
     * requested language changed. A null source language means Auto, which uses the default Latin
     * model. Results arrive asynchronously: success goes to TextRecognitionSuccessListener. Each
     * failure path (no recognizer, a failed ML Kit task, or an error thrown while starting) hands
     * the same request to dispatchOcr instead. The Google_OCR event is logged only once processing
     * is about to start.
     */
    @Override
    public final void recognize(BaseOcrVO baseVo, StatusCallback iOcrResultCallback) {
        String country = baseVo.getSourceCountry();
        if (country == null) {
            country = "Auto";
        }
        // Rebuilds when there is no client or the language differs. For example, Japanese after
        // Korean rebuilds, but Japanese twice in a row reuses the client.
        if (this.recognizer == null) {
            initRecognizer(country);
        } else if (!country.equals(this.language)) {
            initRecognizer(country);
        }
        // initRecognizer can leave recognizer null after reporting an error, so the request falls
        // back to dispatchOcr here.
        if (this.recognizer == null) {
            dispatchOcr(this.context, baseVo, iOcrResultCallback);
            return;
        }
        try {
            // Computed from the language name before processing starts and handed to the success
            // listener.
            boolean isChine = AppUtils.isCjk(country);
            // Rotation 0 means the bitmap is processed exactly as given.
            InputImage image = InputImage.fromBitmap(baseVo.getBitmap(), 0);
            ToastUtils.logEvent(this.context, "Google_OCR");
            this.recognizer.process(image).addOnSuccessListener(OcrEngineDispatcher.callbackExecutor, new TextRecognitionSuccessListener(this, iOcrResultCallback, isChine, baseVo)).addOnFailureListener(OcrEngineDispatcher.callbackExecutor, new OnFailureListener() {
                @Override
                public final void onFailure(Exception failure) {
                    baseVo.getTranslateType();
                    OcrEngineDispatcher dispatcher = GoogleOcrEngine.this;
                    Context engineContext = GoogleOcrEngine.this.context;
                    // Fall back to the dispatcher's OCR path on the main thread
                    OcrEngineDispatcher.mainHandler.post(() -> dispatcher.dispatchOcr(engineContext, baseVo, iOcrResultCallback));
                }
            });
            return;
        } catch (UnsatisfiedLinkError e) {
            dispatchOcr(this.context, baseVo, iOcrResultCallback);
            ToastUtils.reportError(this.context, 8003, e.getMessage());
        } catch (Throwable e) {
            dispatchOcr(this.context, baseVo, iOcrResultCallback);
            ToastUtils.reportError(this.context, 8003, e.getMessage());
        }
    }

    /**
     * Uses the same recognizer selection as recognize, but takes a ready InputImage and has no
     * fallback engine. Results go to DelegatingCallback. Each problem reaches the callback as an
     * ErrorPostTask on the main handler: -1 when no recognizer could be built, and -3002 for task
     * failures and thrown errors.
     */
    public final void recognizeImage(InputImage image, String country, StatusCallback callback) {
        if (country == null) {
            country = "Auto";
        }
        if (this.recognizer == null) {
            initRecognizer(country);
        } else if (!country.equals(this.language)) {
            initRecognizer(country);
        }
        // Reached when initRecognizer failed; it has already reported code 8010, and the callback
        // now gets -1.
        if (this.recognizer == null) {
            OcrEngineDispatcher.mainHandler.post(new ErrorPostTask(callback, -1, "Google OCR init fail"));
            return;
        }
        try {
            ToastUtils.logEvent(this.context, "Google_OCR");
            this.recognizer.process(image).addOnSuccessListener(OcrEngineDispatcher.callbackExecutor, new DelegatingCallback(this, callback)).addOnFailureListener(OcrEngineDispatcher.callbackExecutor, new OnFailureListener() {
                @Override
                public final void onFailure(Exception failure) {
                    GoogleOcrEngine.this.getClass();
                    OcrEngineDispatcher.mainHandler.post(new ErrorPostTask(callback, -3002, "Google OCR InputImage fail"));
                }
            });
        } catch (UnsatisfiedLinkError e) {
            OcrEngineDispatcher.mainHandler.post(new ErrorPostTask(callback, -3002, "Google OCR InputImage link error"));
        } catch (Throwable e) {
            OcrEngineDispatcher.mainHandler.post(new ErrorPostTask(callback, -3002, "Google OCR InputImage error"));
        }
    }
}
