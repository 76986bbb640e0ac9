/*
 * Sends OCR text lines or a single string to a client translation endpoint through
 * TranslateRepository, and writes the results back to the caller's listener. Each public translate
 * call is allowed through only when TranslateUtils reports the client switch on and at least ten
 * seconds have passed since the timestamp stored in preferences. Otherwise, and whenever a
 * response is empty or cannot be parsed, the work goes to the inherited errorListDeal or errorDeal
 * with code 8. Responses are read as nested JSON arrays whose rows hold the translation at index 0
 * and the source at index 1. createBaseReq turns language names into codes using a lazily built
 * language list.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.base.PreferenceUtils;
import com.mg.base.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.GoogleClientTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Translation backend with fixed type 2. The last-request time is kept in preferences rather than
 * in a field, so the ten-second gap is read from the same preference key by every call.
 */
public class GoogleClientTranslate extends BaseTranslateControl {

    /**
     * Used for the preference store, string resources, the client-switch check and the fallback
     * helpers.
     */
    private final Context mContext;

    /**
     * Lower-cased language of the device locale, read once at construction and sent as the hl
     * field of every request. A later locale change is not picked up.
     */
    private final String mLocalLanguage;


    /**
     * Issues the HTTP request and returns an observable holding the raw response string.
     */
    private TranslateRepository mTranslateRepository;


    public GoogleClientTranslate(Context context) {
        this.mContext = context;
        // For example, a device set to French yields "fr".
        mLocalLanguage = mContext.getResources().getConfiguration().locale.getLanguage().toLowerCase();


        mTranslateRepository = new TranslateRepository();
    }

    /**
     * Synchronized on this instance. translateListApi writes the new timestamp before this method
     * returns, so a second call on the same instance waits for the lock, reads the fresh timestamp
     * and falls back.
     */
    @Override
    public synchronized void translate(Bitmap image, String fromlanguaeg, String tolanguage, List<OcrResultVO> initstr, int x, int y, TranslateListener translateListener) {
        // Only use the client API when the previous request is more than 10 seconds old
        if(TranslateUtils.getGoogleClientState(mContext)){
            long lastTime=PreferenceUtils.getInstance(mContext).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L);
            // The default 0 lets the first call through. Example: last stamp at 1000 ms and now at
            // 9000 gives 8000, which is not above 10000, so the fallback is used. Now at 12000
            // gives 11000 and the client is used.
            if(System.currentTimeMillis()-lastTime>10000L){
                LogManager.e("时间client 大于8秒");
                translateListApi(image,fromlanguaeg, tolanguage, initstr,x,y,translateListener);
                return;
            }
            LogManager.e("时间client 小于8秒");
        }
        // Reached when the switch is off or the gap is too short. The base class receives every
        // original argument.
        errorListDeal(mContext, 8, image, fromlanguaeg, tolanguage, initstr, x, y, translateListener);
    }


    /**
     * The result arrives later through the observer, and the caller's OcrResultVO objects are
     * changed in place through setDestStr. LiveData.observeForever must be called on the main
     * thread.
     */
    public void translateListApi(final Bitmap bitmap,final String fromlanguaeg, final String tolanguage,final List<OcrResultVO> initstr, final int x, final int y,final TranslateListener translateListener){
        // Example: sources "Hello" and "World" become "Hello\nWorld\n".
        String content = getSourceText(initstr);

        // The timestamp is written before the request is sent, so a slow or failed request still
        // keeps the client path closed for the next ten seconds.
        PreferenceUtils.getInstance(mContext).setPrefrence("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME",System.currentTimeMillis());


        mTranslateRepository.googleClientTranslate(mContext, createBaseReq(content, fromlanguaeg,tolanguage)).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String response) {

                // With no listener, the response is dropped and nothing is written into initstr.
                if(translateListener==null){
                    return;
                }

                // A null or empty response is retried through the fallback with the same bitmap,
                // lines and coordinates.
                if(TextUtils.isEmpty(response)){
                   errorListDeal(mContext, 8, bitmap, fromlanguaeg, tolanguage, initstr, x, y, translateListener);
                   return;
                }

                try {
                    // Expected shape: element 0 of the outer array is an array of rows such as
                    // [["Hola\n","Hello\n"],["Mundo","World"]]. A different shape throws, and the
                    // catch below handles it.
                    JSONArray jsonArray = (JSONArray) new JSONArray(response).get(0);
                    int length = jsonArray.length();
                    // When the row count equals the line count, the positional mapping after this
                    // block is used. Otherwise the response is matched by text.
                    if(initstr.size()!=length){
                        // Holds rows whose source text matched no OCR line exactly. They are later
                        // placed by substring match.
                        List<OcrResultVO> byDifferList = new ArrayList<>();
                        // Set as soon as any row's translation is written into some line, whether
                        // by exact match or by substring match.
                        boolean isFindContains=false;
                        // Sum of the trimmed translation lengths of all rows, passed to onSuccess
                        // as the result size.
                        int resultLength=0;
                        for(int i=0;i<length;i++){
                            OcrResultVO ocrResultVO = new OcrResultVO();
                            JSONArray jsonArray1 = (JSONArray) jsonArray.get(i);
                            String sourceStr = jsonArray1.get(1).toString().trim();
                            if(sourceStr!=null&&sourceStr.endsWith("\n")){
                                sourceStr=BaseUtils.replaceLast(sourceStr);
                            }
                            com.mg.base.LogManager.e("lineText:"+sourceStr);
                            ocrResultVO.setSourceStr(sourceStr);

                            String destStr = jsonArray1.get(0).toString().trim();

                            resultLength=resultLength+(destStr==null?0:destStr.length());
                            // indexOf depends on OcrResultVO.equals, so whether a row counts as an
                            // exact match follows that class's definition of equality.
                            int indexOf = initstr.indexOf(ocrResultVO);
                            if(indexOf!=-1){
                                // An exact match writes the translation straight into the caller's
                                // object, at the first equal entry.
                                initstr.get(indexOf).setDestStr(destStr);
                                isFindContains=true;
                            }else{
                                ocrResultVO.setDestStr(destStr);
                                byDifferList.add(ocrResultVO);
                            }
                        }

                        // Second pass: each line still without a translation and with a non-empty
                        // source collects the translations of unmatched rows whose source appears
                        // inside it, compared in lower case.
                        for(OcrResultVO ocrResultVO:initstr){
                            if(!TextUtils.isEmpty(ocrResultVO.getDestStr())){
                                continue;
                            }
                            String sourceStr = ocrResultVO.getSourceStr();
                            if(TextUtils.isEmpty(sourceStr)){
                                continue;
                            }
                            if(byDifferList.size()==0){
                                continue;
                            }
                            // Example: the line "Hello World" with unmatched rows "hello"→"Hola"
                            // and "world"→"Mundo" becomes "HolaMundo", joined with no separator.
                            StringBuffer stringBuffer = new StringBuffer();
                            for(OcrResultVO vo:byDifferList){
                                if(TextUtils.isEmpty(vo.getDestStr())||TextUtils.isEmpty(vo.getSourceStr())){
                                    continue;
                                }
                                com.mg.base.LogManager.e("==========="+":"+vo.getSourceStr().toLowerCase());
                                if(sourceStr.toLowerCase().contains(vo.getSourceStr().toLowerCase())){
                                    stringBuffer.append(vo.getDestStr());
                                    // Clearing the row's translation stops a later line from
                                    // claiming the same row.
                                    vo.setDestStr("");
                                    isFindContains=true;
                                }
                            }
                            // A line that contains no unmatched row gets an empty string here.
                            ocrResultVO.setDestStr(stringBuffer.toString());
                        }

                        // Any placement counts as success. Lines that got nothing are reported
                        // with empty translations.
                        if(isFindContains){
                            byDifferList.clear();
                            translateListener.onSuccess(initstr,null, resultLength,bitmap,x,y,false);
                            return;
                        }

                        // No row was placed and there is only one row. The whole response is
                        // treated as one block whose translation and source each hold
                        // newline-separated lines.
                        if(length==1){
                            String destString = ((JSONArray)jsonArray.get(0)).get(0).toString();
                            String orinalString = ((JSONArray)jsonArray.get(0)).get(1).toString();

                            // An empty translation sends the request to the fallback path.
                            if(TextUtils.isEmpty(destString)||TextUtils.isEmpty(destString)){
                                com.mg.base.LogManager.e("=========翻译出现问题==:");
                                errorListDeal(mContext, 8, bitmap, fromlanguaeg, tolanguage, initstr, x, y, translateListener);
                                return;
                            }

                            // Example: translation "Hola\nMundo" with two OCR lines passes the
                            // first check and is assigned by position.
                            String[] destArray = destString.split("\n");
                            String[] orinalArray = orinalString.split("\n");
                            // Same number of translated lines as OCR lines: the translated lines
                            // are assigned by index, and resultLength keeps the single-row total.
                            if(destArray.length==initstr.size()){
                                for (int i=0;i<destArray.length;i++){
                                    initstr.get(i).setDestStr(destArray[i].trim());
                                }
                            }else if(destArray.length==orinalArray.length){
                                byDifferList.clear();
                                resultLength=0;
                                for(int i=0;i<orinalArray.length;i++){
                                    OcrResultVO vo = new OcrResultVO();
                                    String sourceStr = orinalArray[i].trim();
                                    if(sourceStr!=null&&sourceStr.endsWith("\n")){
                                        sourceStr=BaseUtils.replaceLast(sourceStr);
                                    }
                                    vo.setSourceStr(sourceStr);
                                    String destStr = destArray[i].trim();
                                    resultLength=resultLength+(destStr==null?0:destStr.length());
                                    int indexOf = initstr.indexOf(vo);
                                    if(indexOf!=-1){
                                        initstr.get(indexOf).setDestStr(destStr);
                                    }else{
                                        vo.setDestStr(destStr);
                                        byDifferList.add(vo);
                                    }
                                }
                                for(OcrResultVO vo:initstr){
                                    if(!TextUtils.isEmpty(vo.getDestStr())){
                                        continue;
                                    }
                                    String sourceStr = vo.getSourceStr();
                                    if(TextUtils.isEmpty(sourceStr)){
                                        continue;
                                    }
                                    if(byDifferList.size()==0){
                                        continue;
                                    }
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for(OcrResultVO ocrResultVO:byDifferList){
                                        if(TextUtils.isEmpty(ocrResultVO.getDestStr())||TextUtils.isEmpty(ocrResultVO.getSourceStr())){
                                            com.mg.base.LogManager.e("====null=======:");
                                            continue;
                                        }
                                        com.mg.base.LogManager.e("==========="+":"+ocrResultVO.getSourceStr().toLowerCase());
                                        if(sourceStr.toLowerCase().contains(ocrResultVO.getSourceStr().toLowerCase())){
                                            // Here the pieces are joined with a space and the
                                            // result is trimmed. Used pieces are set to null so
                                            // they cannot be reused.
                                            stringBuffer.append(ocrResultVO.getDestStr()+" ");
                                            ocrResultVO.setDestStr(null);
                                        }
                                    }
                                    vo.setDestStr(stringBuffer.toString().trim());
                                }
                            }else{
                                com.mg.base.LogManager.e("=========翻译出现问题=数据不一致=:");
                                errorListDeal(mContext, 8, bitmap, fromlanguaeg, tolanguage, initstr, x, y, translateListener);
                                return;
                            }
                        }else{
                            resultLength=0;
                            for(int i=0;i<length;i++){
                                JSONArray jsonArray1 = (JSONArray) jsonArray.get(i);
                                String sourceStr = jsonArray1.get(1).toString().trim();
                                if(sourceStr!=null&&sourceStr.endsWith("\n")){
                                    sourceStr=BaseUtils.replaceLast(sourceStr);
                                }
                                String destStr = jsonArray1.get(0).toString().trim();
                                resultLength=resultLength+(destStr==null?0:destStr.length());
                                for(OcrResultVO vo:initstr){
                                    if(!TextUtils.isEmpty(vo.getDestStr())){
                                        continue;
                                    }
                                    if(TextUtils.isEmpty(vo.getSourceStr())){
                                        continue;
                                    }
                                    // Example: the row source "World" matches the line "Hello
                                    // World" but not "hello world", because no lower-casing is
                                    // done here.
                                    if(vo.getSourceStr().trim().contains(sourceStr)){
                                        vo.setDestStr(destStr);
                                        isFindContains=true;
                                        break;
                                    }
                                }
                            }
                            // No row fit any line, so the request goes to the fallback.
                            if(!isFindContains){
                                errorListDeal(mContext, 8, bitmap, fromlanguaeg, tolanguage, initstr, x, y, translateListener);
                                return;
                            }
                        }

                        // Shared success exit for the single-row and multi-row branches.
                        byDifferList.clear();
                        translateListener.onSuccess(initstr,null, resultLength,bitmap,x,y,false);
                        return;
                    }


                    int resultLength=0;
                    for(int i=0;i<length;i++){
                        OcrResultVO vo = initstr.get(i);
                        JSONArray jsonArray1 = (JSONArray) jsonArray.get(i);
                        String destString = jsonArray1.get(0).toString().trim();
                        resultLength=resultLength+(destString==null?0:destString.length());
                        vo.setDestStr(destString);
                    }

                    translateListener.onSuccess(initstr, null,resultLength,bitmap,x,y,false);
                }catch (Exception ex){
                    ex.printStackTrace();
                    errorListDeal(mContext, 8, bitmap, fromlanguaeg, tolanguage, initstr, x, y, translateListener);
                }
            }
        });
    }


    /**
     * Plain-text variant. It uses the same switch, preference key and ten-second gap as the list
     * version.
     */
    @Override
    public void translate(String initstr, String fromlanguaeg, String tolanguage, TranslateListener translateListener) {
        if(TranslateUtils.getGoogleClientState(mContext)){
            long lastTime=PreferenceUtils.getInstance(mContext).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L);
            if(System.currentTimeMillis()-lastTime>10000L){
                LogManager.e("时间client大于8秒");
                translateApi(initstr,fromlanguaeg, tolanguage, translateListener);
                return;
            }
            LogManager.e("时间client小于8秒");
        }
        // The string path falls back through errorDeal rather than errorListDeal.
        errorDeal( mContext, 8,initstr, fromlanguaeg, tolanguage, translateListener);
    }


    /**
     * The listener gets the translations of every row concatenated with no separator. The list,
     * bitmap and coordinates are passed as null and 0.
     */
    public void translateApi(final String initstr,final String fromlanguaeg,final String tolanguage,final TranslateListener translateListener){
        PreferenceUtils.getInstance(mContext).setPrefrence("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME",System.currentTimeMillis());

        // The lambda runs when the repository publishes the response, after this method has
        // returned.
        mTranslateRepository.googleClientTranslate(mContext, createBaseReq(initstr, fromlanguaeg,tolanguage)).observeForever(response -> {
            if(translateListener==null){
                return;
            }

            if(TextUtils.isEmpty(response)){
                errorDeal( mContext, 8,initstr, fromlanguaeg, tolanguage, translateListener);
                return;
            }

            try {
                // Same nested-array shape as the list path. Only index 0 of each row is read.
                JSONArray jsonArray = (JSONArray) new JSONArray(response).get(0);
                int length = jsonArray.length();
                StringBuffer stringBuffer = new StringBuffer();
                for(int i=0;i<length;i++){
                    JSONArray jsonArray1 = (JSONArray) jsonArray.get(i);
                    stringBuffer.append(jsonArray1.get(0).toString());
                }
                // The length passed is the character count of the concatenated translation.
                // Example: rows "Hola " and "Mundo" give "Hola Mundo" and 10.
                translateListener.onSuccess(null, stringBuffer.toString(), stringBuffer.length(), null,0,0,false);
            }catch (Exception ex){
                ex.printStackTrace();
                errorDeal( mContext, 8,initstr, fromlanguaeg, tolanguage, translateListener);
            }
        });
    }

    /**
     * Hands back whatever TranslateUtils.getTranslateByType builds for the given type, using this
     * instance's context.
     */
    public TranslateControl userOtherTranslate(int type, String fromlanguaeg, String tolanguage) {
        return TranslateUtils.getTranslateByType(type, fromlanguaeg, tolanguage, mContext);
    }

    /**
     * No resources are released here.
     */
    @Override
    public void close() {

    }

    /**
     *  获取翻译内容  加\n分隔
     */
    private String getSourceText(List<OcrResultVO> initstr) {
        // Every line, the last one included, is followed by a newline. A null source is appended
        // as the text "null" by string concatenation, and an empty list yields "".
        StringBuffer stringBuffer = new StringBuffer();
        for(OcrResultVO vo:initstr){
            stringBuffer.append(vo.getSourceStr()+"\n");
        }
        return stringBuffer.toString();
    }

    @Override
    public List<LanguageVO> getSupportLanguage() {
        // Built on the first call and then reused, so every caller gets the same list object and
        // any change made to it persists.
        if (mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }



    @Override
    public int getTranslateType() {
        // Fixed identifier 2, returned on every call.
        return 2;
    }

    @Override
    public String getTranslateTypeName() {
        // Localized display name taken from string resources.
        return mContext.getString(R.string.tranlsate_type_google);
    }


    /**
     * Stays null until getSupportLanguage first calls initLanguage.
     */
    private List<LanguageVO> mDestLanguageList;
    /**
     * Each entry pairs a name, a string resource and the code sent as sl or tl. Some entries pass
     * a fourth argument false, and the rest use the constructor's default. Entries appear in the
     * order added.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
        // The two Chinese entries differ by region code: "zh-CN" here and "zh-TW" at the end.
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
        mDestLanguageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
        mDestLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
        mDestLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
        mDestLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
        mDestLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        mDestLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        mDestLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
        mDestLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
        mDestLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        mDestLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
        mDestLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq", false));
        mDestLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "or", false));
        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "ga", false));
        mDestLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "am", false));
        mDestLanguageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az", false));
        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa", false));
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
        mDestLanguageList.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy", false));
        mDestLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", false));
        mDestLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", false));
        mDestLanguageList.add(new LanguageVO("Latin", R.string.language_Latin, "la", false));
        mDestLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lo", false));
        mDestLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", false));
        mDestLanguageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw", false));
        mDestLanguageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb", false));
        mDestLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", false));
        mDestLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk", false));
        mDestLanguageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
        mDestLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", false));
        mDestLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no", false));
        mDestLanguageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps", false));
        mDestLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms", false));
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
        mDestLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su", false));
        mDestLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig", false));
        mDestLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy", false));
        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", false));
        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", false));
        mDestLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yi", false));
        mDestLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo", false));
        mDestLanguageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu", false));
        mDestLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv", false));
        mDestLanguageList.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
        mDestLanguageList.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
        mDestLanguageList.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
        mDestLanguageList.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
        mDestLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", false));
    }

    @Override
    public BaseReq createBaseReq(String content, String fromlanguaeg, String tolanguage) {
        GoogleClientTranslateReq googleClientTranslateReq = new GoogleClientTranslateReq();

        // Both lookups go through the inherited getSelectLanguageVO with false as the second
        // argument, using the list from getSupportLanguage.
        LanguageVO voDest = getSelectLanguageVO(tolanguage, false);
        LanguageVO voSource = getSelectLanguageVO(fromlanguaeg, false);

        if (voSource != null) {
            googleClientTranslateReq.setSl(voSource.getValue());
        } else {
            googleClientTranslateReq.setSl("auto");
        }

        if (voDest != null) {
            googleClientTranslateReq.setTl(voDest.getValue());
        }
        // The interface language comes from the device locale read in the constructor.
        googleClientTranslateReq.setHl(mLocalLanguage);
        // For OCR lists this is the newline-joined text from getSourceText. For the string path it
        // is the caller's text unchanged.
        googleClientTranslateReq.setQ(content);

        return googleClientTranslateReq;
    }

}
