/*
 * Shows a bottom-anchored, full-width dialog that lists OCR recognition types, with a search box
 * that filters them by name and a close button. onCreate wires the views, then initRecyclerView
 * fills the adapter from the translator singleton's ocrTypes and installs the tap handler, and
 * then setDialogWidthAndHeight styles the window. Tapping a type saves its flag as ocr_type and
 * reloads the translator. It then replaces the saved source language if the new engine lacks it,
 * and for flags 1 and 10 it may also switch the translate type and language. Each change is posted
 * on LiveEventBus before the dialog closes. setList supplies the list that search filters, and
 * setSourceStr supplies the language named in the toast.
 */
package com.mg.yurao.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.PreferenceUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.utils.CommParams;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.ToastUtils;
import com.mg.yurao.R;
import com.mg.yurao.datapter.LanguageOcrAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出 OCR 识别方式列表
 */
public class BottomOcrDialog extends Dialog {

    /**
     * Kept for preferences, resources, the system window service and the translator singleton,
     * which all need a Context after construction.
     */
    private Context mContext;
    private SearchView mSearchView;
    private RecyclerView mRecyclerView;
    private ImageView mCloseImageView;
    private TextView mTitleTextView;

    /**
     * Null until onCreate runs initRecyclerView, which is why setList checks it before use.
     */
    private LanguageOcrAdapter mLanguageAdapter;

    /**
     * 当前源语言
     */
    private String mCurOcrLanguage;

    /**
     * 数据源
     */
    private List<OcrTypeVO> mOcrList;

    /**
     * Both constructors keep the context; the second passes themeResId straight to Dialog.
     */
    public BottomOcrDialog(Context context) {
        super(context);
        mContext = context;
    }

    public BottomOcrDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views below are looked up only after this, so all listeners and the title setter
        // depend on onCreate having run.
        setContentView(R.layout.bottom_ocr_layout);

        mSearchView = findViewById(R.id.searchView);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTitleTextView = findViewById(R.id.title_textview);
        mCloseImageView = findViewById(R.id.close_btn);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                LogManager.e("====onQueryTextSubmit======="+newText);
                // Returning false leaves submit handling to SearchView's default behaviour;
                // filtering already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                LogManager.e("====onQueryTextChange======="+newText);
                // Filters live on each keystroke, and clearing the box restores the full list.
                search(newText);
                return false;
            }
        });

        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogManager.e("=========onFocusChange==========="+":" + hasFocus);
                // 对搜索框得到焦点进行处理
                mCloseImageView.setVisibility(hasFocus ? View.INVISIBLE:View.VISIBLE);
                mTitleTextView.setVisibility(!hasFocus ? View.VISIBLE:View.INVISIBLE);
            }
        });

        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecyclerView();

        setDialogWidthAndHeight();
    }

    public void search(String search) {
        // Filtering works only on the list given to setList; if setList was never called, typing
        // changes nothing.
        if (mOcrList == null) return;

        if (TextUtils.isEmpty(search)) {
            mLanguageAdapter.setList(mOcrList);
        }else {
            List<OcrTypeVO> nowOcrVoList = new ArrayList<>();
            for (OcrTypeVO ocrVo:mOcrList) {
                // The match is a case-sensitive substring test, so the query "ab" matches "xabc"
                // but not "ABc".
                if (ocrVo.getName().contains(search)) {
                    nowOcrVoList.add(ocrVo);
                }
            }
            mLanguageAdapter.setList(nowOcrVoList);
        }

    }


    /**
     * 设置 源语言
     * @param sourceStr
     */
    public void setSourceStr(String sourceStr) {
        // Only read in the unsupported-language toast, so it should be set before the user taps a
        // type.
        mCurOcrLanguage = sourceStr;
    }


    public void initRecyclerView() {
        mLanguageAdapter = new LanguageOcrAdapter(mContext,mOcrList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mLanguageAdapter);

        // Unchecked cast; the shown list comes from the translator singleton, not from setList.
        List<OcrTypeVO> nowOcrList = (List<OcrTypeVO>) MangoAnalyzerTranslator.getInstance(mContext).ocrTypes;
        mLanguageAdapter.setList(nowOcrList);
        mLanguageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LogManager.e("==========onItemClick========"+position);
                OcrTypeVO ocrTypeVO = (OcrTypeVO) adapter.getItem(position);
                if (ocrTypeVO == null) return;

                int nowType = ocrTypeVO.getFlag();
                String ocrName = ocrTypeVO.getName();

                int oldOcrType = PreferenceUtils.getInstance(mContext).getInt("ocr_type",2);

                // Flag 1000000 is ignored: nothing is saved, no event is posted and the dialog
                // stays open.
                if (nowType != 1000000) {
                    LogManager.e("============识别方式放生改变 :"+nowType+'\t'+ocrName);
                    PreferenceUtils.getInstance(mContext).setPrefrence("ocr_type",nowType);
                    // The reload must come after saving ocr_type and before indexOfLanguage, so
                    // that ocrControl checks the language against the newly chosen engine.
                    MangoAnalyzerTranslator.getInstance(mContext).reload();
                    /**
                     * 判断当前已选择的语言是否被当前引擎支持，如果不支持则强制切换
                     */
                    String nowOcr = PreferenceUtils.getInstance(mContext).getString("source_country_language",null);
                    int ocrIndex = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).ocrControl.indexOfLanguage(nowOcr,false);

                    // -1 means the saved source language is not supported. The toast shows even if
                    // no replacement is found below.
                    if (ocrIndex == -1) {
                        /**
                         * 此种语言不支持  需要强制切换配置
                         */
                        ToastUtils.showShort(ocrName + mContext.getString(R.string.ocr_unknow_tips) + mCurOcrLanguage);
                        LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).ocrControl.getLanguageVO(nowOcr);
                        // With no fallback VO, the old unsupported key stays saved and no
                        // OCR_VALUE_CHANGE is posted.
                        if (languageVO != null) {
                            PreferenceUtils.getInstance(mContext).setPrefrence("source_country_language",languageVO.getKey());
                            LiveEventBus.get(CommParams.OCR_VALUE_CHANGE,String.class).post(languageVO.getKey());
                        }
                    }

                    /**
                     * OCR 识别 同时跟随翻译
                     */
                    if (nowType == 1 || nowType == 10 ) {

                        // For flags 1 and 10 the translate type is set to the same flag unless the
                        // saved translate type is 1 or 7, and the saved translate language gets the
                        // same support check and fallback.
                        int translateType = PreferenceUtils.getInstance(mContext).getInt("translate_type",2);

                        // With no saved value the default is 2, so the follow step runs. For
                        // example, a saved 7 with flag 10 leaves translate_type at 7 and skips the
                        // language check and TRANSLATE_TYPE_CHANGE.
                        if (translateType != 1 && translateType != 7) {

                            /**
                             * 跟随OCR识别 更换翻译方式
                             */
                            PreferenceUtils.getInstance(mContext).setPrefrence("translate_type",nowType);
                            // Reloaded again so translateControl reflects the new translate_type
                            // before the country check.
                            MangoAnalyzerTranslator.getInstance(mContext).reload();

                            /**
                             * 验证国家 是否支持
                             */
                            String translateCountry = PreferenceUtils.getInstance(mContext).getString("translate_country_language",null);
                            int translateLanguageIndex = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).translateControl.getIndexByLanguage(translateCountry,false);

                            if (translateLanguageIndex == -1) {
                                /**
                                 * 此种语言不支持  需要强制切换配置
                                 */
                                LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).translateControl.getLanguageVO(translateCountry, true);
                                if (languageVO != null) {
                                    PreferenceUtils.getInstance(mContext).setPrefrence("translate_country_language",languageVO.getKey());
                                    // The key is saved before posting, so listeners that read the
                                    // preference see the replacement.
                                    LiveEventBus.get("TRANSLATE_VALUE_CHANGE",String.class).post(languageVO.getKey());
                                }
                            }

                            // Posts the OCR type's name, since the translate type was just set to
                            // the same flag.
                            LiveEventBus.get("TRANSLATE_TYPE_CHANGE",String.class).post(ocrName);
                        }

                    }

                    // Posted for every accepted flag, after any language and translate-type
                    // repairs, so listeners see the final preferences.
                    LiveEventBus.get(CommParams.OCR_TYPE_CHANGE,String.class).post(ocrName);

                    dismiss();
                }

            }
        });
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        // Before onCreate the view is null, so calling this before the dialog is shown does
        // nothing.
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }


    public void setList(List<OcrTypeVO> list) {
        this.mOcrList = list;
        // Before onCreate only the field is stored, and initRecyclerView later shows ocrTypes
        // rather than this list.
        if (mLanguageAdapter != null) mLanguageAdapter.setList(list);
    }


    public void setDialogWidthAndHeight(){
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the window to the full display width; the layout's own height is kept.
        lp.width = windowManager.getDefaultDisplay().getWidth();
        getWindow().setAttributes(lp);
        /**
         * 设置窗口位置
         */
        getWindow().setGravity(Gravity.BOTTOM);
        /**
         * 设置窗口弹出时候的动画
         */
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        // Tapping outside, or pressing back, closes the dialog without changing any preference.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        /**
         * 透明背景
         */
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
