/*
 * Sends text to a translation service, either from OCR blocks found in a captured image or from a
 * plain string, and writes the translations back to the caller. Both translate methods first check
 * an enable flag through TranslateUtils. When it is off, or when the reply is null, unsuccessful
 * or does not fit the input, they pass their inputs to errorListDeal or errorDeal with type code
 * 13. Exactly one text goes to heBingBingTranslate, which yields a single string. Any other count
 * goes to heBingBingJsonTranslate, which yields a list matched to the input by position. Replies
 * arrive in onChanged of observers registered with observeForever, and the outcome is reported
 * through the TranslateListener; language codes come from getSelectLanguageVO and the list that
 * initLanguage builds.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.base.LogManager;
import com.mg.base.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.HeBingBingTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class RapidHeBingBingTranslate extends BaseTranslateControl {

    /**
     * Used for the enable check, for every repository call, for string resources, and passed on to
     * the error handlers.
     */
    private final Context mContext;
    /**
     * Stays null until the first getSupportLanguage call, which fills it through initLanguage;
     * later calls return the same list.
     */
    private List<LanguageVO> mDestLanguageList;

    /**
     * Created once in the constructor and shared by both translate methods; each translate call
     * starts its own request and registers its own observer on the result.
     */
    private TranslateRepository mTranslateRepository;

    public RapidHeBingBingTranslate(Context context) {
        mContext = context;
        mTranslateRepository = new TranslateRepository();
    }


    /**
     * Translates OCR blocks in place: each block's destination string is set from the reply, then
     * the same list goes to onSuccess. The lock covers only the request setup in this body, not
     * onChanged calls delivered after it returns.
     */
    @Override
    public synchronized void translate(final Bitmap orgBitmap, final String fromLanguage, final String adapterDestLanguage,
                          final List<OcrResultVO> ocrResultVOList, final int adapterX, final int adapterY, final TranslateListener translateListener) {
        LogManager.e("RapidHeBingBingTranslate   translate");
        // A disabled engine sends no request; the whole block list is handed to errorListDeal at
        // once.
        if (!TranslateUtils.getRapidHeBingBingApiState(mContext)) {
            errorListDeal(mContext, 13, orgBitmap, fromLanguage,
                    adapterDestLanguage, ocrResultVOList, adapterX, adapterY, translateListener);
            return;
        }
        // The number of source strings picks the endpoint: exactly one uses the single-text call,
        // and every other count, zero included, uses the list call.
        final List<String> listStringSourceText = TranslateUtils.getListStringSourceText(ocrResultVOList);
        if (listStringSourceText.size() == 1) {
            // createJsonBaseReq fills in the texts and the language codes for either endpoint.
            mTranslateRepository.heBingBingTranslate(mContext, createJsonBaseReq(listStringSourceText, fromLanguage, adapterDestLanguage))
                    .observeForever(new Observer<HeBingBingTranslateResult>() {
                        @Override
                        public void onChanged(HeBingBingTranslateResult result) {
                            // A null or failed reply fails the whole batch; no block is updated.
                            if (result == null || !result.isSuccess()) {
                                errorListDeal(mContext, 13, orgBitmap,
                                        fromLanguage, adapterDestLanguage, ocrResultVOList, adapterX, adapterY, translateListener);
                                return;
                            }

                            boolean isSuccess = true;
                            // The single reply is used only when there is exactly one OCR block to
                            // receive it. With any other block count the reply is dropped and the
                            // batch is reported as an error, even though the request succeeded.
                            int resultSize = ocrResultVOList.size();
                            if (resultSize == 1) {
                                ocrResultVOList.get(0).setDestStr(result.getTexts());
                            } else {
                                isSuccess = false;
                            }
                            if (isSuccess) {
                                // The empty string and zero in place of plain-text output mark
                                // this as an OCR result; the bitmap and offsets are passed back
                                // unchanged so the caller can place the text.
                                translateListener.onSuccess(ocrResultVOList, "", 0, orgBitmap, adapterX, adapterY, false);
                            } else {
                                errorListDeal(mContext, 13, orgBitmap,
                                        fromLanguage, adapterDestLanguage, ocrResultVOList, adapterX, adapterY, translateListener);
                            }
                        }
                    });
        } else {
            mTranslateRepository.heBingBingJsonTranslate(mContext, createJsonBaseReq(listStringSourceText, fromLanguage, adapterDestLanguage))
                    .observeForever(new Observer<HeBingBingTranslateJsonResult>() {
                        @Override
                        public void onChanged(HeBingBingTranslateJsonResult result) {
                            if (result == null || !result.isSuccess()) {
                                LogManager.e("1111111111111");
                                // Same failure path as the single-text branch: no blocks are
                                // written before the error is reported.
                                errorListDeal(mContext, 13, orgBitmap,
                                        fromLanguage, adapterDestLanguage, ocrResultVOList, adapterX, adapterY, translateListener);
                                return;
                            }
                            // Starts as failure, so success needs the count check below to pass.
                            boolean isSuccess = false;
                            List<String> stringList = result.getTexts();
                            int size = stringList.size();
                            int resultSize = ocrResultVOList.size();
                            // Results map one-to-one onto the OCR blocks; any count mismatch is a failure
                            if (size == resultSize) {
                                isSuccess = true;
                                // Block i gets reply string i. For example, 3 blocks and 3 strings
                                // write all three; 3 blocks and 2 strings write none and go to
                                // errorListDeal.
                                for (int i = 0; i < size; i++) {
                                    ocrResultVOList.get(i).setDestStr(stringList.get(i));
                                }
                            }

                            if (isSuccess) {
                                translateListener.onSuccess(ocrResultVOList, "", 0, orgBitmap, adapterX, adapterY, false);
                            } else {
                                LogManager.e("222222222222");
                                errorListDeal(mContext, 13, orgBitmap,
                                        fromLanguage, adapterDestLanguage, ocrResultVOList, adapterX, adapterY, translateListener);
                            }
                        }
                    });
        }
    }


    /**
     * Translates free text line by line. Each line is sent as its own entry, and the translated
     * lines are joined back together with newlines.
     */
    @Override
    public void translate(final String content, final String fromLanguage, final String adapterDestLanguage, final TranslateListener translateListener) {
        // The enable check comes before the empty-content check, so a disabled engine reports an
        // error even for empty input.
        if (!TranslateUtils.getRapidHeBingBingApiState(mContext)) {
            errorDeal(mContext, 13, content, fromLanguage,
                    adapterDestLanguage, translateListener);
            return;
        }
        // Null or empty content succeeds at once with the content unchanged and no request sent.
        if (TextUtils.isEmpty(content)) {
            translateListener.onSuccess(null, content, 0, null, 0, 0, false);
            return;
        }
        String[] strArray = null;
        // String.split drops trailing empty strings but keeps inner ones. "a\n\nb\n" gives ["a",
        // "", "b"], three texts for the list call, while "a\n" gives ["a"] and takes the
        // single-text path.
        strArray = content.split("\n");
        List<String> texts = new ArrayList<>();
        for (String str : strArray) {
            texts.add(str);
        }


        // Built here in the same way as createJsonBaseReq. A language whose lookup returns null is
        // left unset in the request rather than causing an error.
        HeBingBingTranslateReq baseReq = new HeBingBingTranslateReq();
        LanguageVO toLanguageVO = getSelectLanguageVO(adapterDestLanguage, false);
        LanguageVO fromLanguageVO = getSelectLanguageVO(fromLanguage, false);
        if (toLanguageVO != null) {
            List<String> tls = new ArrayList<>();
            // The target is sent as a one-element list, holding the value code of the looked-up
            // language.
            tls.add(toLanguageVO.getValue());
            baseReq.setTls(tls);
        }
        if (fromLanguageVO != null) {
            baseReq.setSl(fromLanguageVO.getValue());
        }
        baseReq.setTexts(texts);
        // A single line goes to the endpoint that returns one string, and that string is passed to
        // onSuccess as it is. Several lines go to the endpoint that returns a list.
        if (texts.size() == 1) {
            mTranslateRepository.heBingBingTranslate(mContext, baseReq).observeForever(new Observer<HeBingBingTranslateResult>() {
                @Override
                public void onChanged(HeBingBingTranslateResult result) {
                    if (result == null || !result.isSuccess()) {
                        errorDeal(mContext, 13, content, fromLanguage, adapterDestLanguage, translateListener);
                        return;
                    }
                    // Null in place of the block list and bitmap marks this as a plain-text
                    // result; the translation travels in the string argument.
                    translateListener.onSuccess(null, result.getTexts(), 0, null, 0, 0, false);
                }
            });
        } else {
            mTranslateRepository.heBingBingJsonTranslate(mContext, baseReq).observeForever(new Observer<HeBingBingTranslateJsonResult>() {
                @Override
                public void onChanged(HeBingBingTranslateJsonResult result) {
                    if (result == null || !result.isSuccess()) {
                        errorDeal(mContext, 13, content, fromLanguage, adapterDestLanguage, translateListener);
                        return;
                    }
                    List<String> stringList = result.getTexts();
                    // An absent or empty list counts as a failure even when the reply reports
                    // success. A non-empty list shorter than the input is still accepted, since
                    // only emptiness is checked here.
                    if (stringList == null || stringList.size() == 0) {
                        errorDeal(mContext, 13, content, fromLanguage, adapterDestLanguage, translateListener);
                        return;
                    }
                    // Every translated line, the last one included, gets a newline after it. So
                    // ["x", "y"] becomes "x\ny\n", and the output ends with a newline even when
                    // the input did not.
                    StringBuffer builder = new StringBuffer();
                    for (String str : stringList) {
                        builder.append(str + "\n");
                    }
                    translateListener.onSuccess(null, builder.toString(), 0, null, 0, 0, false);
                }
            });
        }

    }

    /**
     * Builds the language list on first use; this is the list the selection screens and
     * getSelectLanguageVO callers see through this engine.
     */
    @Override
    public List<LanguageVO> getSupportLanguage() {
        if (mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }


    /**
     * Fills the list in a fixed order, which is the order getSupportLanguage returns. The third
     * argument is the code sent to the service through getValue. Entries built with four arguments
     * pass false as the last one, and the rest use the three-argument constructor.
     */
    private void initLanguage() {

        mDestLanguageList = new ArrayList<>();
        mDestLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
        mDestLanguageList.add(new LanguageVO("English", R.string.language_English, "en"));
        mDestLanguageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
        mDestLanguageList.add(new LanguageVO("French", R.string.language_French, "fr"));
        mDestLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
        mDestLanguageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
        mDestLanguageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        mDestLanguageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
        mDestLanguageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
        mDestLanguageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        mDestLanguageList.add(new LanguageVO("German", R.string.language_German, "de"));
        mDestLanguageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
        mDestLanguageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
        mDestLanguageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        mDestLanguageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
        mDestLanguageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bg"));
        mDestLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
        mDestLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
        mDestLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
        mDestLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        mDestLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        mDestLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
        mDestLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
        mDestLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        mDestLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));

        // From here on most entries carry the extra false argument. Mongolian, Basque, Uzbek and
        // Uyghur below use the three-argument form, like the first group.
        mDestLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq", false));
        mDestLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or", false));
        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "ga", false));
        mDestLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am", false));
        mDestLanguageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az", false));
        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa", false));
        mDestLanguageList.add(new LanguageVO("Akan", R.string.language_Akan, "aka", false));
        mDestLanguageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "as", false));
        mDestLanguageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be", false));
        mDestLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is", false));
        mDestLanguageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs", false));
        mDestLanguageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt", false));
        mDestLanguageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "tl", false));
        mDestLanguageList.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd", false));
        mDestLanguageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "km", false));
        mDestLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", false));
        mDestLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka", false));
        mDestLanguageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha", false));
        mDestLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht", false));
        mDestLanguageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky", false));
        mDestLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca", false));
        mDestLanguageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl", false));
        mDestLanguageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "co", false));
        mDestLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", false));
        mDestLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", false));
        mDestLanguageList.add(new LanguageVO("Latin", R.string.language_Latin, "la", false));
        mDestLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo", false));
        mDestLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", false));
        mDestLanguageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw", false));
        mDestLanguageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb", false));
        mDestLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", false));
        mDestLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk", false));
        mDestLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", false));
        mDestLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no", false));
        mDestLanguageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps", false));
        mDestLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms", false));
        // Shares the code "ht" with the Haitian entry above, so both send the same value to the
        // service.
        mDestLanguageList.add(new LanguageVO("Mauritian Creole", R.string.language_Mauritian_Creole, "ht", false));
        mDestLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt", false));
        mDestLanguageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "my", false));
        mDestLanguageList.add(new LanguageVO("Maori", R.string.language_Maori, "mi", false));
        mDestLanguageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", false));
        mDestLanguageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne", false));
        mDestLanguageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny", false));
        mDestLanguageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr", false));
        mDestLanguageList.add(new LanguageVO("Somali", R.string.language_Somali, "so", false));
        mDestLanguageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm", false));
        mDestLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw", false));
        mDestLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", false));
        mDestLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te", false));
        mDestLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta", false));
        mDestLanguageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si", false));
        mDestLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", false));
        mDestLanguageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg", false));
        mDestLanguageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk", false));
        mDestLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", false));
        mDestLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he", false));
        mDestLanguageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb", false));
        mDestLanguageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy", false));
        mDestLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur", false));
        mDestLanguageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw", false));
        mDestLanguageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd", false));
        mDestLanguageList.add(new LanguageVO("Shona", R.string.language_Shona, "sn", false));
        mDestLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su", false));
        mDestLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig", false));
        mDestLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy", false));
        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", false));
        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", false));
        mDestLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi", false));
        mDestLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo", false));
        mDestLanguageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu", false));
        mDestLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv", false));
        // The display key here includes a trailing space, as do the next two entries, so these
        // keys don't equal the names without the space.
        mDestLanguageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
        mDestLanguageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
        mDestLanguageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
        mDestLanguageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
        // Traditional Chinese is sent as "zh-TW", separate from the "zh-CN" entry at the top of
        // the list.
        mDestLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", false));
    }

    @Override
    public String getTranslateTypeName() {
        // Returns the display name of this engine from string resources, resolved with the stored
        // context.
        return mContext.getString(R.string.tranlsate_type_google);
    }

    /**
     * Builds the request used by the OCR path for both endpoints. The texts list is stored as
     * given, so its order decides the order of replies that the list branch maps back to blocks.
     */
    public BaseReq createJsonBaseReq(List<String> texts, String fromLanguage, String adapterDestLanguage) {
        HeBingBingTranslateReq baseReq = new HeBingBingTranslateReq();

        // Both lookups pass false as the second argument; a null result leaves the matching field
        // unset.
        LanguageVO toLanguageVO = getSelectLanguageVO(adapterDestLanguage, false);
        LanguageVO fromLanguageVO = getSelectLanguageVO(fromLanguage, false);

        // Logs the requested target before lookup, so the raw adapter value shows up even when no
        // language matches.
        LogManager.e("==toCountry=" + adapterDestLanguage);
        if (toLanguageVO != null) {
            List<String> tls = new ArrayList<>();
            tls.add(toLanguageVO.getValue());
            baseReq.setTls(tls);
        }
        if (fromLanguageVO != null) {
            baseReq.setSl(fromLanguageVO.getValue());
        }
        baseReq.setTexts(texts);


        return baseReq;
    }

    /**
     * Builds a request that carries only target and source languages; no texts are set in this
     * method.
     */
    @Override
    public BaseReq createBaseReq(String content, String fromLanguage, String adapterDestLanguage) {
        HeBingBingTranslateReq baseReq = new HeBingBingTranslateReq();

        LanguageVO toLanguageVO = getSelectLanguageVO(adapterDestLanguage, false);
        LanguageVO fromLanguageVO = getSelectLanguageVO(fromLanguage, false);

        LogManager.e("==toCountry=" + adapterDestLanguage);
        if (toLanguageVO != null) {
            JSONArray array = new JSONArray();
            array.put(toLanguageVO.getValue());
            List<String> tls = new ArrayList<>();
            tls.add(toLanguageVO.getValue());
            baseReq.setTls(tls);
        }
        if (fromLanguageVO != null) {
            baseReq.setSl(fromLanguageVO.getValue());
        }

        return baseReq;
    }

    @Override
    public int getTranslateType() {
        // The same code 13 is passed to errorDeal and errorListDeal throughout this class.
        return 13;
    }

    @Override
    public void close() {

    }
}
