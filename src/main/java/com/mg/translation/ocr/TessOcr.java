/*
 * Runs on-device text recognition on a bitmap with Tesseract models kept in the app's external
 * files, and turns each recognized line into an OcrResultVO with its bounding box. textAnalyzer
 * resolves the source language against the fixed list that getSupportLanguage builds lazily,
 * checks that the matching .traineddata file exists, and then calls ocr. ocr builds an
 * ImageTextReader on an IO thread, parses its markup output into lines and posts the list to a
 * LiveData. The listener is notified on the main thread with the list and a newline-joined string,
 * and close then tears the reader down, so every recognition starts from a fresh reader. Unknown
 * source languages fall back to the first list entry.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.googlecode.tesseract.android.TessBaseAPI;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TessOcr implements IOcrControl{

    /**
     * Holds the reader from the latest ocr call; ocr replaces it and close releases it, and it
     * stays null until the first recognition.
     */
    private ImageTextReader mImageTextReader;
    private final Context mContext;
    /**
     * Set by textAnalyzer to the resolved source language of the current request.
     */
    private LanguageVO mSrcLanguageVO;

    public TessOcr(Context context) {
        mContext=context;
    }

    /**
     * Built on first use by getSupportLanguage; the order of entries matters because index 0 is
     * the fallback for unknown source languages.
     */
    private List<LanguageVO> mSrcLanguageList;

    @Override
    public int getIndexByLanguage(String srcLanguage,boolean isSrc) {
        if(isSrc&&getSupportLanguage()==null){ return 0;}
         int index= getSupportLanguage().indexOf(new LanguageVO(srcLanguage,0,""));
        if(isSrc&&index==-1){
            index=0;
        }
        return index;
    }

    @Override
    public void close() {
        if (mImageTextReader != null) {
            mImageTextReader.stop();
            mImageTextReader.clearPreviousImage();
            mImageTextReader.tearDownEverything();
        }
    }
    @Override
    public String getOcrName() {
        return mContext.getString(R.string.ocr_type_default);
    }

    @Override
    public LanguageVO getLanguageVo(String srcLanguage) {
        return getSupportLanguage().get(getIndexByLanguage(srcLanguage,true));
    }

    /**
     * The third argument of each entry is the model code; textAnalyzer turns it into the file
     * name, so "tha" must be present as tha.traineddata under best/tessdata.
     */
    private void initLanguage() {
        mSrcLanguageList = new ArrayList<>();
        LanguageVO languageVO;
        languageVO = new LanguageVO("Thai", R.string.language_Thai, "tha",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Russian", R.string.language_Russian, "rus",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Amharic", R.string.language_Amharic, "amh",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Arabic", R.string.language_Arabic, "ara",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Assamese", R.string.language_Assamese, "asm",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "aze",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Belarusian", R.string.language_Belarusian, "bel",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Bengali", R.string.language_Bengali, "ben",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Bosnian", R.string.language_Bosnian, "bos",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bul",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Cherokee", R.string.language_Cherokee, "chr",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Corsican", R.string.language_Corsican, "cos",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Welsh", R.string.language_Welsh, "cym",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Dhivehi", R.string.language_Dhivehi, "div",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Slovenian", R.string.language_Slovenian, "slv",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Oriya", R.string.language_Oriya, "ori",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("irish", R.string.language_Irish, "gle",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Persian", R.string.language_Persian, "fas",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Khmer", R.string.language_Khmer, "khm",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Gujarati", R.string.language_Gujarati, "guj",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Georgian", R.string.language_Georgian, "kat",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Haitian", R.string.language_Haitian, "hat",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "kir",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Galician", R.string.language_Galician, "glg",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Kannada", R.string.language_Kannada, "kan",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Latin", R.string.language_Latin, "lat",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Lao", R.string.language_Lao, "lao",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "ltz",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Macedonian", R.string.language_Macedonian, "mkd",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Norwegian", R.string.language_Norwegian, "nor",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Malay", R.string.language_Malay, "msa",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Maltese", R.string.language_Maltese, "mlt",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Burmese", R.string.language_Burmese, "mya",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Swahili", R.string.language_Swahili, "swa",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Telugu", R.string.language_Telugu, "tel",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Tamil", R.string.language_Tamil, "tam",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Sinhala", R.string.language_Sinhala, "sin",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Tajik", R.string.language_Tajik, "tgk",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Ukrainian", R.string.language_Ukrainian, "ukr",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Hebrew", R.string.language_Hebrew, "heb",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Urdu", R.string.language_Urdu, "urd",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Sindhi", R.string.language_Sindhi, "snd",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Armenian", R.string.language_Armenian, "hye",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Yiddish", R.string.language_Yiddish, "yid",false,true);
        mSrcLanguageList.add(languageVO);
        languageVO = new LanguageVO("Javanese", R.string.language_Javanese, "jav",false,true);
        mSrcLanguageList.add(languageVO);

    }
    @Override
    public void textAnalyzer(Bitmap bitmap, String sleSrcLanguage, String dstLanguage, int x, int y, OcrListener ocrListener) {

        //在下面新建了一个best文件夹，专门放模型tessdata文件夹，包括{language} .traineddata
        File dirBest = new File(mContext.getExternalFilesDir("best").getAbsolutePath());
        if (!dirBest.exists()) {
            dirBest.mkdirs();
        }
        File fileTessdata=new File(dirBest,"tessdata");
        if (!fileTessdata.exists()) {
            fileTessdata.mkdirs();
        }
        // Unknown names resolve to the first list entry, so the existence check below is then made
        // against that entry's model file.
        mSrcLanguageVO =getLanguageVo(sleSrcLanguage);

        // For example a value of "rus" gives best/tessdata/rus.traineddata.
        File fileLanguage = new File(fileTessdata,String.format("%s.traineddata",mSrcLanguageVO.getValue()));
        LogManager.e("========language====="+fileLanguage.getAbsolutePath()+"\t"+ mSrcLanguageVO.getKey()+"\t"+ mSrcLanguageVO.getCountry()+"\t"+ mSrcLanguageVO.getValue());


        if (!fileLanguage.exists()) {
            ocrListener.onFail(3001, mContext.getString(R.string.model_not_exist_str));
            return;
        }
        Observer<List<OcrResultVO>> observer;
        // The LiveData from ocr is observed without a lifecycle owner, so the callback runs on the
        // main thread once the background work posts its list or null.
        ocr(dirBest, mSrcLanguageVO,bitmap).observeForever(observer = new Observer<List<OcrResultVO>>() {
            @Override
            public void onChanged(List<OcrResultVO> ocrResultVOS) {
                // Null covers both a reader that failed to initialize and any error in the
                // background pipeline, and both are reported as -302.
                if (ocrResultVOS == null) {
                    ocrListener.onFail(-302, mContext.getString(R.string.model_init_error_str));
                    close();
                    return;
                }
                // Each line's text is followed by a newline, so the lines "ab" and "cd" give
                // "ab\ncd\n", with a trailing newline.
                StringBuffer sourceBuild=new StringBuffer();

                for(OcrResultVO ocrResultVO:ocrResultVOS){
                    LogManager.e("识别结果:");
                    sourceBuild.append(ocrResultVO.getSourceStr()+"\n");
                }

                ocrListener.onSuccess(ocrResultVOS,sourceBuild.toString(),bitmap,true,x,y,false);
                // Closing after each success means the next call builds a new reader in ocr.
                close();

            }
        });
    }

    /**
     * Returns at once with an empty LiveData; the work runs on an IO scheduler and its result
     * comes back through the main thread, where the subscriber posts the list, or null on error,
     * into the LiveData.
     */
    public MutableLiveData<List<OcrResultVO>> ocr(File fileBestDir, LanguageVO srcLanguage,Bitmap bitmap) {
        MutableLiveData<List<OcrResultVO>> resultLiveData = new MutableLiveData<>();
        Observable.create(new ObservableOnSubscribe<List<OcrResultVO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<OcrResultVO>> e) throws Exception {
                // Any reader left from an earlier call is torn down first so that only one reader
                // is in use.
                if (mImageTextReader != null) {
                    mImageTextReader.tearDownEverything();
                }

                LogManager.e( "==dirBest==:"+fileBestDir.getAbsolutePath()+"\t"+srcLanguage.getValue());
                // Passes the directory that contains tessdata, not tessdata itself, along with the
                // model code and the fixed value 6 given to the reader.
                mImageTextReader = ImageTextReader.geInstance(fileBestDir.getAbsolutePath(), srcLanguage.getValue(), 6,
                        new TessBaseAPI.ProgressNotifier() {
                            @Override
                            public void onProgressValues(final TessBaseAPI.ProgressValues progressValues) {
                                LogManager.e("进度:" +progressValues.getPercent());
                            }
                        });
                // On failed initialization the emitter returns without a list, and the LiveData
                // ends up holding null.
                if (!mImageTextReader.success) {
                    LogManager.e("initializeOCR: error:");
                    e.onNext(null);
                    return;
                }
                List<OcrResultVO> resultVOS =new ArrayList<>();
                String message = mImageTextReader.getTextFromBitmap(bitmap);
                LogManager.e("initializeOCR: message:" + message);
                // The recognized output is treated as HTML markup: paragraphs are elements with
                // class ocr_par and lines are elements with class ocr_line inside them, so a line
                // outside any ocr_par element is not collected.
                Document document = Jsoup.parse(message);
                Elements parElements =document.getElementsByClass("ocr_par");
                for(Element element:parElements){
                    Elements elements = element.getElementsByClass("ocr_line");
                    for (Element element1 : elements) {
                        OcrResultVO resultVO=new OcrResultVO();

                        String soruceStr = element1.text();

                        // Lines whose trimmed text is a single character that
                        // TranslateUtils.inputJudge accepts are dropped and never reach the list.
                        if(soruceStr!=null&&soruceStr.trim().length()==1&& TranslateUtils.inputJudge(soruceStr)){
                            continue;
                        }
                        resultVO.setSourceStr(soruceStr);

                        Attributes attributes = element1.attributes();
                        // The line's box is read from its title attribute, in the form "bbox left
                        // top right bottom; ...".
                        String title =attributes.get("title");
                        if(!TextUtils.isEmpty(title)){
                            int index = title.indexOf("bbox");
                            // Keeps the text from "bbox" up to the first semicolon. For example,
                            // "bbox 10 20 110 40; baseline 0 -3" becomes "bbox 10 20 110 40",
                            // which splits into 5 parts.
                            String xy = title.substring(index);
                             if(!TextUtils.isEmpty(xy)){
                                  xy= xy.substring(0,xy.indexOf(";"));
                                 String[] bitXY =xy.split(" ");
                                 // Only the exact five-part form sets a Rect; any other count
                                 // leaves the result with no rect, but it is still added below.
                                 if(bitXY.length==5) {
                                     Rect rect=new Rect();
                                     // With the example above this gives left 10, top 20, right
                                     // 110 and bottom 40, so the width is 100 and the height is
                                     // 20.
                                     rect.left = Integer.parseInt(bitXY[1]);
                                     rect.top = Integer.parseInt(bitXY[2]);
                                     rect.right = Integer.parseInt(bitXY[3]);
                                     rect.bottom = Integer.parseInt(bitXY[4]);
                                     resultVO.setRect(rect);
                                     // A box taller than it is wide marks the line as vertical; a
                                     // square box stays horizontal, and the 100 by 20 example is
                                     // horizontal.
                                     if(rect.width()<rect.height()){//如果宽度小于高度，则旋转扔给为竖式，后面处理起来方便
                                         resultVO.setVerticalState(true);
                                     }
                                 }
                                 LogManager.e("======"+index+"\t"+element1.text()+"\t"+xy);
                             }
                        }

                        resultVOS.add(resultVO);


                        LogManager.e("element:" + element1.text());
                    }

                }
                LogManager.e("initializeOCR: messag1111e:" + message);
                // Emits the list once and never signals completion, which is why onComplete below
                // has nothing to do.
                e.onNext(resultVOS);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<List<OcrResultVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<OcrResultVO> stringImageTextReaderPair) {
                        // postValue is used even though this runs on the main thread; the LiveData
                        // sees only the latest value if several are posted before the main thread
                        // dispatches them.
                        resultLiveData.postValue(stringImageTextReaderPair);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors in parsing or recognition are turned into a null value, which
                        // textAnalyzer reports as -302.
                        e.printStackTrace();
                        resultLiveData.postValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return resultLiveData;
    }

    @Override
    public List<LanguageVO> getSupportLanguage() {
        if(mSrcLanguageList==null){
            initLanguage();
        }
        return mSrcLanguageList;
    }

    @Override
    public int getFlag() {
        return 5;
    }


}
