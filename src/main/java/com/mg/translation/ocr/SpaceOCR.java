/*
 * Runs OCR on a bitmap through a remote service and turns the reply into one bounding box per text
 * line. textAnalyzer resolves the source language with getLanguageVo, builds a SpaceOcrReq and
 * observes the repository's LiveData. If the service returns nothing or exit code 3 or 4, the same
 * call is passed to another engine from MangoAnalyzerTranslator. Otherwise each line's words are
 * merged into a Rect, wrapped in an OcrResultVO and reported through the listener. The language
 * list is built lazily on first use, and mResultList is shared by every call.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.lifecycle.Observer;

import com.mg.base.LogManager;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.http.ocr.CommonOcrRepository;
import com.mg.translation.http.result.SpaceHttpResult;
import com.mg.translation.http.result.SpaceTextOverlay;
import com.mg.translation.http.req.SpaceOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

public class SpaceOCR implements IOcrControl {

    private final Context mContext;
    /**
     * Built by initLanguage on the first getSupportLanguage call. Its order matters because index
     * 0 is the fallback for unknown names.
     */
    private List<LanguageVO> mSrcLanguageList;
    /**
     * One list instance is reused across calls. It is cleared when each new result arrives, so a
     * listener that keeps the list from an earlier onSuccess sees its contents replaced.
     */
    private List<OcrResultVO> mResultList;

    public SpaceOCR(Context context) {
        mContext = context;
        mResultList = new ArrayList<>();
    }

    @Override
    public int getFlag() {
        // The same value 7 is passed to getFreeIOcrControl when choosing a fallback engine.
        return 7;
    }

    @Override
    public void close() {

    }

    @Override
    public void textAnalyzer(Bitmap bitmap, String srcName, String toName, int processType, int fucId, final OcrListener ocrListener) {

        // Because getIndexByLanguage is called with needDefault true, an unsupported srcName
        // resolves to the first entry (Arabic) rather than failing.
        final LanguageVO languageVO = getLanguageVo(srcName);
        if (languageVO == null) {
            ocrListener.onFail(-1, "error ");
            return;
        }
        CommonOcrRepository repository = new CommonOcrRepository();
        SpaceOcrReq req = new SpaceOcrReq();
        req.setImage(bitmap);
        req.setLanguage(languageVO.getValue());

        //vip语种使用引擎3
        if (languageVO.isVip()) {
            req.setOcrEngine("3");
        }

        Observer observer;
        // The work runs in the observer's onChanged, so results reach ocrListener asynchronously,
        // after textAnalyzer has returned.
        repository.spaceOcr(req).observeForever(observer = new Observer<SpaceHttpResult>() {
            @Override
            public void onChanged(SpaceHttpResult result) {
                LogManager.e("===运行是1");
                if (ocrListener == null) {
                    return;
                }
                if (mResultList == null) {
                    mResultList = new ArrayList<>();
                }

                mResultList.clear();
                // A null result or exit code 3 or 4 produces no boxes. Instead, the call is
                // re-issued with identical arguments on another engine chosen for this language.
                // onFail is reported only when no other engine is available.
                if (result == null || result.getOCRExitCode() == 4 || result.getOCRExitCode() == 3) {

                    IOcrControl iOtherOcrControl = MangoAnalyzerTranslator.getInstance(mContext).getFreeIOcrControl(languageVO, 7);

                    //调用下一个ocr
                    if (iOtherOcrControl != null) {

                        iOtherOcrControl.textAnalyzer(bitmap, srcName, toName, processType, fucId, ocrListener);
                    } else {
                        ocrListener.onFail(-1, "error ");
                    }
                    return;
                }

                //获取结果
                if (result.getParsedResults() != null && result.getParsedResults().size() > 0) {
                    for (SpaceHttpResult.SpaceBlock block : result.getParsedResults()) {
                        LogManager.e("===运行是1");
                        // Blocks without an overlay or line list are skipped. A reply whose blocks
                        // are all skipped still ends in onSuccess, with an empty list and empty
                        // text.
                        if (block.getTextOverlay() == null || block.getTextOverlay().getLines() == null) {
                            continue;
                        }
                        SpaceTextOverlay textOverlay = block.getTextOverlay();
                        List<SpaceTextOverlay.LinesVO> lineList = textOverlay.getLines();

                        for (SpaceTextOverlay.LinesVO lineVO : lineList) {

                            List<SpaceTextOverlay.WordsVO> wordsVOList = lineVO.getWords();
                            LogManager.e("===运行是2:" + lineVO.getLineText() + "\t" + wordsVOList.size());
                            Rect rect = new Rect();
                            int wordSize = wordsVOList.size();
                            int count = 0;

                            int left = 0;
                            int top = 0;
                            int width = 0;
                            OcrResultVO ocrResultVO = new OcrResultVO();
                            // left and top become the minimum over all words. The first word seeds
                            // them so that the starting zeros do not win.
                            for (SpaceTextOverlay.WordsVO wordsVO : wordsVOList) {
                                int itemLeft = (int) wordsVO.getLeft();
                                int itemTop = (int) wordsVO.getTop();
                                count++;
                                if (count == 1) { //第一个
                                    left = itemLeft;
                                    top = itemTop;
                                } else {
                                    if (left > itemLeft) {
                                        left = itemLeft;
                                    }
                                    if (top > itemTop) {
                                        top = itemTop;
                                    }
                                }

                                // The width is taken only at the last word: its left edge minus
                                // the line's leftmost edge plus its own width. For example, words
                                // at left 10 and left 50 with width 40 give 50 - 10 + 40 = 80. An
                                // empty word list leaves left, top and width at 0.
                                if (count == wordSize) {
                                    width = itemLeft - left + (int) wordsVO.getWidth();
                                    LogManager.e("last:" + width);

                                }
                            }
                            ocrResultVO.setSourceStr(lineVO.getLineText());
                            // The box spans from the top of the highest word to that top plus the
                            // line's max height, padded by 2 pixels above and below. With left 10,
                            // top 20, width 80 and max height 30, the rect is (10, 18, 90, 52).
                            rect.set(left, top - 2, left + width, top + (int) lineVO.getMaxHeight() + 2);
                            LogManager.e("内容：" + ocrResultVO.getSourceStr() + "\t" + rect.left + "\t" + rect.top + "\t" + rect.width() + "\t" + rect.height() + "\t" + "width:" + width);
                            ocrResultVO.setRect(rect);

                            // A box narrower than it is tall, such as 20 wide by 80 high, is
                            // flagged as vertical text.
                            if (rect.width() < rect.height()) {
                                //横竖屏判断
                                ocrResultVO.setVerticalState(true);
                            }

                            mResultList.add(ocrResultVO);
                        }
                    }
                }
                // Joins every line's source text with a trailing newline, giving for example
                // "Hello\nWorld\n". It is sent together with the box list.
                StringBuffer sb = new StringBuffer();
                if (mResultList != null) {
                    for (OcrResultVO vo : mResultList) {
                        sb.append(vo.getSourceStr() + "\n");
                    }
                }
                ocrListener.onSuccess(mResultList, sb.toString(), bitmap, true, processType, fucId, false);
            }
        });
    }



    private void initLanguage() {
        mSrcLanguageList = new ArrayList<>();

        // List order sets the indexes that getIndexByLanguage returns. Adding or reordering
        // entries shifts them and changes which language is the default.
        mSrcLanguageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ara"));
        mSrcLanguageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bul"));
        mSrcLanguageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "jpn"));
        mSrcLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "chs"));
        mSrcLanguageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht"));
        mSrcLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hrv"));
        mSrcLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cze"));
        mSrcLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "dan"));
        mSrcLanguageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "dut"));
        mSrcLanguageList.add(new LanguageVO("English", R.string.language_English, "eng"));
        mSrcLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fin"));
        mSrcLanguageList.add(new LanguageVO("French", R.string.language_French, "fre"));
        mSrcLanguageList.add(new LanguageVO("German", R.string.language_German, "ger"));
        mSrcLanguageList.add(new LanguageVO("Greek", R.string.language_Greek, "gre"));
        mSrcLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hun"));
        mSrcLanguageList.add(new LanguageVO("Korean", R.string.language_Korean, "kor"));
        mSrcLanguageList.add(new LanguageVO("Italian", R.string.language_Italian, "ita"));
        mSrcLanguageList.add(new LanguageVO("Polish", R.string.language_Polish, "pol"));
        mSrcLanguageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "por"));
        mSrcLanguageList.add(new LanguageVO("Russian", R.string.language_Russian, "rus"));
        mSrcLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "slv"));
        mSrcLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "spa"));
        mSrcLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "swe"));
        mSrcLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tur"));

    }

    @Override
    public List<LanguageVO> getSupportLanguage() {
        // The list is built once and then cached for the object's lifetime.
        if (mSrcLanguageList == null) {
            initLanguage();
        }
        return mSrcLanguageList;
    }

    @Override
    public int getIndexByLanguage(String name, boolean needDefault) {

        if (needDefault && getSupportLanguage() == null) {
            //如果语种列表为空，就直接返回0
            return 0;
        }
        // The lookup uses LanguageVO.equals against a probe built only from the name, so the
        // resource id and code in the probe do not take part in the match.
        LanguageVO languageVO = new LanguageVO(name, 0, "");
        int index = getSupportLanguage().indexOf(languageVO);

        // When needDefault is false the raw indexOf result is returned, including -1 for an
        // unknown name. Callers must check for -1 before indexing.
        if (!needDefault) {
            return index;
        }

        // When needDefault is true an unknown name maps to index 0, so the result is always a
        // valid index into the list.
        if (index == -1) {
            return 0;
        } else {
            return index;
        }
    }

    @Override
    public String getOcrName() {
        // Returns the localized display name of this engine from the string resources.
        return mContext.getString(R.string.ocr_type_space);
    }


    @Override
    public LanguageVO getLanguageVo(String language) {
        // Relies on needDefault true so that get() never receives -1.
        return getSupportLanguage().get(getIndexByLanguage(language, true));
    }
}
