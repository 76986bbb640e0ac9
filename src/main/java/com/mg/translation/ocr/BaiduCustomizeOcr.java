/*
 * Runs OCR with translation on a bitmap through a user-configured Baidu channel whose app id and
 * secret are read from preferences before each request. textAnalyzer resolves the source language
 * from its own list and the target language from the current translator, builds a BaiduOcrReq, and
 * observes the LiveData returned by BaiduOcrRepository. When the result arrives, each content item
 * with a parsable box becomes an OcrResultVO in the shared mResultList, which is handed to the
 * listener. The language lookups go through getSupportLanguage, which builds the list on first
 * use.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.baidu.translate.ocr.OcrClient;
import com.mg.base.GsonUtil;
import com.mg.base.PreferenceUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.http.result.BaiduHttpResult;
import com.mg.translation.http.ocr.BaiduOcrRepository;
import com.mg.translation.http.req.BaiduOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.BaiduOcrResultVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaiduCustomizeVO;
import com.mg.translation.utils.LogManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BaiduCustomizeOcr implements IOcrControl{
    /**
     * Used for preferences, string resources and the MangoAnalyzerTranslator singleton.
     */
    private final Context mContext;

    private OcrClient mOcrClient;
    //源语言的支持
    private List<LanguageVO> mSrcLanguageList;
    //识别的结果
    private List<OcrResultVO> mResultList;
    //自定义通道的实例
    private BaiduCustomizeVO mBaiduCustomizeVO;

    public BaiduCustomizeOcr(Context context) {
        this.mContext = context;
        // Created once and reused by every result callback, which clears it rather than replacing
        // it, so a list already handed to a listener changes when the next result arrives.
        this.mResultList = new ArrayList<>();
    }

    /**
     * 初始化平台信息
     */
    public void initCustomizeChannel(){
        // The channel is stored as JSON under "BAIDU_CUSTOMIZE_KEY" and is re-read on every
        // textAnalyzer call, so edits apply to the next request.
        String customData = PreferenceUtils.getInstance(mContext).getString("BAIDU_CUSTOMIZE_KEY",null);
        // A missing or empty value leaves mBaiduCustomizeVO as it was, so once a channel has been
        // loaded, a later cleared preference still uses the earlier one.
        if(!TextUtils.isEmpty(customData)){
            mBaiduCustomizeVO = GsonUtil.convert(customData,BaiduCustomizeVO.class);
        }
    }

    /**
     * 初始化语种
     */
    private void initLanguage(){
        // Values are Baidu's own codes (for example "jp", "kor", "fra"), not ISO codes; English is
        // first and so is the fallback at index 0 for unknown names.
        mSrcLanguageList = new ArrayList<>();
        mSrcLanguageList.add(new LanguageVO("English",R.string.language_English,"en"));
        mSrcLanguageList.add(new LanguageVO("Japanese",R.string.language_Japanese,"jp"));
        mSrcLanguageList.add(new LanguageVO("Chinese",R.string.language_Chinese,"zh"));
        mSrcLanguageList.add(new LanguageVO("French",R.string.language_French,"fra"));
        mSrcLanguageList.add(new LanguageVO("Spanish",R.string.language_Spanish,"spa"));
        mSrcLanguageList.add(new LanguageVO("Korean",R.string.language_Korean,"kor"));
        mSrcLanguageList.add(new LanguageVO("Portuguese",R.string.language_Portuguese,"pt"));
        mSrcLanguageList.add(new LanguageVO("Italian",R.string.language_Italian,"it"));
        mSrcLanguageList.add(new LanguageVO("German",R.string.language_German,"de"));
        mSrcLanguageList.add(new LanguageVO("Russian",R.string.language_Russian,"ru"));
        mSrcLanguageList.add(new LanguageVO("Danish",R.string.language_Danish,"dan"));
        mSrcLanguageList.add(new LanguageVO("Dutch",R.string.language_Dutch,"nl"));
        mSrcLanguageList.add(new LanguageVO("Malay",R.string.language_Malay,"may"));
        mSrcLanguageList.add(new LanguageVO("Swedish",R.string.language_Swedish,"swe"));
        mSrcLanguageList.add(new LanguageVO("Indonesian",R.string.language_Indonesian,"id"));
        mSrcLanguageList.add(new LanguageVO("Polish",R.string.language_Polish,"pl"));
        mSrcLanguageList.add(new LanguageVO("Romanian",R.string.language_Romanian,"rom"));
        mSrcLanguageList.add(new LanguageVO("Turkish",R.string.language_Turkish,"tr"));
        mSrcLanguageList.add(new LanguageVO("Greek",R.string.language_Greek,"el"));
        mSrcLanguageList.add(new LanguageVO("Hungarian",R.string.language_Hungarian,"hu"));

    }

    @Override
    public void textAnalyzer(Bitmap bitmap, String srcLanguage, String dstLanguage, int fileType
            , int translateType, OcrListener ocrListener) {
        // The lookup uses isDefault true, so an unknown name resolves to English rather than to
        // null.
        LanguageVO srcLanguageVO = getLanguageVo(srcLanguage);
        if (srcLanguageVO == null) {
            ocrListener.onFail(-1, "error ");
            return;
        }
        //获取平台信息

        initCustomizeChannel();
        // Without channel credentials the call fails before any network request, with a localized
        // message.
        if(mBaiduCustomizeVO == null){
            /**
             * 通道参数为null
             */
            ocrListener.onFail(-1, mContext.getString(R.string.customize_channel_null));
            return;
        }
        //读取翻译目标语言
        String srcLanguageStr = PreferenceUtils.getInstance(mContext).getString("translate_country_language",null);
        // The reload must happen before the index lookup so that both the index and
        // getSupportLanguage refer to the same reloaded control; otherwise the index could point
        // into another translator's list.
        if (MangoAnalyzerTranslator.getInstance(mContext).translateControl.getTranslateType() != OcrConstant.TRANSLATE_BAIDU) {
            //切换到百度
            LogManager.e("=================change");
            MangoAnalyzerTranslator.getInstance(mContext).reload();
        }
        //获取目标语言的值
        int srcLanguageIndex;
        srcLanguageIndex =  MangoAnalyzerTranslator.getInstance(mContext).translateControl.getIndexByLanguage(srcLanguageStr,true);
        String srcValue = MangoAnalyzerTranslator.getInstance(mContext).translateControl.getSupportLanguage().get(srcLanguageIndex).getValue();
        BaiduOcrReq req = new BaiduOcrReq();
        req.setImage(bitmap);
        req.setFrom(srcLanguageVO.getValue());
        req.setTo(srcValue);
        req.setAppid(mBaiduCustomizeVO.getAppid());
        req.setAppkey(mBaiduCustomizeVO.getAppSecret());
        Random random = new Random();
        // The salt is drawn from 0 to 99,999,999 and is new for each request.
        int j = random.nextInt(100000000);
        req.setSalt(j);
        BaiduOcrRepository baiduOcrRepository = new BaiduOcrRepository();
        // The request is asynchronous: the result is handled in onChanged once the LiveData emits.
        LiveData<BaiduHttpResult<BaiduOcrResultVO>> data = baiduOcrRepository.baiduOcr(req);
        Observer<BaiduHttpResult<BaiduOcrResultVO>> o;
        o = new Observer<BaiduHttpResult<BaiduOcrResultVO>>() {
            @Override
            public void onChanged(BaiduHttpResult<BaiduOcrResultVO> baiduOcrResultVOBaiduHttpResult) {
                if(ocrListener == null){
                    return;
                }
                if (baiduOcrResultVOBaiduHttpResult.isSuccess()) {
                    BaiduOcrResultVO data = baiduOcrResultVOBaiduHttpResult.getData();
                    // A success with no content counts as a failure with a generic message, not as
                    // an empty result.
                    if(data == null || data.getContent() == null || data.getContent().size() == 0){
                        ocrListener.onFail(-1, "error ");
                        return;
                    }
                    List<BaiduOcrResultVO.BaiduOcrContent> allContentCanUse =data.getContent();
                    if (mResultList == null) {
                        mResultList = new ArrayList<>();
                    }
                    mResultList.clear();
                    String rect;
                    for (BaiduOcrResultVO.BaiduOcrContent content : allContentCanUse) {
                        OcrResultVO temp = new OcrResultVO();
                        // The box is "left top width height" separated by single spaces; blank
                        // strings, the wrong count of parts or non-numbers drop that item only.
                        rect = content.getRect();
                        if(TextUtils.isEmpty(rect)){
                            continue;
                        }
                        String[] split = rect.split(" ");
                        if(split == null || split.length !=4){
                            continue;
                        }
                        Rect rect1;
                        try{
                            // Right and bottom are origin plus size: "10 20 30 40" gives Rect(10,
                            // 20, 40, 60).
                            rect1 = new Rect(Integer.parseInt(split[0]),Integer.parseInt(split[1]),Integer.parseInt(split[0])+Integer.parseInt(split[2]),Integer.parseInt(split[1])+Integer.parseInt(split[3]));
                            temp.setRect(rect1);
                        }catch (Exception e){
                            e.printStackTrace();
                            continue;
                        }
                        LogManager.e("===:"+content.getSrc()+"\t"+content.getDst()+"\t"+content.getLineCount());
                        temp.setSourceStr(content.getSrc());
                        temp.setDestStr(content.getDst());
                        // An item is marked vertical only if its box is taller than wide and its
                        // translation has more than one character; a one-character translation
                        // stays horizontal.
                        if(rect1.width()<rect1.height()){
                            if(content.getDst() != null && content.getDst().length()>1){
                                temp.setVerticalState(true);
                            }
                        }
                        temp.setLines(content.getLineCount());
                        mResultList.add(temp);
                    }
                    // The full source text comes from getSumSrc rather than from the kept items;
                    // isScreen is false, and fileType and translateType are passed through.
                    ocrListener.onSuccess(mResultList, data.getSumSrc()
                            , bitmap, false, fileType, translateType, false);
                } else {
                    // A non-success forwards the server's error code and message unchanged.
                    ocrListener.onFail(baiduOcrResultVOBaiduHttpResult.getErrorCode(), baiduOcrResultVOBaiduHttpResult.getErrorMsg());
                }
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

    @Override
    public int getIndexByLanguage(String name, boolean isDefault) {
        if (isDefault && getSupportLanguage() == null) {
            return 0;
        }
        LanguageVO languageVO = new LanguageVO(name, 0, "");
        // indexOf depends on LanguageVO.equals matching a probe that is built from the name alone;
        // with isDefault false an absent name returns -1.
        int index = getSupportLanguage().indexOf(languageVO);
        if (isDefault && index == -1) {
            index = 0;
        }
        return index;
    }

    @Override
    public void close() {
        mOcrClient = null;
    }

    @Override
    public String getOcrName() {
        return mContext.getString(R.string.ocr_type_baidu);
    }

    @Override
    public LanguageVO getLanguageVo(String languageName) {
        int index = getIndexByLanguage(languageName, true);
        // Because isDefault is true the index is never -1, so get does not throw for an unknown
        // name.
        return getSupportLanguage().get(index);
    }

    @Override
    public int getFlag() {
        // 10 is the flag that OcrFactory maps back to this class.
        return OcrConstant.OCR_BAIDU_USER;
    }
}
