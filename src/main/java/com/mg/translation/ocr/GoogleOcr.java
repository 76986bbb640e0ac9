/*
 * Runs on-device text recognition on a bitmap with ML Kit and turns the result into OcrResultVO
 * entries for an OcrListener, one entry per text line or one per merged text block depending on a
 * user setting. textAnalyzer first builds a recognizer for the source language through
 * initTextAnalyzer, then processes the image asynchronously. On success it filters entries,
 * optionally lowercases them, marks vertical text and reports the list plus a newline-joined
 * string; on failure it reports an error code and message. If no recognizer can be built, the
 * language is resolved against the lazily built support list and the work goes to another
 * IOcrControl from MangoAnalyzerTranslator. The recognizer and the result list are fields reused
 * across calls, so each call replaces the previous client and each success clears the previous
 * results.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.mg.base.BaseUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 谷歌OCR文字识别
 */
public class GoogleOcr implements IOcrControl {
    /**
     * Used for resource strings, for the user settings read through BaseUtils, and to reach
     * MangoAnalyzerTranslator for the fallback engine.
     */
    private final Context mContext;
    /**
     * Current ML Kit client, replaced on every textAnalyzer call; it is null after close or after
     * a failed creation, and textAnalyzer takes the fallback path on null.
     */
    private TextRecognizer mRecognizer;
    /**
     * Built on first use by getSupportLanguage; its order matters because getIndexByLanguage
     * returns positions in it and falls back to position 0.
     */
    private List<LanguageVO> mSrcLanguageList;
    /**
     * Shared output list, created on the first success and cleared at the start of every later
     * success, so the list object a listener received earlier is emptied and refilled by the next
     * recognition.
     */
    private List<OcrResultVO> mResultList;

    /**
     * Only stores the context; no recognizer exists until textAnalyzer runs, and the language list
     * is built on first lookup.
     */
    public GoogleOcr(Context context) {
        this.mContext = context;

    }

    /**
     * Looks up a probe LanguageVO with indexOf, so whether a name matches depends on
     * LanguageVO.equals. With specific true, an unknown name maps to index 0, the English entry;
     * with specific false it returns -1. Example: "Klingon" gives 0 when specific and -1
     * otherwise.
     */
    @Override
    public int getIndexByLanguage(String language, boolean specific) {
        if (specific && getSupportLanguage() == null) {
            return 0;
        }
        int index = 0;
        LanguageVO vo = new LanguageVO(language, 0, "");
        index = getSupportLanguage().indexOf(vo);
        if (specific && index == -1) {
            index = 0;
        }
        return index;
    }

    /**
     * Releases the current ML Kit client. The field is cleared only after close returns; if close
     * throws, the exception is only printed and the field keeps the old client.
     */
    @Override
    public void close() {
        try {
            if (mRecognizer != null) {
                mRecognizer.close();
            }
            mRecognizer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Display name of this engine, read from string resources so it follows the app locale.
     */
    @Override
    public String getOcrName() {
        return mContext.getString(R.string.ocr_type_google);
    }

    /**
     * Always goes through the specific lookup, so an unknown name yields the first list entry,
     * English, instead of an out-of-range index.
     */
    @Override
    public LanguageVO getLanguageVo(String language) {
        int index = getIndexByLanguage(language, true);
        return getSupportLanguage().get(index);
    }

    /**
     * Fills the support list in a fixed order. The names are what getIndexByLanguage matches on
     * and what initTextAnalyzer compares literally. English at position 0 is the fallback for
     * unknown names. Codes mix two-letter, three-letter and regional forms such as zh-Hant,
     * sr-Latn and es-419. Some entries use constructor forms with extra boolean or int arguments,
     * whose handling lives in LanguageVO.
     */
    private void initLanguage() {
        mSrcLanguageList = new ArrayList<>();

        // Must stay first, because it is the entry returned for any name the specific lookup
        // cannot find.
        mSrcLanguageList.add(new LanguageVO("English", R.string.language_English, "en"));//英语
        // The names Chinese, Traditional_Chinese, Japanese, Korean, Hindi, Nepali and Marathi must
        // keep this exact spelling, because initTextAnalyzer compares them literally to choose a
        // non-Latin model.
        mSrcLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));//中文简体
        mSrcLanguageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));//日本
        mSrcLanguageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko",false));//韩国

        mSrcLanguageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));//荷兰语
        mSrcLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));//爱沙尼亚语
        mSrcLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));//捷克
        mSrcLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));//丹麦
        mSrcLanguageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));//菲律宾
        mSrcLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));//芬兰
        mSrcLanguageList.add(new LanguageVO("French", R.string.language_French, "fr"));//法语
        mSrcLanguageList.add(new LanguageVO("German", R.string.language_German, "de"));//德语
        mSrcLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));//匈牙利
        mSrcLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr",false));//克罗地亚
        // Hindi, Nepali and Marathi share the Devanagari model in initTextAnalyzer; every name in
        // this list without its own branch there gets the default Latin model, whatever its
        // script.
        mSrcLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi",false));//印地文
        mSrcLanguageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne",false));//尼泊尔语
        mSrcLanguageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr",false));//马拉地文

        mSrcLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-Hant"));
        mSrcLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
        // Thai, Russian and Arabic also get the default Latin model from initTextAnalyzer, since
        // none of them has a branch there.
        mSrcLanguageList.add(new LanguageVO("Thai", R.string.language_Thai, "tha", 0));
        mSrcLanguageList.add(new LanguageVO("Russian", R.string.language_Russian, "rus", 1));
        mSrcLanguageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ara", 0));
        mSrcLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
        mSrcLanguageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        mSrcLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
        mSrcLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
        mSrcLanguageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        mSrcLanguageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
        mSrcLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        mSrcLanguageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr-Latn"));//塞尔维亚-克罗地亚
        mSrcLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
        mSrcLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
        mSrcLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
        mSrcLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
        mSrcLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
        mSrcLanguageList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
        mSrcLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
        mSrcLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
        mSrcLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "amh",false,true));
        mSrcLanguageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "asm",false,true));
        mSrcLanguageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "aze",false,true));
        mSrcLanguageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "bel",false,true));
        mSrcLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "ben",false,true));
        mSrcLanguageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bos",false,true));
        mSrcLanguageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bul",false,true));
        mSrcLanguageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb",false,true));
        mSrcLanguageList.add(new LanguageVO("Cherokee", R.string.language_Cherokee, "chr",false,true));
        mSrcLanguageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "cos",false,true));
        mSrcLanguageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cym",false,true));
        mSrcLanguageList.add(new LanguageVO("Dhivehi", R.string.language_Dhivehi, "div",false,true));
        mSrcLanguageList.add(new LanguageVO("Acehnese", R.string.language_Acehnese, "ace"));
        // The name of this entry is the code "ach" rather than a spelled-out name, so a lookup by
        // name must pass "ach" to find it.
        mSrcLanguageList.add(new LanguageVO("ach", R.string.language_Acholi, "ach"));
        mSrcLanguageList.add(new LanguageVO("Adangme", R.string.language_Adangme, "ada"));
        mSrcLanguageList.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
        mSrcLanguageList.add(new LanguageVO("Algonquinian", R.string.language_Algonquinian, "alg"));
        mSrcLanguageList.add(new LanguageVO("Mapuche", R.string.language_Mapuche, "arn"));
        mSrcLanguageList.add(new LanguageVO("Asturian", R.string.language_Asturian, "ast"));
        mSrcLanguageList.add(new LanguageVO("Athabaskan", R.string.language_Athabaskan, "ath"));
        mSrcLanguageList.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
        mSrcLanguageList.add(new LanguageVO("Balinese", R.string.language_Balinese, "ban"));
        mSrcLanguageList.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
        mSrcLanguageList.add(new LanguageVO("Bantu", R.string.language_Bantu, "bnt"));
        mSrcLanguageList.add(new LanguageVO("Batak", R.string.language_Batak, "btk"));
        mSrcLanguageList.add(new LanguageVO("Bemba", R.string.language_Bemba, "bem"));
        mSrcLanguageList.add(new LanguageVO("Bikol", R.string.language_Bikol, "bik"));
        mSrcLanguageList.add(new LanguageVO("Bislama", R.string.language_Bislama, "bi"));
        mSrcLanguageList.add(new LanguageVO("Breton", R.string.language_Breton, "br"));
        mSrcLanguageList.add(new LanguageVO("Choctaw", R.string.language_Choctaw, "cho"));
        mSrcLanguageList.add(new LanguageVO("Cree", R.string.language_Cree, "cr"));
        mSrcLanguageList.add(new LanguageVO("Creek", R.string.language_Creek, "mus"));
        mSrcLanguageList.add(new LanguageVO("Dakota", R.string.language_Dakota, "dak"));
        mSrcLanguageList.add(new LanguageVO("Duala", R.string.language_Duala, "dua"));
        mSrcLanguageList.add(new LanguageVO("Efik", R.string.language_Efik, "efi"));
        mSrcLanguageList.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
        mSrcLanguageList.add(new LanguageVO("Faroese", R.string.language_Faroese, "fo"));
        mSrcLanguageList.add(new LanguageVO("Fijian", R.string.language_Fijian, "fj"));
        mSrcLanguageList.add(new LanguageVO("Fon", R.string.language_Fon, "fon"));
        mSrcLanguageList.add(new LanguageVO("Fulah", R.string.language_Fulah, "ff"));
        mSrcLanguageList.add(new LanguageVO("Ga", R.string.language_Ga, "gaa"));
        mSrcLanguageList.add(new LanguageVO("Ganda", R.string.language_Ganda, "lg"));
        mSrcLanguageList.add(new LanguageVO("Gayo", R.string.language_Gayo, "gya"));
        mSrcLanguageList.add(new LanguageVO("Gilbertese", R.string.language_Gilbertese, "gil"));
        mSrcLanguageList.add(new LanguageVO("Gothic", R.string.language_Gothic, "got"));
        mSrcLanguageList.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
        mSrcLanguageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
        mSrcLanguageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
        mSrcLanguageList.add(new LanguageVO("Herero", R.string.language_Herero, "hz"));
        mSrcLanguageList.add(new LanguageVO("Hiligaynon", R.string.language_Hiligaynon, "hil"));
        mSrcLanguageList.add(new LanguageVO("Iban", R.string.language_Iban, "iba"));
        mSrcLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
        mSrcLanguageList.add(new LanguageVO("Iloko", R.string.language_Iloko, "ilo"));
        mSrcLanguageList.add(new LanguageVO("Kabyle", R.string.language_Kabyle, "kab"));
        mSrcLanguageList.add(new LanguageVO("Kachin", R.string.language_Kachin, "kac"));
        mSrcLanguageList.add(new LanguageVO("Kalaallisut", R.string.language_Kalaallisut, "kl"));
        mSrcLanguageList.add(new LanguageVO("Kamba", R.string.language_Kamba, "kam"));
        mSrcLanguageList.add(new LanguageVO("Kanuri", R.string.language_Kanuri, "kr"));
        mSrcLanguageList.add(new LanguageVO("Khasi", R.string.language_Khasi, "kha"));
        mSrcLanguageList.add(new LanguageVO("Kikuyu", R.string.language_Kikuyu, "ki"));
        mSrcLanguageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
        mSrcLanguageList.add(new LanguageVO("Kongo", R.string.language_Kongo, "kg"));
        mSrcLanguageList.add(new LanguageVO("Kosraean", R.string.language_Kosraean, "kos"));
        mSrcLanguageList.add(new LanguageVO("Kuanyama", R.string.language_Kuanyama, "kj"));
        mSrcLanguageList.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
        mSrcLanguageList.add(new LanguageVO("Low German", R.string.language_Low_German, "nds"));
        mSrcLanguageList.add(new LanguageVO("Lozi", R.string.language_Lozi, "loz"));
        mSrcLanguageList.add(new LanguageVO("Luba-Katanga", R.string.language_Luba_Katanga, "lu"));
        mSrcLanguageList.add(new LanguageVO("Luo", R.string.language_Luo, "luo"));
        mSrcLanguageList.add(new LanguageVO("Madurese", R.string.language_Madurese, "mad"));
        mSrcLanguageList.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
        mSrcLanguageList.add(new LanguageVO("Mandingo", R.string.language_Mandingo, "man"));
        mSrcLanguageList.add(new LanguageVO("Manx", R.string.language_Manx, "gv"));
        mSrcLanguageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
        mSrcLanguageList.add(new LanguageVO("Marshallese", R.string.language_Marshallese, "mh"));
        mSrcLanguageList.add(new LanguageVO("Mende", R.string.language_Mende, "men"));
        mSrcLanguageList.add(new LanguageVO("Middle English", R.string.language_Middle_English, "enm"));
        mSrcLanguageList.add(new LanguageVO("Middle High German", R.string.language_Middle_HIGH_GERMAN, "gmh"));
        mSrcLanguageList.add(new LanguageVO("Minangkabau", R.string.language_Minangkabau, "min"));
        mSrcLanguageList.add(new LanguageVO("Mohawk", R.string.language_Mohawk, "moh"));
        mSrcLanguageList.add(new LanguageVO("Mongo", R.string.language_Mongo, "lol"));
        mSrcLanguageList.add(new LanguageVO("Nahuatl", R.string.language_Nahuatl, "nah"));
        mSrcLanguageList.add(new LanguageVO("Navajo", R.string.language_Navajo, "nv"));
        mSrcLanguageList.add(new LanguageVO("Ndonga", R.string.language_Ndonga, "ng"));
        mSrcLanguageList.add(new LanguageVO("Niuean", R.string.language_Niuean, "niu"));
        mSrcLanguageList.add(new LanguageVO("North Ndebele", R.string.language_North_Ndebele, "nd"));
        mSrcLanguageList.add(new LanguageVO("Northern Sotho", R.string.language_Northern_Sotho, "nso"));
        mSrcLanguageList.add(new LanguageVO("Nyanja", R.string.language_Nyanja, "ny"));
        mSrcLanguageList.add(new LanguageVO("Nyankole", R.string.language_Nyankole, "nyn"));
        mSrcLanguageList.add(new LanguageVO("Nyasa Tonga", R.string.language_Nyasa_Tonga, "tog"));
        mSrcLanguageList.add(new LanguageVO("Nzima", R.string.language_Nzima, "nzi"));
        mSrcLanguageList.add(new LanguageVO("Occitan", R.string.language_Occitan, "oc"));
        mSrcLanguageList.add(new LanguageVO("Ojibwa", R.string.language_Ojibwa, "oj"));
        mSrcLanguageList.add(new LanguageVO("Old English", R.string.language_Old_English, "ang"));
        mSrcLanguageList.add(new LanguageVO("Old French", R.string.language_Old_French, "fro"));
        mSrcLanguageList.add(new LanguageVO("Old High German", R.string.language_Old_High_German, "goh"));
        mSrcLanguageList.add(new LanguageVO("Old Norse", R.string.language_Old_Norse, "non"));
        mSrcLanguageList.add(new LanguageVO("Old Provencal", R.string.language_Old_Provencal, "pro"));
        mSrcLanguageList.add(new LanguageVO("Ossetic", R.string.language_Ossetic, "os"));
        mSrcLanguageList.add(new LanguageVO("Pampanga", R.string.language_Pampanga, "pam"));
        mSrcLanguageList.add(new LanguageVO("Pangasinan", R.string.language_Pangasinan, "pag"));
        mSrcLanguageList.add(new LanguageVO("Papiamento", R.string.language_Papiamento, "pap"));
        mSrcLanguageList.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
        mSrcLanguageList.add(new LanguageVO("Romansh", R.string.language_Romansh, "rm"));
        mSrcLanguageList.add(new LanguageVO("Romany", R.string.language_Romany, "rom"));
        mSrcLanguageList.add(new LanguageVO("Rundi", R.string.language_Rundi, "rn"));
        mSrcLanguageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
        mSrcLanguageList.add(new LanguageVO("Sango", R.string.language_Sango, "sg"));
        mSrcLanguageList.add(new LanguageVO("Scots", R.string.language_Scots, "sco"));
        mSrcLanguageList.add(new LanguageVO("Scottish Gaelic", R.string.language_Scottish_Gaelic, "gd"));
        mSrcLanguageList.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
        mSrcLanguageList.add(new LanguageVO("Songhai", R.string.language_Songhai, "son"));
        mSrcLanguageList.add(new LanguageVO("Southern Sotho", R.string.language_Southern_Sotho, "st"));
        // Second Spanish entry, with the es-419 code. If LanguageVO.equals matches on the name, a
        // lookup for "Spanish" returns the earlier es entry, because indexOf stops at the first
        // match.
        mSrcLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es-419"));
        mSrcLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
        mSrcLanguageList.add(new LanguageVO("Swati", R.string.language_Swati, "ss"));
        mSrcLanguageList.add(new LanguageVO("Tahitian", R.string.language_Tahitian, "ty"));
        mSrcLanguageList.add(new LanguageVO("Temne", R.string.language_Temne, "tem"));
        mSrcLanguageList.add(new LanguageVO("Tongan", R.string.language_Tongan, "to"));
        mSrcLanguageList.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
        mSrcLanguageList.add(new LanguageVO("Tswana", R.string.language_Tswana, "tn"));
        mSrcLanguageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
        mSrcLanguageList.add(new LanguageVO("Venda", R.string.language_Venda, "ve"));
        mSrcLanguageList.add(new LanguageVO("Western Frisian", R.string.language_Western_Frisian, "fy"));
        mSrcLanguageList.add(new LanguageVO("Wolof", R.string.language_Wolof, "wo"));
        mSrcLanguageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
        mSrcLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
        mSrcLanguageList.add(new LanguageVO("Zapotec", R.string.language_Zapotec, "zap"));
        mSrcLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl",false));//斯洛文尼亚

        mSrcLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "ori",false,true));
        mSrcLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "gle",false,true));
        mSrcLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fas",false,true)); //波斯语
        mSrcLanguageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "khm",false,true));
        mSrcLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "guj",false,true));
        mSrcLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "kat",false,true));//格鲁吉亚

        mSrcLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "hat",false,true));//海地语
        mSrcLanguageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "kir",false,true));//吉尔吉斯语
        mSrcLanguageList.add(new LanguageVO("Galician", R.string.language_Galician, "glg",false,true));//加利西亚语
        mSrcLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kan",false,true));//卡纳达语
        mSrcLanguageList.add(new LanguageVO("Latin", R.string.language_Latin, "lat",false,true));//拉丁文
        mSrcLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lao",false,true));
        mSrcLanguageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "ltz",false,true));//卢森堡语
        mSrcLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mkd",false,true));//马其顿语

        mSrcLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no",false));//挪威语
        mSrcLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms",false));//马来西亚语
        mSrcLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mlt",false,true));
        mSrcLanguageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "mya",false,true));
        mSrcLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "swa",false,true)); //斯瓦西里语
        mSrcLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "tel",false,true));//泰卢固语
        mSrcLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "tam",false,true));//坦米尔语
        mSrcLanguageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "sin",false,true));
        mSrcLanguageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tgk",false,true));
        mSrcLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "ukr",false,true));//乌克兰语
        mSrcLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "heb",false,true));//希伯来语
        mSrcLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "urd",false,true));//乌尔都语
        mSrcLanguageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "snd",false,true));//信德语
        mSrcLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hye",false,true));
        mSrcLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yid",false,true));//依地语
        mSrcLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jav",false,true));
        mSrcLanguageList.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kaz",false,true));
        mSrcLanguageList.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "kur",false,true));//库尔德语
        mSrcLanguageList.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "mal",false,true));
    }


    /**
     * Picks a script-specific ML Kit model by language name; any unmatched name gets the default
     * Latin model. Each call closes the previous client and creates a new one. If getClient
     * throws, mRecognizer stays null, so textAnalyzer hands the work to another engine.
     */
    private void initTextAnalyzer(String language) {
        close();
        try {
            if ("Chinese".equals(language) || "Traditional_Chinese".equals(language)) {
                mRecognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
            } else if ("Japanese".equals(language)) {
                mRecognizer = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
            } else if ("Hindi".equals(language)
                    || "Nepali".equals(language)
                    || "Marathi".equals(language)) {
                mRecognizer = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());
            } else if ("Korean".equals(language)) {
                mRecognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
            } else {
                //英文和拉丁字母
                mRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for one recognition; it returns before recognition finishes, and results arrive
     * later through ocrListener. The recognizer is rebuilt on every call, so a second call before
     * an earlier task completes replaces mRecognizer while that task's listeners are still
     * pending.
     */
    @Override
    public void textAnalyzer(final Bitmap bitmap, String sourceLanguage, final String targetLanguage, final int dialogWidth1, final int dialogHeight, final OcrListener ocrListener) {
        initTextAnalyzer(sourceLanguage);
        if (mRecognizer == null) {
            // 识别器创建失败时交给其他免费OCR处理
            LanguageVO vo = getLanguageVo(sourceLanguage);
            if (vo == null) {
                return;
            }
            // Asks the translator for another free engine for the resolved language, passing 2,
            // the same value getFlag returns for this class. Because getLanguageVo falls back to
            // English for unknown names, that entry is what is passed then. If no engine is
            // returned, the request ends without any listener call.
            IOcrControl ocrControl = MangoAnalyzerTranslator.getInstance(mContext).getFreeIOcrControl(vo, 2);
            if (ocrControl != null) {
                ocrControl.textAnalyzer(bitmap, sourceLanguage, targetLanguage, dialogWidth1, dialogHeight, ocrListener);
            }
            return;
        }
        // Rotation 0 means ML Kit reads the bitmap as already upright, so rotated captures have to
        // be turned before this call.
        InputImage image = InputImage.fromBitmap(bitmap, 0);

        // process runs asynchronously. Listeners added without an executor run on the main thread
        // under the Tasks API, which is where mResultList is filled.
        mRecognizer.process(image)
                .addOnSuccessListener(new OnSuccessListener<Text>() {
                    @Override
                    public void onSuccess(final Text visionText) {
                        if (mResultList == null) mResultList = new ArrayList<>();

                        mResultList.clear();
                        String srcString;
                        List<Text.TextBlock> blocks = visionText.getTextBlocks();
                        // The lowercase setting is read once per result and applies to every
                        // entry, in both paragraph and line mode.
                        boolean isXiaoXieType = BaseUtils.getXiaoxieType(mContext);
                        for (Text.TextBlock block : blocks) {
                            // Blocks without corner points are skipped, along with blocks whose
                            // trimmed text is empty, before either mode sees them.
                            if (block.getCornerPoints() == null) continue;
                            String blockSrc = block.getText().trim();
                            if (TextUtils.isEmpty(blockSrc)) continue;
                            // This line count is only logged; paragraph mode recomputes its own
                            // count in dealLineList.
                            int  lineSize  =block.getLines().size();
                            LogManager.e("lineSize:"+lineSize+"\t=======blockContent====="+blockSrc);
                            // Setting read per result: true merges each block into one entry
                            // through dealLineList, false emits one entry per line.
                            if (BaseUtils.getDuanluoLineType(mContext)) {
                                OcrResultVO vo = dealLineList(block, isXiaoXieType);
                                if (vo != null) mResultList.add(vo);
                            } else {
                                // Line mode reads the lines directly, so the block's own text is
                                // used only for the empty check above.
                                List<Text.Line> lineList = block.getLines();
                                for (int j = 0; j < lineList.size(); j++) {
                                    Text.Line line = lineList.get(j);
                                    // Each line gets the same filters as blocks: no corner points
                                    // or blank trimmed text skips the line.
                                    if (line.getCornerPoints() == null) continue;
                                    srcString = line.getText().trim();
                                    if (TextUtils.isEmpty(srcString)) continue;

                                    if (isXiaoXieType) {
                                        // toLowerCase without a locale argument uses the device
                                        // default locale, which changes the result for letters
                                        // such as the Turkish dotted I.
                                        srcString = srcString.toLowerCase();
                                    }
                                    OcrResultVO vo = new OcrResultVO();
                                    // Each entry carries its line's bounding box in the pixel
                                    // coordinates of the input bitmap.
                                    vo.setRect(line.getBoundingBox());

                                    //计算是否为竖排
                                    int lineWidth = line.getBoundingBox().width();
                                    int lineHeight = line.getBoundingBox().height();
                                    // A line is marked vertical only when its box is strictly
                                    // taller than wide: a 30x120 box is vertical, a 120x120 box is
                                    // not.
                                    if (lineWidth < lineHeight) vo.setVerticalState(true);

                                    // A one-character string is dropped when
                                    // TranslateUtils.inputJudge accepts it. Dropped entries never
                                    // reach the listener or the joined text; longer strings, and
                                    // single characters it rejects, are kept.
                                    boolean isSingle = srcString != null && srcString.length() == 1 && TranslateUtils.inputJudge(srcString);
                                    if (!isSingle) {
                                        vo.setSourceStr(srcString);
                                        mResultList.add(vo);
                                    }
                                }
                            }
                        }
                        // Each kept entry is appended with a trailing newline: entries Hello and
                        // World give Hello\nWorld\n, and an empty result gives an empty string.
                        StringBuffer resultBuffer = new StringBuffer();
                        if (mResultList != null) {
                            for (OcrResultVO vo : mResultList) {
                                resultBuffer.append(vo.getSourceStr() + "\n");
                            }
                        }
                        // Passes the shared mResultList itself along with the source bitmap and
                        // the caller's dialog size; the boolean arguments are fixed for this
                        // engine.
                        ocrListener.onSuccess(mResultList, resultBuffer.toString(), bitmap, true, dialogWidth1, dialogHeight, false);
                    }
                })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                e.printStackTrace();
                                if (ocrListener != null) {
                                    String message = e.getMessage();
                                    int errorCode = -1;
                                    // A message containing the module-download text is replaced by
                                    // a localized string with code 300. Any other failure passes
                                    // the raw exception message, which may be null, with code -1.
                                    if (!TextUtils.isEmpty(message)
                                            && message.contains("Waiting for the OCR optional module to be downloaded")) {
                                        message = mContext.getString(R.string.google_ocr_error);
                                        errorCode = 300;
                                    }
                                    ocrListener.onFail(errorCode, message);
                                }
                            }
                        });
    }

    /**
     * Merges one block into a single entry for paragraph mode, keeping the block's bounding box.
     * It returns null for blank block text or for text that reduces to a single character accepted
     * by TranslateUtils.inputJudge.
     */
    public OcrResultVO dealLineList(Text.TextBlock block, boolean isXiaoXieType) {
        String blockSrc = block.getText().trim();
        if (TextUtils.isEmpty(blockSrc)) return null;

        OcrResultVO vo = new OcrResultVO();
        vo.setRect(block.getBoundingBox());
        LogManager.e("===blockContent:" + blockSrc + "\t" + block.getBoundingBox().left + "\t" + block.getBoundingBox().top + "\t" + block.getBoundingBox().right + "\t" + block.getBoundingBox().bottom);
        List<Text.Line> lineList = block.getLines();
        // A null line list counts as one line and skips merging, so the block text is used
        // unchanged.
        int lineSize = lineList == null ? 1 : lineList.size();
        vo.setLines(lineSize);
        Rect rect = null;
        // With a single line, the block text is kept as is and lines stays 1.
        if (lineSize > 1) {
            int lineCount = 0;
            String lineSrc;
            String joinedSrc = "";
            for (int i = 0; i < lineSize; i++) {
                Text.Line  line   = lineList.get(i);
                lineSrc = line.getText().trim();
                if (TextUtils.isEmpty(lineSrc)) continue;
                Rect rect1=line.getBoundingBox();
                // 顶部位置不同才算新的一行
                if (rect == null || rect.top != rect1.top) {
                    lineCount++;
                    rect = rect1;
                }
                // Lines are joined with single spaces, so line breaks inside the block become
                // spaces; the leading space from the first join is removed by the trim below.
                joinedSrc =joinedSrc+ " " +lineSrc;
            }
            // If every line was blank, the original block text is kept.
            if (!TextUtils.isEmpty(joinedSrc.trim())) blockSrc = joinedSrc.trim();
            LogManager.e("===new  content :" + blockSrc);
            // Replaces the earlier line total with the row count, which is 0 when all lines were
            // blank.
            vo.setLines(lineCount);
        }
        // The same strictly-taller-than-wide test as line mode, applied to the whole block box.
        if (block.getBoundingBox().width() < block.getBoundingBox().height()) {
            vo.setVerticalState(true);
        }
        if (isXiaoXieType) {
            blockSrc = blockSrc.toLowerCase();
        }
        // Lowercasing runs before this test, so the single-character check sees the lowercased
        // text.
        boolean isSingle = blockSrc != null && blockSrc.length() == 1 && TranslateUtils.inputJudge(blockSrc);
        if (isSingle) {
            return null;
        }
        vo.setSourceStr(blockSrc);
        return vo;
    }

    /**
     * Built on the first call and reused afterwards; every lookup in this class goes through here,
     * so no caller ever reads the field before it is filled.
     */
    @Override
    public List<LanguageVO> getSupportLanguage() {
        if (mSrcLanguageList == null) {
            initLanguage();
        }
        return mSrcLanguageList;
    }

    /**
     * Returns 2, the same value textAnalyzer passes to getFreeIOcrControl when it asks for a
     * fallback engine.
     */
    @Override
    public int getFlag() {
        return 2;
    }
}
