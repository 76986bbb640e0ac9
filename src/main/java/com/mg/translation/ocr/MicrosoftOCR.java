/*
 * Runs OCR on a bitmap through the Microsoft service and turns the boxes it returns into
 * OcrResultVO entries. textAnalyzer sends the language code and an orientation-detection request
 * through CommonOcrRepository, then observes the returned LiveData. On each emission the shared
 * mResultList is rebuilt, per region or per line as BaseUtils.getDuanluoLineType decides. The
 * entries' texts are joined into one source string for the listener. Language lookups use a list
 * built lazily, with Auto at index 0.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.base.LogManager;
import com.mg.translation.R;
import com.mg.translation.http.ocr.CommonOcrRepository;
import com.mg.translation.http.ocr.MicrosoftBox;
import com.mg.translation.http.req.MicrosoftOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 微软的ocr识别
 */
public class MicrosoftOCR implements IOcrControl{
    private final Context mContext;
    /**
     * Built on the first getSupportLanguage call and kept afterwards.
     */
    private List<LanguageVO> mSrcLanguageList;
    //识别的结果
    private List<OcrResultVO> mResultList;

    public MicrosoftOCR(Context context) {
        this.mContext = context;
        // Shared by all callbacks: each result clears and refills this same list, so a listener
        // that keeps it sees later results.
        this.mResultList = new ArrayList<>();
    }

    @Override
    public void textAnalyzer(Bitmap bitmap, String srcLanguage, String dstLanguage,int fileType
            ,int translateType, OcrListener ocrListener) {
        // Auto sits at index 0, so an unrecognised name selects auto-detection with the code
        // "unk".
        LanguageVO srcLanguageVO = getLanguageVo(srcLanguage);
        if (srcLanguageVO == null) {
            ocrListener.onFail(-1, "error ");
            return;
        }
        MicrosoftOcrReq req = new MicrosoftOcrReq();
        req.setImage(bitmap);
        // The service receives the list's code, not the name; "Chinese", for example, sends
        // "zh-Hans".
        req.setLanguage(srcLanguageVO.getValue());
        //自动检测文本方向
        req.setDetectOrientation(true);
        CommonOcrRepository ocrRepository = new CommonOcrRepository();
        // The request is asynchronous; the conversion below runs when the LiveData emits.
        LiveData<List<MicrosoftBox>> data = ocrRepository.ocr(req);
        Observer<List<MicrosoftBox>> o;
        o = new Observer<List<MicrosoftBox>>() {
            @Override
            public void onChanged(List<MicrosoftBox> microsoftBoxes) {
                // A null list fails with code -1 and no message, while an empty list reaches
                // onSuccess with no entries and empty text.
                if(microsoftBoxes == null){
                    if(ocrListener != null){
                        ocrListener.onFail(-1,null);
                    }
                    return;
                }
                if (mResultList == null) {
                    mResultList = new ArrayList<>();
                }
                mResultList.clear();
                OcrResultVO temp;
                for(MicrosoftBox box : microsoftBoxes){
                    // Checked per box: true gives one entry per region, false one per line.
                    if(BaseUtils.getDuanluoLineType(mContext)){
                        List<MicrosoftBox.lines> lines = box.getLines();
                        // Words are joined with a space and each line ends in "\n", then the
                        // outer whitespace is trimmed. For example, words "Hi","there" then "Bye"
                        // give "Hi there\nBye". Chinese and Japanese words are joined without one.
                        StringBuffer str = new StringBuffer();
                        temp = new OcrResultVO();
                        for(MicrosoftBox.lines line : lines){
                            List<MicrosoftBox.words> wordsList = line.getWords();
                            for(MicrosoftBox.words words:wordsList){
                                String word = words.getText();
                                // A space is added only between two words that neither end nor
                                // begin in Han or kana, and never after a line break; "Hello" then
                                // "世界" gives "Hello世界".
                                if(str.length() > 0 && str.charAt(str.length() - 1) != '\n'
                                        && !isUnspaced(str.charAt(str.length() - 1))
                                        && !(TextUtils.isEmpty(word) || isUnspaced(word.charAt(0)))){
                                    str.append(" ");
                                }
                                str.append(word);
                            }
                            str.append("\n");
                        }
                        temp.setSourceStr(str.toString().trim());
                        Rect rect;
                        try{
                            String box1 = box.getBoundingBox();
                            // The box is "x,y,w,h": "5,10,100,20" gives Rect(5, 10, 105, 30). A
                            // parse failure drops the whole region, even though its text was
                            // already built.
                            String[] split = box1.split(",");
                            rect =  new Rect(Integer.parseInt(split[0]),Integer.parseInt(split[1]),Integer.parseInt(split[0])+Integer.parseInt(split[2]),Integer.parseInt(split[1])+Integer.parseInt(split[3]));
                            temp.setRect(rect);
                        }catch (Exception e){
                            e.printStackTrace();
                            continue;
                        }
                        temp.setRect(rect);
                        LogManager.e("内容："+temp.getSourceStr());
                        mResultList.add(temp);
                    }else{
                        // Line mode: each line is its own entry with its own box, its words joined
                        // as above.
                        for(MicrosoftBox.lines line : box.getLines()){
                            StringBuffer str = new StringBuffer();
                            for(MicrosoftBox.words words : line.getWords()){
                                String word = words.getText();
                                // There is no line-break check here because each line starts with
                                // an empty buffer and never receives "\n".
                                if(str.length() > 0 && !isUnspaced(str.charAt(str.length() - 1))
                                        && !(TextUtils.isEmpty(word) || isUnspaced(word.charAt(0)))){
                                    str.append(" ");
                                }
                                str.append(word);
                            }
                            try{
                                // A failure here drops only this line, and the loop goes on to the
                                // next.
                                String[] split = line.getBoundingBox().split(",");
                                temp = new OcrResultVO();
                                temp.setRect(new Rect(Integer.parseInt(split[0]),Integer.parseInt(split[1]),Integer.parseInt(split[0])+Integer.parseInt(split[2]),Integer.parseInt(split[1])+Integer.parseInt(split[3])));
                            }catch (Exception e){
                                e.printStackTrace();
                                continue;
                            }
                            temp.setSourceStr(str.toString().trim());
                            mResultList.add(temp);
                        }
                    }
                }
                // Each kept entry's text is followed by "\n": entries "Hi" and "Bye" give
                // "Hi\nBye\n". It is built after the loop, so regions or lines dropped for bad
                // boxes are left out.
                StringBuffer srcStr = new StringBuffer();
                if(mResultList != null){
                    for(OcrResultVO i:mResultList){
                        srcStr.append(i.getSourceStr()+"\n");
                    }
                }
                // Passes true as isScreen, together with the caller's fileType and translateType.
                ocrListener.onSuccess(mResultList,srcStr.toString(),bitmap,true,fileType,translateType, false);
            }
        };
        data.observeForever(o);
    }

    @Override
    public List<LanguageVO> getSupportLanguage() {
        if (mSrcLanguageList == null) {
            initLanguage();
        }
        return mSrcLanguageList;
    }

    /** Han and kana are written without spaces between words. */
    private static boolean isUnspaced(char c) {
        // Only these three scripts count as unspaced; Hangul and Common-script characters such as
        // digits are joined with spaces.
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA;
    }

    /**
     * 初始化识别语言
     */
    private void initLanguage(){
        mSrcLanguageList = new ArrayList<>();
        // Auto comes first, so any unknown name falls back to auto-detection.
        mSrcLanguageList.add(new LanguageVO("Auto",R.string.language_Auto,"unk"));
        mSrcLanguageList.add(new LanguageVO("English",R.string.language_English,"en"));
        mSrcLanguageList.add(new LanguageVO("Japanese",R.string.language_Japanese,"ja"));
        mSrcLanguageList.add(new LanguageVO("Chinese",R.string.language_Chinese,"zh-Hans"));
        // Shares the Chinese label resource with "Chinese"; the two differ only in name and code.
        mSrcLanguageList.add(new LanguageVO("Traditional_Chinese",R.string.language_Chinese,"zh-Hant"));
        mSrcLanguageList.add(new LanguageVO("Czech",R.string.language_Czech,"cs"));
        mSrcLanguageList.add(new LanguageVO("Danish",R.string.language_Danish,"da"));
        mSrcLanguageList.add(new LanguageVO("Dutch",R.string.language_Dutch,"nl"));
        mSrcLanguageList.add(new LanguageVO("Finnish",R.string.language_Finnish,"fi"));
        mSrcLanguageList.add(new LanguageVO("French",R.string.language_French,"fr"));
        mSrcLanguageList.add(new LanguageVO("German",R.string.language_German,"de"));
        mSrcLanguageList.add(new LanguageVO("Greek",R.string.language_Greek,"el"));
        mSrcLanguageList.add(new LanguageVO("Hungarian",R.string.language_Hungarian,"hu"));
        mSrcLanguageList.add(new LanguageVO("Italian",R.string.language_Italian,"it"));
        mSrcLanguageList.add(new LanguageVO("Korean",R.string.language_Korean,"ko"));
        mSrcLanguageList.add(new LanguageVO("Norwegian",R.string.language_Norwegian,"nb"));
        mSrcLanguageList.add(new LanguageVO("Polish",R.string.language_Polish,"pl"));
        mSrcLanguageList.add(new LanguageVO("Portuguese",R.string.language_Portuguese,"pt"));
        mSrcLanguageList.add(new LanguageVO("Russian",R.string.language_Russian,"ru"));
        mSrcLanguageList.add(new LanguageVO("Spanish",R.string.language_Spanish,"es"));
        mSrcLanguageList.add(new LanguageVO("Swedish",R.string.language_Swedish,"sv"));
        mSrcLanguageList.add(new LanguageVO("Turkish",R.string.language_Turkish,"tr"));
        mSrcLanguageList.add(new LanguageVO("Arabic",R.string.language_Arabic,"ar"));
        mSrcLanguageList.add(new LanguageVO("Romanian",R.string.language_Romanian,"ro"));
        mSrcLanguageList.add(new LanguageVO("Serbian",R.string.language_Serbian,"sr-Cyrl"));
        mSrcLanguageList.add(new LanguageVO("Slovak",R.string.language_Slovak,"sk"));
    }

    @Override
    public int getIndexByLanguage(String name, boolean isDefault) {
        if (isDefault && getSupportLanguage() == null) {
            return 0;
        }
        LanguageVO languageVO = new LanguageVO(name, 0, "");
        // The probe carries only the name, so the match relies on LanguageVO.equals; isDefault
        // false gives -1 for an absent name.
        int index = getSupportLanguage().indexOf(languageVO);
        if (isDefault && index == -1) {
            index = 0;
        }
        return index;
    }

    @Override
    public LanguageVO getLanguageVo(String languageName) {
        int index = getIndexByLanguage(languageName, true);
        // With isDefault true the index is at least 0, so get does not throw for an unknown name.
        return getSupportLanguage().get(index);
    }

    @Override
    public void close() {

    }

    @Override
    public int getFlag() {
        // OcrFactory has no branch for 6, so createOcr with this flag returns GoogleOcr rather
        // than this class.
        return OcrConstant.OCR_MICROSOFT;
    }

    @Override
    public String getOcrName() {
        // A fixed string, not a localized resource.
        return "Microsoft  ocr";
    }

}
