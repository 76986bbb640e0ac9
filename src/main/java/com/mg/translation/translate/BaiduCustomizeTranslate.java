/*
 * Sends OCR-recognised text lines, or a typed string, to a remote translation service using a
 * user-supplied app id and secret, and maps the returned segments back onto the lines. Before each
 * request the credentials are reloaded from preferences as JSON, and without them the listener
 * gets onFail(-1, ...). createBaseReq builds the signed request, the repository call returns an
 * observable result, and an observer registered with observeForever handles each emitted value.
 * For the OCR path the lines are joined with newlines, and because the segments that come back may
 * not line up with the lines, the observer tries several matching strategies in turn before
 * calling onSuccess with the same OCR list, now holding translations.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.base.GsonUtil;
import com.mg.base.PreferenceUtils;
import com.mg.base.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.http.req.BaiduTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateHttpResult;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaiduCustomizeVO;
import com.mg.translation.translate.vo.TransResultBean;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.MD5Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A translation channel that plugs into BaseTranslateControl. Its state is the context, the
 * repository, the last loaded credentials and a lazily built language list, so a reused instance
 * keeps its credentials and language list across calls.
 */
public class BaiduCustomizeTranslate extends BaseTranslateControl {

    /**
     * Used to read preferences and string resources, and held for the object's lifetime.
     */
    private final Context mContext;
    /**
     * Issues the translation request. It is created once in the constructor and reused for every
     * call.
     */
    private TranslateRepository mTranslateRepository;
    /**
     * Credentials parsed from preferences. The field stays null until a non-empty JSON string has
     * been stored, and createBaseReq dereferences it, so it must be checked after
     * initCustomizeChannel and before a request is built.
     */
    private BaiduCustomizeVO mBaiduCustomizeVO;
    //对于语言的支持记录
    private List<LanguageVO> mDestLanguageList;

    /**
     * Only stores the context and creates the repository. Credentials and languages are loaded
     * later, on first use.
     */
    public BaiduCustomizeTranslate(Context context) {
        mContext = context;
        mTranslateRepository = new TranslateRepository();
    }

    /**
     * Reloads credentials from preferences under key BAIDU_CUSTOMIZE_KEY each time it is called,
     * so a value saved elsewhere takes effect on the next translation.
     */
    public void initCustomizeChannel() {
        String baiduJson = PreferenceUtils.getInstance(mContext).getString("BAIDU_CUSTOMIZE_KEY", null);
        // An empty or missing string leaves the field unchanged rather than clearing it, so
        // credentials loaded earlier stay in use if the stored value is later removed.
        if (!TextUtils.isEmpty(baiduJson)) {
            mBaiduCustomizeVO = GsonUtil.convert(baiduJson, BaiduCustomizeVO.class);
        }
    }

    /**
     * Translates OCR lines and writes each translation into the matching OcrResultVO through
     * setDestStr. It then hands that same list to onSuccess, together with the unchanged bitmap, x
     * and y, and a character count of the translated text. The lock covers only building and
     * sending the request and registering the observer; onChanged runs later, outside it.
     */
    @Override
    public void translate(final Bitmap bitmap, String sourceLanguage, String destLanguage, final List<OcrResultVO> ocrResultVOList, final int x, final int y, final TranslateListener listener) {
        // synchronized 同步，放在不同线程，获取的对象是同一对象
        synchronized (this) {
            // Appends a newline after every line, e.g. [Hello, World] becomes Hello\nWorld\n. The
            // returned segments are matched back against these lines further down.
            String sourceStr = getSourceText(ocrResultVOList);
            // Credentials are refreshed before the null check so that a configuration saved just
            // now is seen.
            initCustomizeChannel();
            // Without credentials no request is made, because createBaseReq would otherwise
            // dereference the null field.
            if (mBaiduCustomizeVO == null) {
                listener.onFail(-1, mContext.getString(R.string.customize_channel_null));
                return;
            }

            // Each emitted result runs onChanged. The observer is registered with observeForever,
            // so it is not tied to a lifecycle owner.
            mTranslateRepository.baiduTranslate(createBaseReq(sourceStr, sourceLanguage, destLanguage)).observeForever(new Observer<BaiduTranslateHttpResult<List<TransResultBean>>>() {
                @Override
                public void onChanged(BaiduTranslateHttpResult<List<TransResultBean>> bean) {
                    // With no listener there is nowhere to report, so the result is dropped.
                    if (listener == null) {
                        return;
                    }
                    // A non-zero error code takes priority over any data and is passed on with the
                    // service's message. A null result or null data falls through to onFail(-2,
                    // empty) at the end.
                    if (bean != null && bean.getErrorCode() != 0) {
                        listener.onFail(bean.getErrorCode(), bean.getErrorMsg());
                    } else if (bean != null && bean.getData() != null) {
                        // isSuccess records whether at least one OCR line received a translation
                        // through a direct or substring match. It decides whether the result of
                        // the stitching pass is reported early.
                        boolean isSuccess = false;
                        // count is the total length of translated text reported to onSuccess. Some
                        // branches below reset it and compute it again.
                        int count = 0;
                        int totalSize = bean.getData().size();
                        // Equal sizes are taken as a one-to-one answer: segment m goes to line m
                        // by position, without comparing source text. For example, 3 lines and 3
                        // segments of lengths 4, 5 and 6 give a count of 15.
                        if (ocrResultVOList.size() == totalSize) {  //正常翻译，两个数据是一致的
                            for (int m = 0; m < totalSize; m++) {
                                OcrResultVO ocrResultVO = ocrResultVOList.get(m);
                                String destStr = bean.getData().get(m).getDst().toString();
                                count += destStr == null ? 0 : destStr.length();
                                ocrResultVO.setDestStr(destStr);
                                isSuccess = true;
                            }
                            listener.onSuccess(ocrResultVOList, null, count, bitmap, x, y, false);
                            return;
                        } else {
                            // The sizes differ, e.g. the service merged lines. Segments that match
                            // no line exactly are collected here as source/translation pairs for
                            // the substring stitching pass.
                            List<OcrResultVO> tempList = new ArrayList<>();
                            //因为输入有换行，所以翻译输出后，会比输入数据少，所以进行拼装
                            for (int m = 0; m < totalSize; m++) {
                                // A probe carrying only the segment's source text. It is used with
                                // indexOf, which relies on OcrResultVO.equals to find a line with
                                // that source.
                                OcrResultVO temp = new OcrResultVO();
                                temp.setSourceStr(bean.getData().get(m).getSrc().toString());
                                int index = ocrResultVOList.indexOf(temp);
                                String destStr = bean.getData().get(m).getDst().toString();
                                count += destStr == null ? 0 : destStr.length();
                                // An exact match gets the translation directly. Otherwise the
                                // probe, now holding the translation as well, waits in tempList.
                                if (index != -1) {
                                    ocrResultVOList.get(index).setDestStr(destStr);
                                    isSuccess = true;
                                } else {
                                    temp.setDestStr(destStr);
                                    tempList.add(temp);
                                }
                            }

                            //多行翻译，由于服务端翻译时可能会出现几条翻译成一个翻译。因此需要在此加入拼接功能
                            for (OcrResultVO vo : ocrResultVOList) { //遍历所有
                                // Lines already translated by the exact-match pass are skipped.
                                if (!TextUtils.isEmpty(vo.getDestStr())) {
                                    continue;
                                }
                                // The line's source is trimmed before comparison, so spaces around
                                // the OCR text don't block a match.
                                String key2 = vo.getSourceStr().trim();
                                // Blank lines, and an empty tempList, leave the line untouched.
                                if (TextUtils.isEmpty(key2) || tempList.size() == 0) {
                                    continue;
                                }
                                int sizeo = tempList.size();
                                StringBuffer buffer = new StringBuffer();
                                for (int j = 0; j < sizeo; j++) {
                                    OcrResultVO tempo = tempList.get(j);
                                    // Entries whose translation was already used by an earlier
                                    // line have been set to an empty string, so this skip lets
                                    // each leftover segment be used at most once.
                                    if (TextUtils.isEmpty(tempo.getDestStr()) ||
                                            TextUtils.isEmpty(tempo.getSourceStr())) {
                                        continue;
                                    }
                                    // Matching is case-insensitive containment: a segment counts
                                    // for this line when its source appears inside the line's
                                    // text. For example, the line Good Morning Friends matches
                                    // leftover segments good morning and friends, and their
                                    // trimmed translations are appended in tempList order with no
                                    // separator.
                                    String key1 = tempo.getSourceStr().toLowerCase();
                                    String key3 = key2.toLowerCase();
                                    if (key3.contains(key1)) {
                                        buffer.append(tempo.getDestStr().trim());
                                        // Marks the segment as used so that a later line with
                                        // overlapping text can't take it again.
                                        tempo.setDestStr("");
                                        isSuccess = true;
                                    }
                                } //end sizeo
                                // Set even when nothing matched. The empty string still counts as
                                // untranslated for the later TextUtils.isEmpty checks.
                                vo.setDestStr(buffer.toString());
                            } //end for

                            // One matched line is enough to report now. Lines still without a
                            // translation are passed on as they are.
                            if (isSuccess) {
                                tempList.clear();
                                listener.onSuccess(ocrResultVOList, null, count, bitmap, x, y, false);
                                return;
                            }

                            // Nothing matched by source text. With a single returned segment, many
                            // lines may have been folded into one block, so its newline-separated
                            // parts are tried against the lines.
                            if (totalSize == 1) { //如果只有1个就不正常了
                                //解析下数据
                                String destStr = bean.getData().get(0).getDst().toString();
                                String sourcStr = bean.getData().get(0).getSrc().toString();
                                if (!TextUtils.isEmpty(destStr) && !TextUtils.isEmpty(destStr)) {
                                    // Both texts are split on newline. String.split drops trailing
                                    // empty strings, so the trailing newline added by
                                    // getSourceText adds no extra part.
                                    String[] destSplitStr = destStr.split("\n"); //如果100条翻译成了一条，因为回车重新拼接
                                    String[] sourceSplitStr = sourcStr.split("\n");
                                    // When the number of parts equals the number of lines, parts
                                    // are assigned by position, e.g. 3 lines and a block A\nB\nC
                                    // give A, B and C. count keeps the whole segment's length,
                                    // newlines included, from the earlier loop.
                                    if (destSplitStr.length == ocrResultVOList.size()) {
                                        isSuccess = true;
                                        for (int m = 0; m < destSplitStr.length; m++) {
                                            OcrResultVO ocrResultVO = ocrResultVOList.get(m);
                                            ocrResultVO.setDestStr(destSplitStr[m].trim());
                                        }
                                    } else if (destSplitStr.length == sourceSplitStr.length) {
                                        // Here the parts pair up with the source parts instead, so
                                        // each source part is matched to a line the same way the
                                        // segments were above.
                                        isSuccess = true;
                                        tempList.clear();
                                        // count is rebuilt from the trimmed parts, so the
                                        // separating newlines and surrounding spaces are not
                                        // counted.
                                        count = 0;
                                        for (int m = 0; m < sourceSplitStr.length; m++) {
                                            OcrResultVO ocrResultVO = new OcrResultVO();
                                            // Each trimmed source part becomes a probe for indexOf
                                            // against the OCR lines.
                                            String key2 = sourceSplitStr[m].trim();
                                            if (key2 != null && key2.endsWith("\n")) {
                                                key2 = BaseUtils.replaceLast(key2);
                                            }
                                            ocrResultVO.setSourceStr(key2);
                                            String destStrS = destSplitStr[m].trim();
                                            count += destStrS == null ? 0 : destStrS.length();
                                            // Exact match by source, as in the first pass.
                                            // Unmatched parts go to tempList with their
                                            // translation.
                                            int index = ocrResultVOList.indexOf(ocrResultVO);
                                            if (index != -1) {
                                                ocrResultVOList.get(index).setDestStr(destStrS);
                                            } else {
                                                ocrResultVO.setDestStr(destStrS);
                                                tempList.add(ocrResultVO);
                                            }
                                        }

                                        //多行翻译，由于服务端翻译时可能会出现几条翻译成一个翻译。因此需要在此加入拼接功能
                                        for (OcrResultVO vo : ocrResultVOList) { //遍历所有
                                            // A second stitching pass over the parts. Unlike the
                                            // first pass it does not trim the line's source, trims
                                            // each part's source instead, and joins translations
                                            // with a space, e.g. matched parts with translations X
                                            // and Y give X Y.
                                            if (!TextUtils.isEmpty(vo.getDestStr())) {
                                                continue;
                                            }
                                            String key22 = vo.getSourceStr();
                                            if (TextUtils.isEmpty(key22) || tempList.size() == 0) {
                                                continue;
                                            }

                                            StringBuffer buffer = new StringBuffer();
                                            for (OcrResultVO tempo : tempList) {
                                                if (TextUtils.isEmpty(tempo.getDestStr()) ||
                                                        TextUtils.isEmpty(tempo.getSourceStr())) {
                                                    LogManager.e("====null=======:");
                                                    continue;
                                                }
                                                String key1 = tempo.getSourceStr().trim().toLowerCase();
                                                LogManager.e("===========:" + key1);
                                                String key3 = key22.toLowerCase();
                                                if (key3.contains(key1)) {
                                                    // Clearing the part's translation marks it as used,
                                                    // so no later line can take it again.
                                                    buffer.append(tempo.getDestStr() + " ");
                                                    tempo.setDestStr("");
                                                }
                                            } //end sizeo
                                            // trim removes the space left after the last appended
                                            // part; when nothing matched, the line gets an empty
                                            // string.
                                            vo.setDestStr(buffer.toString().trim());
                                        } //end for

                                    }
                                    //数据不一致
                                    if (!isSuccess) {
                                        // Neither part count lines up. The lines stay untranslated
                                        // and are still reported through onSuccess below.
                                        LogManager.e("=========翻译出现问题=数据不一致=:");
                                    }
                                } else {
                                    // Reached when the single segment's translation is empty.
                                    LogManager.e("=========翻译出现问题==:");
                                }
                            } else {
                                // Several segments, or none, with no exact or stitched match.
                                // count restarts, and each segment is offered to the first
                                // still-untranslated line whose trimmed source contains it.
                                count = 0;
                                for (int m = 0; m < totalSize; m++) {
                                    // A segment source ending in a newline is passed through
                                    // BaseUtils.replaceLast before it is used as the containment
                                    // key.
                                    String key2 = bean.getData().get(m).getSrc().toString();
                                    if (key2 != null && key2.endsWith("\n")) {
                                        key2 = BaseUtils.replaceLast(key2);
                                    }
                                    String destStr = bean.getData().get(m).getDst().toString();
                                    count += destStr == null ? 0 : destStr.length();
                                    // First fit: the break stops after one line, so each segment
                                    // fills at most one line, and lines are tried in list order.
                                    for (OcrResultVO vo : ocrResultVOList) {
                                        if (TextUtils.isEmpty(vo.getDestStr()) &&
                                                !TextUtils.isEmpty(vo.getSourceStr())
                                                && vo.getSourceStr().trim().contains(key2)) {
                                            vo.setDestStr(destStr);
                                            isSuccess = true;
                                            break;
                                        }
                                    }
                                } //end for

                                // A failure is only logged; onSuccess is still called.
                                if (!isSuccess) {
                                    LogManager.e("=========翻译出现11111111baidu111111问题==:");
                                }
                            }

                            // tempList is local, so clearing it only drops its references before
                            // the callback.
                            tempList.clear();
                            // Every path that receives data ends in onSuccess, even when no line
                            // got a translation. Lines that were not translated reach the listener
                            // with empty or unset destination text rather than as a failure.
                            listener.onSuccess(ocrResultVOList, null, count, bitmap, x, y, false);
                        }
                    } else {
                        // A null result or null data is reported as code -2 with an empty message.
                        listener.onFail(-2, "");
                    }
                }
            });
        }
    }

    /**
     * Translates free text, such as the content of an input box, with no OCR list. Unlike the OCR
     * overload, this method does not synchronize.
     */
    @Override
    public void translate(String inputStr,String from, String to, final TranslateListener listener) {
        // The same credential refresh and null guard as the OCR path, for the same reason.
        initCustomizeChannel();
        if (mBaiduCustomizeVO == null) {
            listener.onFail(-1, mContext.getString(R.string.customize_channel_null));
            return;
        }

        // A separate observer per call, registered with observeForever like the OCR one.
        mTranslateRepository.baiduTranslate(createBaseReq(inputStr,from, to)).observeForever(new Observer<BaiduTranslateHttpResult<List<TransResultBean>>>() {
            @Override
            public void onChanged(BaiduTranslateHttpResult<List<TransResultBean>> bean) {
                if (listener == null) {
                    return;
                }
                // The error code is checked before the data, in the same order as the OCR
                // observer.
                if (bean != null && bean.getErrorCode() != 0) {
                    listener.onFail(bean.getErrorCode(), bean.getErrorMsg());
                } else if (bean != null && bean.getData() != null) {
                    //单独处理输入框输出
                    StringBuffer destBuffer = new StringBuffer();
                    // Each segment's translation gets its own line, e.g. segments Hi and There
                    // give Hi\nThere\n. The text therefore ends with a newline whenever at least
                    // one segment exists.
                    if (bean.getData() != null) {
                        int size = bean.getData().size();
                        for (int m = 0; m < size; m++) {
                            TransResultBean transResultBean = bean.getData().get(m);
                            destBuffer.append(bean.getData().get(m).getDst() + "\n");
                        }
                    }
                    // The reported count is the buffer length including newlines, 9 in the example
                    // above. The list, bitmap and coordinates are null or zero because there is no
                    // image for text input.
                    listener.onSuccess(null, destBuffer.toString(), destBuffer.length(), null, 0, 0, false);
                } else {
                    listener.onFail(-2, "");
                }
            }
        });
    }

    /**
     * Builds the signed request from the text and language names. It requires mBaiduCustomizeVO to
     * be set, which both translate methods check first.
     */
    @Override
    public BaseReq createBaseReq(String selectText,String from, String to) {
        BaiduTranslateReq baiduTranslateReq = new BaiduTranslateReq();
        // Both languages are resolved through the inherited getSelectLanguageVO. A source that
        // can't be resolved falls back to auto below; the target is used as resolved.
        LanguageVO destLanguage = getSelectLanguageVO(to, false);
        LanguageVO sourceLanguageVO = getSelectLanguageVO(from, false);

        String fromStr;
        // An unresolved source sends the code auto instead of a language code.
        if (sourceLanguageVO != null) {
            fromStr = sourceLanguageVO.getValue();
        } else {
            fromStr = "auto";
        }
        // The app id set here must be the same one that goes into the sign below.
        baiduTranslateReq.setAppid(mBaiduCustomizeVO.getAppid());
        baiduTranslateReq.setFrom(fromStr);
        baiduTranslateReq.setTo(destLanguage.getValue());
        // The salt is the current time in milliseconds divided by 100000, so it changes only once
        // every 100 seconds, e.g. 123456789 ms gives 1234.
        baiduTranslateReq.setSalt((int) (System.currentTimeMillis() / 100000L));
        baiduTranslateReq.setQ(selectText);
        // The sign is MD5Utils.getMD5Code over appid + query + salt + secret, joined in that
        // order. The query must be the same string passed to setQ, and the salt is read back from
        // the request so that both use one value.
        baiduTranslateReq.setSign(MD5Utils.getMD5Code(mBaiduCustomizeVO.getAppid() + selectText + baiduTranslateReq.getSalt() + mBaiduCustomizeVO.getAppSecret()));
        return baiduTranslateReq;
    }


    /**
     * Returns a random integer in [0, end) for a positive end, e.g. getNum(5) gives 0 to 4. A zero
     * or negative end returns 0, which also avoids the exception Random.nextInt throws for a bound
     * that isn't positive.
     */
    public static int getNum(int end) {
        if (end > 0) {
            return new Random().nextInt(end);
        }
        return 0;
    }

    /**
     * Every line, including the last, is followed by a newline, and the observer's matching
     * compares returned segments with these lines. The joined text is also written to the log.
     */
    private String getSourceText(List<OcrResultVO> ocrResultVOList) {
        StringBuffer stringBuffer = new StringBuffer();
        for (OcrResultVO vo : ocrResultVOList) {
            stringBuffer.append(vo.getSourceStr() + "\n");
        }
        LogManager.e("数据的哈:" + stringBuffer.toString());
        return stringBuffer.toString();
    }

    @Override
    public List<LanguageVO> getSupportLanguage() {
        // Built on first request. Later calls return the same list instance, so changes a caller
        // makes to it are seen by every other caller.
        if (mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }


    /**
     * The display name comes from a string resource, so it follows the app's locale.
     */
    @Override
    public String getTranslateTypeName() {
        return mContext.getString(R.string.tranlsate_type_baidu);
    }


    /**
     * Fills the language list once, and this order is the order getSupportLanguage returns. The
     * first 25 entries use the three-argument constructor, and every later entry passes true as a
     * fourth argument.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
        // Each entry gives a name, a display string resource and a short code. The codes, such as
        // zh, jp or fra, are not all two-letter forms, so they can't be derived from the name.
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
        mDestLanguageList.add(new LanguageVO("Javanese", R.string.language_Javanese, "jav", true));
        mDestLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht", true));
    }

    /**
     * Fixed type value 7 for this channel. Changing it changes what every caller of
     * getTranslateType sees for this class.
     */
    @Override
    public int getTranslateType() {
        return 7;
    }
}
