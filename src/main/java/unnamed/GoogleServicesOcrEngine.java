/*
 * Recognizes text in a bitmap with on-device ML Kit recognizers, and hands the request to the
 * dispatcher's other OCR path (dispatchOcr) whenever recognition cannot start or reports failure.
 * getLanguages builds the selectable language list once and caches it. recognize picks the
 * recognizer through initRecognizer, rebuilding it only when the source language name differs from
 * lastCountry, then passes ML Kit's result to an OcrSuccessListener on the shared callback
 * executor. buildOcrResult turns one recognized text block into an OcrResultVO, joining its lines
 * and flagging vertical text. The recognizer and lastCountry persist between calls; close releases
 * the recognizer so the next recognize creates a new one.
 */
package unnamed;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GoogleServicesOcrEngine extends OcrEngineDispatcher {
    /**
     * Current ML Kit client. initRecognizer replaces it when the language name changes, and close
     * sets it to null, which makes the next recognize build one again.
     */
    public TextRecognizer recognizer;

    public ArrayList resultList;

    /**
     * Cache filled on the first getLanguages call; later calls return this same list instance, so
     * any change a caller makes to it is seen by every later caller.
     */
    public ArrayList languages;

    public final Context context;
    /**
     * Language name the current recognizer was built for. recognize compares the request's source
     * name against it to decide whether a rebuild is needed.
     */
    public String lastCountry;
    /**
     * The context is used for the services check, analytics, the engine's display name and every
     * fallback dispatch.
     */
    public GoogleServicesOcrEngine(Context context) {
        this.context = context;
    }

    @Override
    public final List<LanguageVO> getLanguages() {
        // The list is built only while the field is still null, so the long run of adds below
        // happens at most once per engine instance.
        if (languages==null){
            languages=new ArrayList();
            // "Auto" is also the name recognize substitutes when a request carries no source name;
            // initRecognizer has no special case for it, so it gets the default recognizer.
            languages.add(new LanguageVO("Auto",R.string.language_Auto_Identify,"auto",2));

            // Among the names added here, only Chinese, Traditional_Chinese, Japanese, Hindi,
            // Nepali, Marathi and Korean get a script-specific recognizer in initRecognizer; every
            // other name falls to the default TextRecognizerOptions client.
            languages.add(new LanguageVO("English",R.string.language_English,"en"));
            languages.add(new LanguageVO("Chinese",R.string.language_Chinese,"zh"));
            languages.add(new LanguageVO("Japanese",R.string.language_Japanese,"ja"));
            languages.add(new LanguageVO("Korean",R.string.language_Korean,"ko"));
            languages.add(new LanguageVO("Dutch",R.string.language_Dutch,"nl"));
            languages.add(new LanguageVO("Estonian",R.string.language_Estonian,"et"));
            languages.add(new LanguageVO("Czech",R.string.language_Czech,"cs"));
            languages.add(new LanguageVO("Danish",R.string.language_Danish,"da"));
            languages.add(new LanguageVO("Filipino",R.string.language_Filipino,"fil"));
            languages.add(new LanguageVO("Finnish",R.string.language_Finnish,"fi"));
            languages.add(new LanguageVO("French",R.string.language_French,"fr"));
            languages.add(new LanguageVO("German",R.string.language_German,"de"));
            languages.add(new LanguageVO("Hungarian",R.string.language_Hungarian,"hu"));
            languages.add(new LanguageVO("Croatian",R.string.language_Croatian,"hr"));
            // Hindi, together with Nepali and Marathi on the next lines, is mapped to the
            // Devanagari recognizer.
            languages.add(new LanguageVO("Hindi",R.string.language_Hindi,"hi"));
            languages.add(new LanguageVO("Nepali",R.string.language_Nepali,"ne"));
            languages.add(new LanguageVO("Marathi",R.string.language_Marathi,"mr"));
            // Traditional_Chinese shares the Chinese recognizer options with "Chinese".
            languages.add(new LanguageVO("Traditional_Chinese",R.string.language_Chinese_Traditional,"zh-Hant"));
            languages.add(new LanguageVO("Icelandic",R.string.language_Icelandic,"is"));
            languages.add(new LanguageVO("Thai",R.string.language_Thai,"tha",0));
            languages.add(new LanguageVO("Russian",R.string.language_Russian,"rus",0));
            languages.add(new LanguageVO("Arabic",R.string.language_Arabic,"ara",0));


            languages.add(new LanguageVO("Indonesian",R.string.language_Indonesian,"id"));
            languages.add(new LanguageVO("Italian",R.string.language_Italian,"it"));
            languages.add(new LanguageVO("Latvian",R.string.language_Latvian,"lv"));
            languages.add(new LanguageVO("Lithuanian",R.string.language_Lithuanian,"lt"));
            languages.add(new LanguageVO("Polish",R.string.language_Polish,"pl"));
            languages.add(new LanguageVO("Portuguese",R.string.language_Portuguese,"pt"));

            languages.add(new LanguageVO("Romanian",R.string.language_Romanian,"ro"));
            languages.add(new LanguageVO("Serbian",R.string.language_Serbian,"sr-Latn"));
            languages.add(new LanguageVO("Slovak",R.string.language_Slovak,"sk"));
            languages.add(new LanguageVO("Spanish",R.string.language_Spanish,"es"));
            languages.add(new LanguageVO("Swedish",R.string.language_Swedish,"sv"));
            languages.add(new LanguageVO("Turkish",R.string.language_Turkish,"tr"));
            languages.add(new LanguageVO("Vietnamese",R.string.language_Vietnamese,"vi"));
            languages.add(new LanguageVO("Afrikaans",R.string.language_Afrikaans,"af"));
            languages.add(new LanguageVO("Albanian",R.string.language_Albanian,"sq"));
            languages.add(new LanguageVO("Catalan",R.string.language_Catalan,"ca"));

            languages.add(new LanguageVO("Amharic",R.string.language_Amharic,"auto",0));
            languages.add(new LanguageVO("Assamese",R.string.language_Assamese,"auto",0));
            languages.add(new LanguageVO("Azerbaijani",R.string.language_Azerbaijani,"az",0));
            languages.add(new LanguageVO("Belarusian",R.string.language_Belarusian,"bel",0));
            languages.add(new LanguageVO("Bengali",R.string.language_Bengali,"ben",0));
            languages.add(new LanguageVO("Bosnian",R.string.language_Bosnian,"bos",0));
            languages.add(new LanguageVO("Bulgaria",R.string.language_Bulgaria,"bul",0));
            languages.add(new LanguageVO("Cebuano",R.string.language_Cebuano,"ceb",0));
            languages.add(new LanguageVO("Corsican",R.string.language_Corsican,"cos",0));
            languages.add(new LanguageVO("Welsh",R.string.language_Welsh,"cym",0));


            languages.add(new LanguageVO("Akan",R.string.language_Akan,"ak"));
            languages.add(new LanguageVO("Aymara",R.string.language_Aymara,"ay"));
            languages.add(new LanguageVO("Bambara",R.string.language_Bambara,"bm"));
            languages.add(new LanguageVO("Breton",R.string.language_Breton,"br"));
            languages.add(new LanguageVO("Creek",R.string.language_Creek,"mus"));
            languages.add(new LanguageVO("Ewe",R.string.language_Ewe,"ee"));
            languages.add(new LanguageVO("Faroese",R.string.language_Faroese,"fo"));
            languages.add(new LanguageVO("Luganda",R.string.language_Luganda,"lg"));
            languages.add(new LanguageVO("Guarani",R.string.language_Guarani,"gn"));
            languages.add(new LanguageVO("Hausa",R.string.language_Hausa,"ha"));
            languages.add(new LanguageVO("Hawaiian",R.string.language_Hawaiian,"haw"));
            languages.add(new LanguageVO("Hiligaynon",R.string.language_Hiligaynon,"hil"));
            languages.add(new LanguageVO("Igbo",R.string.language_Igbo,"ig"));
            languages.add(new LanguageVO("Kabyle",R.string.language_Kabyle,"kab"));
            languages.add(new LanguageVO("Kalaallisut",R.string.language_Kalaallisut,"kl"));
            languages.add(new LanguageVO("Kanuri",R.string.language_Kanuri,"kr"));
            languages.add(new LanguageVO("Kinyarwanda",R.string.language_Kinyarwanda,"rw"));
            languages.add(new LanguageVO("Kongo",R.string.language_Kongo,"kg"));
            languages.add(new LanguageVO("Lingala",R.string.language_Lingala,"ln"));
            languages.add(new LanguageVO("Malagasy",R.string.language_Malagasy,"mg"));
            languages.add(new LanguageVO("Manx",R.string.language_Manx,"gv"));
            languages.add(new LanguageVO("Maori",R.string.language_Maori,"mi"));
            languages.add(new LanguageVO("Marshallese",R.string.language_Marshallese,"mh"));
            languages.add(new LanguageVO("Northern_Sotho",R.string.language_Northern_Sotho,"nso"));
            languages.add(new LanguageVO("Nyanja",R.string.language_Nyanja,"ny"));
            languages.add(new LanguageVO("Occitan",R.string.language_Occitan,"oc"));
            languages.add(new LanguageVO("Ojibwa",R.string.language_Ojibwa,"oj"));
            languages.add(new LanguageVO("Pampanga",R.string.language_Pampanga,"pam"));
            languages.add(new LanguageVO("Papiamento",R.string.language_Papiamento,"pap"));
            languages.add(new LanguageVO("Quechua",R.string.language_Quechua,"qu"));
            languages.add(new LanguageVO("Romansh",R.string.language_Romansh,"rm"));
            languages.add(new LanguageVO("Romany",R.string.language_Romany,"rom"));
            languages.add(new LanguageVO("Samoan",R.string.language_Samoan,"sm"));
            languages.add(new LanguageVO("Sango",R.string.language_Sango,"sg"));
            languages.add(new LanguageVO("Scots",R.string.language_Scots,"sco"));
            languages.add(new LanguageVO("Scottish_Gaelic",R.string.language_Scottish_Gaelic,"gd"));
            languages.add(new LanguageVO("Shona",R.string.language_Shona,"sn"));
            languages.add(new LanguageVO("Songhai",R.string.language_Songhai,"son"));
            languages.add(new LanguageVO("Southern_Sotho",R.string.language_Southern_Sotho,"st"));
            languages.add(new LanguageVO("Sundanese",R.string.language_Sundanese,"su"));
            languages.add(new LanguageVO("Tsonga",R.string.language_Tsonga,"ts"));
            languages.add(new LanguageVO("Turkmen",R.string.language_Turkmen,"tk"));
            languages.add(new LanguageVO("Venda",R.string.language_Venda,"ve"));
            languages.add(new LanguageVO("Wolof",R.string.language_Wolof,"wo"));
            languages.add(new LanguageVO("Xhosa",R.string.language_Xhosa,"xh"));
            languages.add(new LanguageVO("Yoruba",R.string.language_Yoruba,"yo"));
            languages.add(new LanguageVO("Zapotec",R.string.language_Zapotec,"zap"));



            languages.add(new LanguageVO("Slovenian",R.string.language_Slovenian,"sl"));
            languages.add(new LanguageVO("irish",R.string.language_Irish,"gle",0));
            languages.add(new LanguageVO("Persian",R.string.language_Persian,"fas",0));
            languages.add(new LanguageVO("Khmer",R.string.language_Khmer,"khm",0));
            languages.add(new LanguageVO("Gujarati",R.string.language_Gujarati,"guj",0));
            languages.add(new LanguageVO("Georgian",R.string.language_Georgian,"kat",0));
            languages.add(new LanguageVO("Haitian",R.string.language_Haitian,"hat",0));
            languages.add(new LanguageVO("Kyrgyz",R.string.language_Kyrgyz,"ky",0));
            languages.add(new LanguageVO("Galician",R.string.language_Galician,"glg",0));
            languages.add(new LanguageVO("Kannada",R.string.language_Kannada,"kan",0));
            languages.add(new LanguageVO("Latin",R.string.language_Latin,"lat",0));
            languages.add(new LanguageVO("Lao",R.string.language_Lao,"lao",0));
            languages.add(new LanguageVO("Luxembourgish",R.string.language_Luxembourgish,"ltz",0));
            languages.add(new LanguageVO("Macedonian",R.string.language_Macedonian,"mkd",0));
            languages.add(new LanguageVO("Norwegian",R.string.language_Norwegian,"no"));
            languages.add(new LanguageVO("Malay",R.string.language_Malay,"ms"));
            languages.add(new LanguageVO("Maltese",R.string.language_Maltese,"mlt",0));
            languages.add(new LanguageVO("Burmese",R.string.language_Burmese,"my",0));
            languages.add(new LanguageVO("Swahili",R.string.language_Swahili,"swa",0));
            languages.add(new LanguageVO("Telugu",R.string.language_Telugu,"tel",0));
            languages.add(new LanguageVO("Tamil",R.string.language_Tamil,"tam",0));
            languages.add(new LanguageVO("Sinhala",R.string.language_Sinhala,"sin",0));
            languages.add(new LanguageVO("Tajik",R.string.language_Tajik,"tgk",0));
            languages.add(new LanguageVO("Ukrainian",R.string.language_Ukrainian,"ukr",0));
            languages.add(new LanguageVO("Hebrew",R.string.language_Hebrew,"heb",0));
            languages.add(new LanguageVO("Urdu",R.string.language_Urdu,"urd",0));
            languages.add(new LanguageVO("Sindhi",R.string.language_Sindhi,"snd",0));
            languages.add(new LanguageVO("Armenian",R.string.language_Armenian,"hye",0));
            languages.add(new LanguageVO("Yiddish",R.string.language_Yiddish,"yid",0));
            languages.add(new LanguageVO("Javanese",R.string.language_Javanese,"jav",0));
            languages.add(new LanguageVO("Kazakh",R.string.language_Kazakh,"kaz",0));
            languages.add(new LanguageVO("Kurdish",R.string.language_Kurdish,"kur",0));
            languages.add(new LanguageVO("Malayalam",R.string.language_Malayalam,"mal",0));
            languages.add(new LanguageVO("Frisian",R.string.language_Frisian,"fy"));
            languages.add(new LanguageVO("Pashto",R.string.language_Pashto,"ps",0));
            languages.add(new LanguageVO("Punjabi",R.string.language_Punjabi,"pa",0));
            languages.add(new LanguageVO("Hmong",R.string.language_Hmong,"hmn",0));

            languages.add(new LanguageVO("Western_Frisian",R.string.language_Western_Frisian,"fy"));
            languages.add(new LanguageVO("Basque ",R.string.language_Basque,"eu",0));
            languages.add(new LanguageVO("Chichewa",R.string.language_Chichewa,"ny",0));
            languages.add(new LanguageVO("Esperanto ",R.string.language_Esperanto,"eo",0));
            languages.add(new LanguageVO("Mongolian ",R.string.language_Mongolian,"mn",0));
            languages.add(new LanguageVO("Somali",R.string.language_Somali,"so",0));
            languages.add(new LanguageVO("Uzbek ",R.string.language_Uzbek,"uz",0));
            languages.add(new LanguageVO("Zulu",R.string.language_Zulu,"zu",0));


            languages.add(new LanguageVO("Greek",R.string.language_Greek,"el",0));
            languages.add(new LanguageVO("Krio",R.string.language_Krio,"ht",0));

            languages.add(new LanguageVO("Oromo",R.string.language_Oromo,"auto",0));


            languages.add(new LanguageVO("Bhojpur",R.string.language_Bhojpur,"auto",0));
            languages.add(new LanguageVO("Tatar",R.string.language_Tatar,"auto",0));
            languages.add(new LanguageVO("Tigrinya",R.string.language_Tigrinya,"auto",0));
            languages.add(new LanguageVO("Dogri",R.string.language_Dogri,"auto",0));
            languages.add(new LanguageVO("Sanskrit",R.string.language_Sanskrit,"auto",0));
            languages.add(new LanguageVO("Konkani",R.string.language_Konkani,"auto",0));
            languages.add(new LanguageVO("Maithili",R.string.language_Maithili,"auto",0));
            languages.add(new LanguageVO("Mizo",R.string.language_Mizo,"auto",0));
            languages.add(new LanguageVO("Sepedi",R.string.language_Sepedi,"auto",0));
            languages.add(new LanguageVO("Uyghur",R.string.language_Uyghur,"auto",0));
        }
        return languages;
    }

    @Override
    public final void recognize(BaseOcrVO ocrVO, StatusCallback callback) {
       // The source language name decides which recognizer is used. A null name becomes "Auto",
       // which no branch in initRecognizer matches, so the default recognizer is used.
       String country=ocrVO.getSourceCountry();
       if (country==null){
           country="Auto";
       }
       // A rebuild happens when no client exists yet or the name differs from lastCountry. For
       // example, a request for "Japanese" after one for "Chinese" creates a Japanese client and
       // closes the Chinese one. "Traditional_Chinese" after "Chinese" also rebuilds, because the
       // strings differ.
       if (recognizer==null){
          initRecognizer(country);
       }else if (!country.equals(lastCountry)){
          initRecognizer(country);
       }
        // Read into a local after initialization, because initRecognizer leaves the field null
        // when client creation throws on a first attempt.
        TextRecognizer recognizer1=recognizer;
        Context context1=context;
        // When there is no client, the request goes straight to dispatchOcr and this engine does
        // no further work on it.
        if (recognizer1==null) {
            dispatchOcr(context1, ocrVO, callback);
            return;
        }
        // The request is also handed off when AppUtils reports that Google services are
        // unavailable, even if a client object exists.
        if (!AppUtils.isGoogleServiceAvailable(context)) {
            dispatchOcr(context1, ocrVO, callback);
            return;
        }

        try {
            // Derived from the language name and passed unchanged to the success listener.
            boolean needSplitBlock = AppUtils.isNoSpaceLanguage(country);
            // Rotation 0 means the bitmap is processed as it is, without being rotated.
            InputImage image=InputImage.fromBitmap(ocrVO.getBitmap(),0);
            // The event is logged before processing starts, so it counts attempts, not successful
            // recognitions.
            Analytics.logEvent(context,"Google_OCR");
            // Both listeners run on the shared callbackExecutor. A successful result goes to
            // OcrSuccessListener together with the callback, the split flag and the original
            // request.
            recognizer1.process(image)
                    .addOnSuccessListener(OcrEngineDispatcher.callbackExecutor,new OcrSuccessListener(this,callback,needSplitBlock,ocrVO))
                    .addOnFailureListener(OcrEngineDispatcher.callbackExecutor, new OnFailureListener()
                    {
                        @Override
                        public final void onFailure(Exception e)
                        {
                            int type=ocrVO.getTranslateType();

                            GoogleServicesOcrEngine l=GoogleServicesOcrEngine.this;

                            OcrEngineDispatcher dispatcher=l;
                            Context context=l.context;
                            // The fallback is posted to mainHandler, so dispatchOcr runs on that
                            // handler's thread instead of on the callback executor.
                            OcrEngineDispatcher.mainHandler.post(()->dispatcher.dispatchOcr(context,ocrVO,callback));
                        }
                    });
        } catch (final UnsatisfiedLinkError e) {
            // A native-library link error during setup or processing is handled like any other
            // failure: the request is dispatched elsewhere first, and the error is logged
            // afterwards.
            dispatchOcr(context1, ocrVO, callback);

            Analytics.logError(context1,8003,e.getMessage());
        } catch (Throwable t) {
            // Any other throwable, including one from building the InputImage, takes the same
            // path, so the caller's callback still receives a result from the fallback.
            dispatchOcr(context1, ocrVO, callback);
            Analytics.logError(context1,8003,t.getMessage());
        }
    }
    /**
     * Creates a client for the script implied by the language name. lastCountry is updated before
     * the attempt, so after a failure the same name does not trigger another attempt on later
     * calls. If getClient throws, recognizer keeps its previous value, which may be null or the
     * client for the earlier language, and that client is not closed.
     */
    public final void initRecognizer(String country) {
        Context context1=context;
        lastCountry=country;
        try {
            // The previous client is held here so it can be closed only after its replacement has
            // been created.
            TextRecognizer old=recognizer;

            if ("Chinese".equals(country)||"Traditional_Chinese".equals(country)) {
                recognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
            } else if ("Japanese".equals(country)) {
                recognizer=TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
            } else if ("Hindi".equals(country)||"Nepali".equals(country)||"Marathi".equals(country)) {
                recognizer=TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());
            } else if ("Korean".equals(country)) {
                recognizer=TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
            } else {
                recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            }
            // The close is skipped when getClient returned the very same instance, since closing
            // it would leave the field holding a closed client.
            if (old!=null&&old!=recognizer){
                old.close();
            }
        }catch (final UnsatisfiedLinkError e) {
            // The error is only logged. recognize then checks for a null recognizer and falls back
            // if there is one.
            Analytics.logError(context1,8010,e.getMessage());
        } catch (Throwable t) {
            Analytics.logError(context1,8010,t.getMessage());
        }
    }

    @Override
    public final String getName() {
        // The display name comes from a string resource, so it follows the app's locale.
        return context.getString(R.string.ocr_type_google);
    }

    @Override
    public final void close() {
        // If recognizer.close throws, the exception is ignored and the assignment to null is
        // skipped, so the field keeps the old client.
        try {
            if (recognizer!=null){
                recognizer.close();
            }
            recognizer=null;
        } catch (Exception e) {
        }
    }

    @Override
    public final int getEngineType() {
        return 2;
    }

    /**
     * Returns null for a block whose text is empty or that AppUtils rejects as invalid, so the
     * caller can drop it. Otherwise it returns a populated OcrResultVO. Only a single-line block
     * gets its recognized language set. When isSpecial is true, lines are joined without a
     * separator; otherwise a space goes between them.
     */
    public final OcrResultVO buildOcrResult(Text.TextBlock block, boolean isSpecial) {
        String text=block.getText();

        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (AppUtils.isInvalidText(text)){
            return null;
        }

        OcrResultVO ocrResult1 = new OcrResultVO();
        List<Text.Line> lines= block.getLines();
        // With exactly one line, the block's own text is used as it stands and no joining is
        // needed.
        if (lines.size()==1){
            ocrResult1.setOcrLanguage(block.getRecognizedLanguage());
            ocrResult1.setSourceStr(text);
            // The block is flagged vertical when its box is narrower than it is tall and the text
            // has at least two characters. For example, a 20x120 box holding "ab" is flagged.
            // Single-character text is never flagged, and a missing bounding box leaves the flag
            // false.
            if (block.getBoundingBox()!=null&&block.getBoundingBox().width()<block.getBoundingBox().height()){
                if (text.length()>1){
                    ocrResult1.setVerticalState(true);
                }
            }
        }else {
            // With several lines, the text is rebuilt from the individual lines, and the vertical
            // flag is set if any one of them qualifies.
            StringBuilder content=new StringBuilder();
            Iterator iterator =lines.iterator();
            boolean verticalState=false;
            while (iterator.hasNext()) {

                Text.Line line = (Text.Line) iterator.next();

                String text1=line.getText();

                // Empty lines are skipped, so they add neither text nor an extra space.
                if (TextUtils.isEmpty(text1)) {
                    continue;
                }
                // lines are joined without a separating space when isSpecial is set
                if (isSpecial){
                    content.append(text1);
                }else {
                    // A space is written before every line, and the leading one is removed by the
                    // trim below. For example, lines "Hello" and "world" become " Hello world" and
                    // then "Hello world"; with isSpecial set they become "Helloworld".
                    content.append(" ");
                    content.append(text1);
                }
                float angle=line.getAngle();

                // a line taller than it is wide marks the block as vertical text
                if (line.getBoundingBox()!=null&&line.getBoundingBox().width()<line.getBoundingBox().height()&&text1.length()>1){
                    verticalState=true;
                }
            }
            // The trim also removes whitespace at the ends of the first and last lines.
            String ocrStr=content.toString().trim();

            ocrResult1.setVerticalState(verticalState);
            ocrResult1.setSourceStr(ocrStr);
            // The joined string is checked again because it can differ from the block text checked
            // above. If it is rejected, the fields already set are discarded with the object and
            // null is returned.
            if (AppUtils.isInvalidText(ocrStr)){
                return null;
            }

        }
        return ocrResult1;

    }

}
