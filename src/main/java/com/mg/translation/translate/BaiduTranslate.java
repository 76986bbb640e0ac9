/*
 * Translates text through a remote translation service and, for OCR input, maps the returned
 * segments back onto the OcrResultVO entries before reporting to a TranslateListener.
 * createBaseReq resolves language codes from the built-in list, picks an app id and key at random
 * from one of two TranslateUtils lists chosen by the stored "vipState" preference, and signs the
 * request with an MD5 of appid, text, salt and key. Both translate overloads observe the LiveData
 * that TranslateRepository returns for the request. On a null response, null data or a non-zero
 * error code they hand off to errorDealGoogle or errorListDealGoogle. Those methods read the
 * mUserVip, mRetry and isGoogleFrom flags and respond by failing, by creating a fresh instance
 * with a flag set, or by switching to another TranslateControl. mIsNeedVip is written by each
 * createBaseReq call and read later inside the observers.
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
import com.mg.translation.http.req.BaiduTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateHttpResult;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaiduAppVO;
import com.mg.translation.translate.vo.TransResultBean;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.MD5Utils;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The fallback methods below ask TranslateUtils.getCanTranslateType for a control with the value
 * 1, which is the same value getTranslateType returns here.
 */
public class BaiduTranslate extends BaseTranslateControl {

    /**
     * Used to read the "vipState" preference, load string resources, check the network, and build
     * the fresh instances used for retries.
     */
    private final Context mContext;
    /**
     * Both credentials are overwritten on every createBaseReq call before the request is signed,
     * so these initial values never reach a request.
     */
    private String mAppId = "YOUR_BAIDU_APP_ID";
    private String mAppSecret = "YOUR_BAIDU_APP_SECRET";

    /**
     * Created once per instance; each translate call gets a new LiveData from it and observes
     * that.
     */
    private TranslateRepository mTranslateRepository;
    /**
     * Stays null until getSupportLanguage first calls initLanguage.
     */
    private List<LanguageVO> mDestLanguageList;
    /**
     * Set from the target LanguageVO's isVip flag in createBaseReq, and passed as the last
     * onSuccess argument. When the target code is not found, it keeps the value from the previous
     * request.
     */
    private boolean mIsNeedVip;
    /**
     * Set only through userBaiduVip. It forces the fixed VIP credentials in createBaseReq, and it
     * makes both error handlers fail at once, which ends the fallback chain.
     */
    private boolean mUserVip;
    /**
     * When set, the first failure goes straight to a VIP instance and skips the retry and
     * other-control steps.
     */
    private boolean isGoogleFrom;


    public BaiduTranslate(Context context) {
        mContext = context;
        mTranslateRepository = new TranslateRepository();
    }

    public boolean isGoogleFrom() {
        return isGoogleFrom;
    }

    public void setGoogleFrom(boolean googleFrom) {
        isGoogleFrom = googleFrom;
    }

    public boolean isUserVip() {
        return mUserVip;
    }

    public void setUserVip(boolean userVip) {
        this.mUserVip = userVip;
    }

    /**
     * Set by userBaiduRetry. A failing instance with this flag checks the network and then tries
     * another TranslateControl before falling back to a VIP instance.
     */
    private boolean mRetry;

    public boolean isRetry() {
        return mRetry;
    }

    public void setRetry(boolean mRetry) {
        this.mRetry = mRetry;
    }


    @Override
    public synchronized void translate(final Bitmap bitmap, final String from, final String to,
                                       final List<OcrResultVO> list, final int width, final int top, final TranslateListener translateListener) {
        // The OCR texts are joined with newlines into one query. The count check below expects one
        // result per entry when the service keeps those line breaks.
        String content = TranslateUtils.getSourceText(list, "\n");

        LogManager.e("===content=:" + content);
        // Every call registers a new observer on the LiveData for this request, so results are
        // delivered asynchronously through onChanged.
        mTranslateRepository.baiduTranslate(createBaseReq(content, from, to))
                .observeForever(new Observer<BaiduTranslateHttpResult<List<TransResultBean>>>() {
                    @Override
                    public void onChanged(BaiduTranslateHttpResult<List<TransResultBean>> re) {
                        // Without a listener the response is dropped, and no fallback runs either.
                        if (translateListener == null) {
                            return;
                        }
                        // A result counts as usable only if data is present and the error code is
                        // 0. Anything else skips all mapping and reaches errorListDealGoogle at
                        // the end.
                        if (re != null && re.getData() != null && re.getErrorCode() == 0) {
                            int rcount = re.getData().size();
                            int resultListCount = list.size();
                            // Fast path: the result count matches the OCR entry count, so
                            // translations are assigned by position. With 3 entries and results A,
                            // B, C, entry 0 gets A, entry 1 gets B and entry 2 gets C.
                            if (rcount == resultListCount) {
                                for (int i = 0; i < rcount; i++) {
                                    list.get(i).setDestStr(re.getData().get(i).getDst());
                                }
                                translateListener.onSuccess(list, null, 0, bitmap, width, top, mIsNeedVip);
                                return;
                            }

                            // Records whether any OCR entry received a translation through the
                            // matching steps below. It decides between reporting success and
                            // trying the single-result and containment strategies.
                            boolean isFind = false;

                            List<OcrResultVO> textList = new ArrayList<>();

                            // The counts differ. Each result's trimmed source is wrapped in a
                            // probe OcrResultVO and looked up with List.indexOf, so a hit depends
                            // on how OcrResultVO defines equals. Results with no equal entry are
                            // kept in textList as unassigned fragments.
                            for (int i = 0; i < rcount; i++) {
                                OcrResultVO textVO = new OcrResultVO();
                                TransResultBean transResultBean = re.getData().get(i);
                                String src = transResultBean.getSrc().trim();

                                textVO.setSourceStr(src);
                                int pos = list.indexOf(textVO);
                                String dst = transResultBean.getDst().trim();

                                if (pos != -1) {
                                    isFind = true;
                                    list.get(pos).setDestStr(dst);
                                } else {
                                    textVO.setDestStr(dst);
                                    textList.add(textVO);
                                }
                            }


                            /***百度拆分需要特殊处理下***/
                            for (OcrResultVO textVO : list) {
                                // For each OCR entry still without a translation, every unassigned
                                // fragment whose source appears inside the entry's trimmed source
                                // is collected, ignoring case. Example: entry "Hello world. Bye"
                                // with fragments "Hello world."→"A" and "Bye"→"B" becomes "AB",
                                // concatenated in fragment order with no separator.
                                if (!TextUtils.isEmpty(textVO.getDestStr())) {
                                    continue;
                                }
                                String sourceStr = textVO.getSourceStr();
                                sourceStr = sourceStr.trim();
                                if (TextUtils.isEmpty(sourceStr)) {
                                    continue;
                                }
                                // With no fragments left there is nothing to merge, so the entry
                                // keeps its empty translation.
                                if (textList.size() == 0) {
                                    continue;
                                }
                                StringBuffer sbf = new StringBuffer();
                                int count = textList.size();
                                for (int i = 0; i < count; i++) {
                                    OcrResultVO vo = textList.get(i);
                                    // Fragments already consumed by an earlier entry have an empty
                                    // dest and are skipped here.
                                    if (TextUtils.isEmpty(vo.getDestStr()) || TextUtils.isEmpty(vo.getSourceStr())) {
                                        continue;
                                    }

                                    String temp = sourceStr.toLowerCase();
                                    String temp1 = vo.getSourceStr().toLowerCase();
                                    if (temp.contains(temp1)) {
                                        sbf.append(vo.getDestStr().trim());
                                        // Clearing the fragment's dest consumes it, so the same
                                        // fragment cannot be appended to a second entry.
                                        vo.setDestStr("");
                                        isFind = true;
                                    }
                                }
                                String destStr = sbf.toString();
                                // An entry that matched no fragment still gets an empty string
                                // here, so it is treated as untranslated by later checks.
                                textVO.setDestStr(destStr);
                            }


                            // If either equality or containment matched anything, success is
                            // reported with the list as it stands. Entries that matched nothing
                            // keep an empty translation.
                            if (isFind) {
                                textList.clear();
                                translateListener.onSuccess(list, null, 0, bitmap, width, top, mIsNeedVip);
                                return;
                            }


                            // Nothing matched. A single result may carry all lines in one block,
                            // so both its translation and its source are split on newlines and
                            // compared line by line.
                            if (rcount == 1) {
                                String resultSt = re.getData().get(0).getDst();
                                String srcStr = re.getData().get(0).getSrc();
                                // An empty translation or source in the only result cannot be
                                // mapped, so the failure path runs instead.
                                if (TextUtils.isEmpty(resultSt) || TextUtils.isEmpty(srcStr)) {
                                    LogManager.e("=========翻译出现问题==:");
                                    errorListDealGoogle(bitmap,from, to, list, width, top, translateListener);
                                    return;
                                }
                                String[] transResultList = resultSt.split("\n");
                                String[] transResultList2 = srcStr.split("\n");
                                // If the translated lines match the OCR entry count, they are
                                // assigned by position. For example, 3 entries and "A\nB\nC" give
                                // A, B and C.
                                if (transResultList.length == list.size()) {
                                    for (int i = 0; i < transResultList.length; i++) {
                                        String dst = transResultList[i];
                                        list.get(i).setDestStr(dst.trim());
                                    }
                                } else if (transResultList.length != transResultList2.length) {//百度少了
                                    errorListDealGoogle(bitmap,from, to, list, width, top, translateListener);
                                    return;
                                } else {//百度换行了
                                    textList.clear();
                                    for (int i = 0; i < transResultList2.length; i++) {
                                        OcrResultVO textVO = new OcrResultVO();
                                        String src = transResultList2[i];
                                        src = src.trim();
                                        if (src != null) {
                                            if (src.endsWith("\n")) {
                                                src = BaseUtils.replaceLast(src);
                                            }
                                        }
                                        textVO.setSourceStr(src);

                                        String dst = transResultList[i].trim();
                                        // Each source/translation line pair is matched to an OCR
                                        // entry by equality. Pairs with no match become fragments
                                        // for the merge pass below.
                                        int pos = list.indexOf(textVO);
                                        if (pos != -1) {
                                            list.get(pos).setDestStr(dst);
                                        } else {
                                            textVO.setDestStr(dst);
                                            textList.add(textVO);
                                        }
                                    }

                                    /***百度拆分需要特殊处理下***/
                                    for (OcrResultVO sourceTextVO : list) {
                                        // A second merge pass, like the one above, with three
                                        // differences. The entry source is compared untrimmed,
                                        // fragment translations are joined with spaces instead of
                                        // concatenated, and isFind is not updated.
                                        if (!TextUtils.isEmpty(sourceTextVO.getDestStr())) {
                                            continue;
                                        }
                                        String sourceStr = sourceTextVO.getSourceStr();
                                        if (TextUtils.isEmpty(sourceStr)) {
                                            continue;
                                        }
                                        if (textList.size() == 0) {
                                            continue;
                                        }

                                        StringBuffer sbf = new StringBuffer();
                                        for (OcrResultVO resultVO : textList) {
                                            if (TextUtils.isEmpty(resultVO.getDestStr()) || TextUtils.isEmpty(resultVO.getSourceStr())) {
                                                LogManager.e("====null=======:");
                                                continue;
                                            }

                                            LogManager.e("===========:" + resultVO.getSourceStr().trim().toLowerCase());
                                            // Both sides are lowercased, and only the fragment
                                            // source is trimmed, before the containment test.
                                            if (sourceStr.toLowerCase().contains(resultVO.getSourceStr().trim().toLowerCase())) {
                                                sbf.append(resultVO.getDestStr() + " ");
                                                resultVO.setDestStr("");
                                            }
                                        }
                                        // Each appended piece ends with a space, so the trim drops
                                        // the trailing one. "A " + "B " becomes "A B".
                                        String destStr = sbf.toString().trim();
                                        sourceTextVO.setDestStr(destStr);
                                    }
                                }
                            } else {
                                // With several results and no equality match, each result's
                                // translation goes to the first untranslated OCR entry whose
                                // trimmed source contains the result's source. This test is
                                // case-sensitive. The break limits each result to one entry.
                                for (int i = 0; i < rcount; i++) {
                                    String src = re.getData().get(i).getSrc().trim();
                                    if (src != null) {
                                        if (src.endsWith("\n")) {
                                            src = BaseUtils.replaceLast(src);
                                        }
                                    }
                                    String dst = re.getData().get(i).getDst().trim();


                                    for (OcrResultVO textVO : list) {
                                        if (TextUtils.isEmpty(textVO.getDestStr()) && !TextUtils.isEmpty(textVO.getSourceStr())
                                                && textVO.getSourceStr().trim().contains(src)) {
                                            textVO.setDestStr(dst);
                                            isFind = true;
                                            break;
                                        }
                                    }
                                }

                                // If no result's source was found inside any entry, nothing could
                                // be mapped, and the failure path runs.
                                if (!isFind) {
                                    LogManager.e("=========翻译出现11111111baidu111111问题==:");
                                    errorListDealGoogle(bitmap,from, to, list, width, top, translateListener);
                                    return;
                                }
                            }

                            textList.clear();
                            // Both the single-result and the containment paths end here. This
                            // success call passes false as the last argument, where the other
                            // success calls pass mIsNeedVip.
                            translateListener.onSuccess(list, null, 0, bitmap, width, top, false);
                            return;
                        }
                        // Reached for a null response, null data or a non-zero error code.
                        errorListDealGoogle(bitmap,from, to, list, width, top, translateListener);
                    }
                });
    }


    /**
     * Plain-text variant: the translations are joined with newlines, with no trailing newline, and
     * passed as a single string.
     */
    @Override
    public void translate(String content, final String from, String to, final TranslateListener translateListener) {
        mTranslateRepository.baiduTranslate(createBaseReq(content, from, to))
                .observeForever(new Observer<BaiduTranslateHttpResult<List<TransResultBean>>>() {
                    @Override
                    public void onChanged(BaiduTranslateHttpResult<List<TransResultBean>> re) {
                        if (translateListener == null) {
                            return;
                        }
                        if (re != null && re.getData() != null && re.getErrorCode() == 0) {
                            StringBuffer sbf = new StringBuffer();
                            if (re.getData() != null) {
                                int size = re.getData().size();
                                for (int i = 0; i < size; i++) {
                                    // The separator is skipped after the last result. For
                                    // translations "A" and "B" the text is "A\nB", and the length
                                    // reported is 3.
                                    if (i == size - 1) {
                                        sbf.append(re.getData().get(i).getDst());
                                    } else {
                                        sbf.append(re.getData().get(i).getDst() + "\n");
                                    }

                                }
                            }
                            // The OCR-specific arguments are null or zero because no bitmap or
                            // entry list is involved.
                            translateListener.onSuccess(null, sbf.toString(), sbf.length(), null, 0, 0, mIsNeedVip);
                            return;
                        }
                        // The original content is passed on, so the fallback translator receives
                        // the same text.
                        errorDealGoogle(content, from, to, translateListener);
                    }
                });
    }

    /**
     * No resources are held between calls, so there is nothing to release.
     */
    @Override
    public void close() {

    }

    /**
     * Builds a signed request. It resolves both language codes, picks credentials (a random app
     * entry, or the VIP pair), and signs appid, text, salt and key.
     */
    @Override
    public BaseReq createBaseReq(String content, String from, String to) {
        BaiduTranslateReq req = new BaiduTranslateReq();
        LogManager.e("toCountry:" + to);
        // Both lookups go through the base class with false. The LanguageVO value is the code put
        // into the request, for example "zh" for the Chinese entry.
        LanguageVO toLanguage = getSelectLanguageVO(to, false);
        LanguageVO fromLanguage = getSelectLanguageVO(from, false);
        // An unknown source language falls back to "auto". An unknown target leaves an empty code
        // and does not touch mIsNeedVip.
        String fromLanguageStr = "auto";
        if (fromLanguage != null) {
            fromLanguageStr = fromLanguage.getValue();
        }
        String toLanguageStr = "";
        if (toLanguage != null) {
            toLanguageStr = toLanguage.getValue();
            mIsNeedVip = toLanguage.isVip();
        }

        List<BaiduAppVO> tempAppList = null;
        // The stored "vipState" preference chooses which of the two app lists to draw from. getNum
        // picks an index in that list at random.
        boolean baiduUserVip = PreferenceUtils.getInstance(mContext).getBoolean("vipState", false);
        if (baiduUserVip) {
            tempAppList = TranslateUtils.getGoogleVipAppList();
        } else {
            tempAppList = TranslateUtils.getGoogleAppList();
        }
        // For an empty list getNum returns 0, and get(0) then throws IndexOutOfBoundsException, so
        // each list needs at least one entry.
        int random = getNum(tempAppList.size());
        LogManager.e("============random====:" + fromLanguageStr + "\ttolanguage:" + toLanguageStr);

        BaiduAppVO appVO = tempAppList.get(random);
        mAppId = appVO.getAppid();
        mAppSecret = appVO.getAppkey();

        // A VIP-only target language, or an instance created by userBaiduVip, replaces the
        // randomly chosen pair with the fixed VIP credentials.
        if (mIsNeedVip || mUserVip) {
            mAppId = "YOUR_BAIDU_VIP_APP_ID";
            mAppSecret = "YOUR_BAIDU_VIP_APP_SECRET";
        }

        req.setAppid(mAppId);
        req.setFrom(fromLanguageStr);
        req.setTo(toLanguageStr);
        // The salt is the current time in milliseconds divided by 100000 and cast to int, so it
        // changes only every 100 seconds. For example, 1,234,567,890,000 ms gives 12,345,678.
        req.setSalt((int) (System.currentTimeMillis() / 100000L));
        req.setQ(content);
        // The signature input concatenates appid, raw content, salt and secret in that order. The
        // salt is read back from the request, so the signed value is the one that is sent.
        req.setSign(MD5Utils.getMD5Code(mAppId + content
                + req.getSalt() + mAppSecret));
        return req;
    }

    /**
     * Handles a failed plain-text request. The checks run in a fixed order: VIP instance,
     * isGoogleFrom instance, retry instance, then first failure. For a non-VIP user the chain runs
     * from this instance to a retry instance, then to another control or a VIP instance. The VIP
     * instance fails with an error message.
     */
    public void errorDealGoogle(String content, final String from, String to, final TranslateListener translateListener) {
        // A VIP instance is the end of the chain, so it reports the generic translation error and
        // stops.
        if (mUserVip) {
            translateListener.onFail(-1, mContext.getString(R.string.translate_error_str));
            return;
        }
        if (isGoogleFrom) {
            userBaiduVip().translate(content, from, to, translateListener);
            return;
        }

        // A retry instance reports a network error when offline. Otherwise it asks for another
        // available control for this language pair, and uses a VIP instance only when none is
        // returned.
        if (mRetry) {
            if (!BaseUtils.isNetworkConnected(mContext)) {
                translateListener.onFail(-1, mContext.getString(R.string.net_error_str));
                return;
            }
            //重试,去其他翻译
            TranslateControl control = TranslateUtils.getCanTranslateType(mContext, from, to, 1, false);
            if (control != null) {
                goOnWith(control).translate(content, from, to, translateListener);
                return;
            }

            userBaiduVip().translate(content, from, to, translateListener);
        } else {
            //如果普通用户 重试一次
            boolean baiduUserVip = PreferenceUtils.getInstance(mContext).getBoolean("vipState", false);
            if (baiduUserVip) {
                userBaiduVip().translate(content, from, to, translateListener);
            } else {
                userBaiduRetry().translate(content, from, to, translateListener);
            }
        }
    }

    /**
     * Same decision chain as errorDealGoogle, applied to the OCR request. The bitmap, list, width
     * and top are passed through unchanged, so the next translator refills the same entries.
     */
    public void errorListDealGoogle(Bitmap bitmap,final String from, String to, final List<OcrResultVO> list, int width, int top, final TranslateListener translateListener) {
        if (mUserVip) {
            translateListener.onFail(-1, mContext.getString(R.string.translate_error_str));
            return;
        }
        if (isGoogleFrom) {
            userBaiduVip().translate(bitmap,from, to, list, width, top, translateListener);
            return;
        }

        if (mRetry) {
            if (!BaseUtils.isNetworkConnected(mContext)) {
                translateListener.onFail(-1, mContext.getString(R.string.net_error_str));
                return;
            }
            //重试,去其他翻译
            TranslateControl control = TranslateUtils.getCanTranslateType(mContext, from, to, 1, false);
            if (control != null) {
                goOnWith(control).translate(bitmap,from, to, list, width, top, translateListener);
                return;
            }

            userBaiduVip().translate(bitmap,from, to, list, width, top, translateListener);
        } else {
            //如果普通用户 重试一次
            boolean googleUserVip = PreferenceUtils.getInstance(mContext).getBoolean("vipState", false);
            if (googleUserVip) {
                userBaiduVip().translate(bitmap,from, to, list, width, top, translateListener);
            } else {
                userBaiduRetry().translate(bitmap,from, to, list, width, top, translateListener);
            }
        }
    }

    /**
     * Returns a new instance with mUserVip set. Unlike userBaiduRetry, it is returned directly
     * rather than through goOnWith.
     */
    public TranslateControl userBaiduVip() {
        BaiduTranslate baiduTranslate = new BaiduTranslate(mContext);
        baiduTranslate.setUserVip(true);
        return baiduTranslate;
    }

    /**
     * Returns a new instance with mRetry set, wrapped by the base class's goOnWith, so a second
     * failure goes on to another control instead of another retry.
     */
    public TranslateControl userBaiduRetry() {
        BaiduTranslate baiduTranslate = new BaiduTranslate(mContext);
        baiduTranslate.setRetry(true);
        return goOnWith(baiduTranslate);
    }

    /**
     * Returns 0 when max is zero or negative, otherwise a uniform value from 0 to max-1. For
     * example, max 5 gives one of 0 to 4.
     */
    public static int getNum(int max) {
        int num = 0;
        if (max > 0) {
            num = new Random().nextInt(max);//获取0到max-1范围内的一个随机数
        }
        return num;
    }


    /**
     * The same value 1 is passed to getCanTranslateType by the fallback methods above.
     */
    @Override
    public int getTranslateType() {
        return 1;
    }

    /**
     * The list is built on first use and then reused for every later call on this instance.
     */
    @Override
    public List<LanguageVO> getSupportLanguage() {
        if (mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }

    /**
     * Looks up a language by building a probe LanguageVO from the name alone, so the result
     * depends on LanguageVO equality. An unknown source language maps to index 0, the Chinese
     * entry. An unknown target language returns -1.
     */
    @Override
    public int getIndexByLanguage(String language, boolean fromLanguage) {
        int index = 0;
        if (fromLanguage) {
            List<LanguageVO> list = getSupportLanguage();
            if (list == null) {
                return 0;
            }
        }
        LanguageVO tempLanguage = new LanguageVO(language,0,"");
        index = getSupportLanguage().indexOf(tempLanguage);
        if (fromLanguage && index == -1) {
            index = 0;
        }
        return index;
    }

    @Override
    public String getTranslateTypeName() {
        return mContext.getString(R.string.tranlsate_type_baidu);
    }


    /**
     * Each entry holds a name key, a display string resource and the code that createBaseReq
     * sends. Order matters because getIndexByLanguage returns positions and uses index 0 as the
     * source default.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
        // These first 25 entries use the constructor without a VIP flag, and are the targets that
        // leave mIsNeedVip unset.
        mDestLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
        mDestLanguageList.add(new LanguageVO("English", R.string.language_English, "en"));
        mDestLanguageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "jp"));
        mDestLanguageList.add(new LanguageVO("French", R.string.language_French, "fra"));
        mDestLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "spa"));
        mDestLanguageList.add(new LanguageVO("Korean", R.string.language_Korean, "kor"));
        mDestLanguageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        mDestLanguageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
        mDestLanguageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
        mDestLanguageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        mDestLanguageList.add(new LanguageVO("German", R.string.language_German, "de"));
        mDestLanguageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
        mDestLanguageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
        mDestLanguageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        mDestLanguageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ara"));
        mDestLanguageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bul"));
        mDestLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "est"));
        mDestLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "dan"));
        mDestLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fin"));
        mDestLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        mDestLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "rom"));
        mDestLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "slo"));
        mDestLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "swe"));
        mDestLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        mDestLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vie"));

        // From here on every entry is created with true. Choosing one as the target sets
        // mIsNeedVip, which switches createBaseReq to the VIP credentials.
        mDestLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "alb", true));
        mDestLanguageList.add(new LanguageVO("Aragorn", R.string.language_Aragorn, "arg", true));
        mDestLanguageList.add(new LanguageVO("Aymara", R.string.language_Aymara, "aym", true));
        mDestLanguageList.add(new LanguageVO("Ossetian", R.string.language_Ossetian, "oss", true));
        mDestLanguageList.add(new LanguageVO("Oriya", R.string.language_Oriya, "ori", true));
        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "gle", true));
        mDestLanguageList.add(new LanguageVO("Algerian_Arabic", R.string.language_Algerian_Arabic, "arq", true));
        mDestLanguageList.add(new LanguageVO("Amharic", R.string.language_Amharic, "amh", true));
        mDestLanguageList.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "aze", true));
        mDestLanguageList.add(new LanguageVO("Oromo", R.string.language_Oromo, "orm", true));
        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "per", true));
        mDestLanguageList.add(new LanguageVO("Occitan", R.string.language_Occitan, "oci", true));
        mDestLanguageList.add(new LanguageVO("Akan", R.string.language_Akan, "aka", true));
        mDestLanguageList.add(new LanguageVO("Assamese", R.string.language_Assamese, "asm", true));
        mDestLanguageList.add(new LanguageVO("Bashkir", R.string.language_Bashkir, "bak", true));
        mDestLanguageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "bel", true));
        mDestLanguageList.add(new LanguageVO("Bumba", R.string.language_Bumba, "bem", true));
        mDestLanguageList.add(new LanguageVO("Baluchi", R.string.language_Baluchi, "bal", true));
        mDestLanguageList.add(new LanguageVO("Bhojpur", R.string.language_Bhojpur, "bho", true));
        mDestLanguageList.add(new LanguageVO("Berber", R.string.language_Berber, "ber", true));
        mDestLanguageList.add(new LanguageVO("Northern Sami", R.string.language_Northern_Sami, "sme", true));
        mDestLanguageList.add(new LanguageVO("Biling", R.string.language_Biling, "bli", true));
        mDestLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "ice", true));
        mDestLanguageList.add(new LanguageVO("Breton", R.string.language_Breton, "bre", true));
        mDestLanguageList.add(new LanguageVO("Pampanga", R.string.language_Pampanga, "pam", true));
        mDestLanguageList.add(new LanguageVO("Northern Sotho", R.string.language_Northern_Sotho, "ped", true));
        mDestLanguageList.add(new LanguageVO("Bislama", R.string.language_Bislama, "bis", true));
        mDestLanguageList.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bos", true));
        mDestLanguageList.add(new LanguageVO("Chuvash", R.string.language_Chuvash, "chv", true));
        mDestLanguageList.add(new LanguageVO("Tsunga", R.string.language_Tsunga, "tso", true));
        mDestLanguageList.add(new LanguageVO("Shan", R.string.language_Shan, "sha", true));
        mDestLanguageList.add(new LanguageVO("Low German", R.string.language_Low_German, "log", true));
        mDestLanguageList.add(new LanguageVO("Teton", R.string.language_Teton, "tet", true));
        mDestLanguageList.add(new LanguageVO("Tatar", R.string.language_Tatar, "tat", true));
        mDestLanguageList.add(new LanguageVO("Dhivehi", R.string.language_Dhivehi, "div", true));
        mDestLanguageList.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "san", true));
        mDestLanguageList.add(new LanguageVO("Faroese", R.string.language_Faroese, "fao", true));
        mDestLanguageList.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil", true));
        mDestLanguageList.add(new LanguageVO("Friuli", R.string.language_Friuli, "fri", true));
        mDestLanguageList.add(new LanguageVO("Fulani", R.string.language_Fulani, "ful", true));
        mDestLanguageList.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gla", true));
        mDestLanguageList.add(new LanguageVO("Khmer", R.string.language_Khmer, "hkm", true));
        mDestLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "guj", true));
        mDestLanguageList.add(new LanguageVO("Guarani", R.string.language_Guarani, "grn", true));
        mDestLanguageList.add(new LanguageVO("Congo", R.string.language_Congo, "kon", true));
        mDestLanguageList.add(new LanguageVO("Greenlandic", R.string.language_Greenlandic, "kal", true));
        mDestLanguageList.add(new LanguageVO("Ancient Greek", R.string.language_Ancient_Greek, "gra", true));
        mDestLanguageList.add(new LanguageVO("Highland Sorbian", R.string.language_Highland_Sorbian, "ups", true));
        mDestLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "geo", true));
        mDestLanguageList.add(new LanguageVO("Hakachin", R.string.language_Hakachin, "hak", true));
        mDestLanguageList.add(new LanguageVO("Hausa", R.string.language_Hausa, "hau", true));
        mDestLanguageList.add(new LanguageVO("Montenegrin", R.string.language_Montenegrin, "mot", true));
        mDestLanguageList.add(new LanguageVO("Hupa", R.string.language_Hupa, "hup", true));
        mDestLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht", true));
        mDestLanguageList.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "kir", true));
        mDestLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "cat", true));
        mDestLanguageList.add(new LanguageVO("Galician", R.string.language_Galician, "glg", true));
        mDestLanguageList.add(new LanguageVO("Kabyle", R.string.language_Kabyle, "kab", true));
        mDestLanguageList.add(new LanguageVO("Kashubian", R.string.language_Kashubian, "kah", true));
        mDestLanguageList.add(new LanguageVO("Corsican", R.string.language_Corsican, "cos", true));
        mDestLanguageList.add(new LanguageVO("Klingon", R.string.language_Klingon, "kli", true));
        mDestLanguageList.add(new LanguageVO("Kashmiri", R.string.language_Kashmiri, "kas", true));
        mDestLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kan", true));
        mDestLanguageList.add(new LanguageVO("Cornish", R.string.language_Cornish, "cor", true));
        mDestLanguageList.add(new LanguageVO("Creek", R.string.language_Creek, "cre", true));
        mDestLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hrv", true));
        mDestLanguageList.add(new LanguageVO("Konkani", R.string.language_Konkani, "kok", true));
        mDestLanguageList.add(new LanguageVO("Kanuri", R.string.language_Kanuri, "kau", true));
        mDestLanguageList.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xho", true));
        mDestLanguageList.add(new LanguageVO("Quechua", R.string.language_Quechua, "que", true));
        mDestLanguageList.add(new LanguageVO("Latin", R.string.language_Latin, "lat", true));
        mDestLanguageList.add(new LanguageVO("Latjalai", R.string.language_Latjalai, "lag", true));
        mDestLanguageList.add(new LanguageVO("Lingala", R.string.language_Lingala, "lin", true));
        mDestLanguageList.add(new LanguageVO("Rusynian", R.string.language_Rusynian, "ruy", true));
        mDestLanguageList.add(new LanguageVO("Romansh", R.string.language_Romansh, "roh", true));
        mDestLanguageList.add(new LanguageVO("Lao", R.string.language_Lao, "lao", true));
        mDestLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lav", true));
        mDestLanguageList.add(new LanguageVO("Luganda", R.string.language_Luganda, "lug", true));
        mDestLanguageList.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "kin", true));
        mDestLanguageList.add(new LanguageVO("Romani", R.string.language_Romani, "ro", true));
        mDestLanguageList.add(new LanguageVO("Limburgish", R.string.language_Limburgish, "lim", true));
        mDestLanguageList.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "ltz", true));
        mDestLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lit", true));
        mDestLanguageList.add(new LanguageVO("Logical language", R.string.language_Logical_language, "loj", true));
        mDestLanguageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mar", true));
        mDestLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mac", true));
        mDestLanguageList.add(new LanguageVO("Manks", R.string.language_Manks, "glv", true));
        mDestLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "ben", true));
        mDestLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "nor", true));
        mDestLanguageList.add(new LanguageVO("Pashto", R.string.language_Pashto, "pus", true));
        mDestLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "may", true));
        mDestLanguageList.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg", true));
        mDestLanguageList.add(new LanguageVO("Marshallese", R.string.language_Marshallese, "mah", true));
        mDestLanguageList.add(new LanguageVO("Mauritian Creole", R.string.language_Mauritian_Creole, "mau", true));
        mDestLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mlt", true));
        mDestLanguageList.add(new LanguageVO("Burmese", R.string.language_Burmese, "bur", true));
        mDestLanguageList.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "mal", true));
        mDestLanguageList.add(new LanguageVO("Maitili", R.string.language_Maitili, "mai", true));
        mDestLanguageList.add(new LanguageVO("Maori", R.string.language_Maori, "mao", true));
        mDestLanguageList.add(new LanguageVO("Neapolitan", R.string.language_Neapolitan, "nea", true));
        mDestLanguageList.add(new LanguageVO("South Sotho", R.string.language_South_Sotho, "sot", true));
        mDestLanguageList.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pan", true));
        mDestLanguageList.add(new LanguageVO("South Ndebele", R.string.language_Kashubian, "nbl", true));
        mDestLanguageList.add(new LanguageVO("Nepali", R.string.language_Nepali, "nep", true));
        mDestLanguageList.add(new LanguageVO("Papiamento", R.string.language_Papiamento, "pap", true));
        mDestLanguageList.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "nya", true));
        mDestLanguageList.add(new LanguageVO("Twi", R.string.language_Twi, "twi", true));
        mDestLanguageList.add(new LanguageVO("Cherokee", R.string.language_Cherokee, "chr", true));
        mDestLanguageList.add(new LanguageVO("Sardinian", R.string.language_Sardinian, "srd", true));
        mDestLanguageList.add(new LanguageVO("Serbian", R.string.language_Serbian, "srp", true));
        mDestLanguageList.add(new LanguageVO("Somali", R.string.language_Somali, "som", true));
        mDestLanguageList.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm", true));
        mDestLanguageList.add(new LanguageVO("Songhai", R.string.language_Songhai, "sol", true));
        mDestLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "swa", true));
        mDestLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", true));
        mDestLanguageList.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tgl", true));
        mDestLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "tel", true));
        mDestLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "tam", true));
        mDestLanguageList.add(new LanguageVO("Tunisian Arabic", R.string.language_Tunisian_Arabic, "tua", true));
        mDestLanguageList.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "sin", true));
        mDestLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", true));
        mDestLanguageList.add(new LanguageVO("Tajik", R.string.language_Tajik, "tgk", true));
        mDestLanguageList.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "tir", true));
        mDestLanguageList.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tuk", true));
        mDestLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "ukr", true));
        mDestLanguageList.add(new LanguageVO("Venda", R.string.language_Venda, "ven", true));
        mDestLanguageList.add(new LanguageVO("Walloon", R.string.language_Walloon, "wln", true));
        mDestLanguageList.add(new LanguageVO("Wolof", R.string.language_Wolof, "wol", true));
        mDestLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "heb", true));
        mDestLanguageList.add(new LanguageVO("West Frisian", R.string.language_West_Frisian, "fry", true));
        mDestLanguageList.add(new LanguageVO("Lower Sorbian", R.string.language_Lower_Sorbian, "los", true));
        mDestLanguageList.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb", true));
        mDestLanguageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "wel", true));
        mDestLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "urd", true));
        mDestLanguageList.add(new LanguageVO("Silesian", R.string.language_Silesian, "sil", true));
        mDestLanguageList.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw", true));
        mDestLanguageList.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "snd", true));
        mDestLanguageList.add(new LanguageVO("Syriac", R.string.language_Syriac, "syr", true));
        mDestLanguageList.add(new LanguageVO("Hiliganun", R.string.language_Hiliganun, "hil", true));
        mDestLanguageList.add(new LanguageVO("Shona", R.string.language_Shona, "sna", true));
        mDestLanguageList.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "sun", true));
        mDestLanguageList.add(new LanguageVO("Inter", R.string.language_Inter, "ina", true));
        mDestLanguageList.add(new LanguageVO("Igbo", R.string.language_Igbo, "ibo", true));
        mDestLanguageList.add(new LanguageVO("Armenian", R.string.language_Armenian, "arm", true));
        mDestLanguageList.add(new LanguageVO("Iranian", R.string.language_Iranian, "ir", true));
        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", true));
        mDestLanguageList.add(new LanguageVO("Aceh", R.string.language_Aceh, "ach", true));
        mDestLanguageList.add(new LanguageVO("Ido", R.string.language_Ido, "ido", true));
        mDestLanguageList.add(new LanguageVO("Inuktitut", R.string.language_Inuktitut, "iku", true));
        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", true));
        mDestLanguageList.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yid", true));
        mDestLanguageList.add(new LanguageVO("Ingush", R.string.language_Ingush, "ing", true));
        mDestLanguageList.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yor", true));
        mDestLanguageList.add(new LanguageVO("Zulu", R.string.language_Zulu, "zul", true));
        mDestLanguageList.add(new LanguageVO("Zazaqi", R.string.language_Zazaqi, "zaz", true));

        // These last two entries are also flagged true, so they need the VIP credentials as
        // targets, like the block above.
        mDestLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jav", true));
        mDestLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht", true));
    }
}
