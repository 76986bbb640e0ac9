/*
 * Shows a full-width dialog at the bottom of the screen that lists translation types, lets the
 * user filter them by name and saves the one picked. onCreate binds the views, connects the search
 * box to search, builds the list through initRecyclerView and then sizes the window. Tapping an
 * item saves that type and reloads the translator. If the new type lacks the saved target
 * language, a replacement is saved. The changes are then posted on the LiveEventBus and the dialog
 * closes.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.PreferenceUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.ToastUtils;
import com.mg.yurao.R;
import com.mg.yurao.datapter.LanguageTranslateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻译类型
 */
public class BottomTranslateDialog extends Dialog {

    /**
     * Full list used for filtering. search does nothing while it is null, so setList must supply
     * it, because the list shown first comes from the translator instead.
     */
    private List<TranslateTypeVO> mTranslateTypeVOList;
    /**
     * Language name added to the end of the toast when the saved target language is missing from
     * the newly chosen type. It is set through setTranslateStr.
     */
    private String mCurTranslateLanguage;
    CommonDialog mCommonDialog;
    private Context mContext;
    private SearchView mSearchView;
    private RecyclerView mRecyclerView;
    private LanguageTranslateAdapter mLanguageAdapter;
    private TextView mTitleTextView;
    private ImageView mCloseImageView;

    public BottomTranslateDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public BottomTranslateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_ocr_layout);
        mSearchView = findViewById(R.id.searchView);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTitleTextView = findViewById(R.id.title_textview);
        mCloseImageView = findViewById(R.id.close_btn);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                LogManager.e("====onQueryTextSubmit=======" + s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                LogManager.e("====onQueryTextChange=======" + s);
                search(s);
                return false;
            }
        });
        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                LogManager.e("=========onFocusChange===========:" + b);
                // INVISIBLE rather than GONE keeps their layout space, so the search box does not
                // shift while focused; both come back when focus leaves.
                mCloseImageView.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
                mTitleTextView.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
            }
        });
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initRecyclerView();
        setDialogWidthAndHeight();
    }

    /**
     * Keeps items whose name contains the key, case-sensitively, e.g. "oo" keeps "Google" but not
     * "GOOGLE". An empty key restores the full stored list. Relies on the adapter created in
     * onCreate.
     */
    public void search(String key) {
        if (mTranslateTypeVOList == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            mLanguageAdapter.setList(mTranslateTypeVOList);
        } else {
            List<TranslateTypeVO> languageVOList = new ArrayList<>();
            for (TranslateTypeVO languageVO : mTranslateTypeVOList) {
                if (languageVO.getName().contains(key)) {
                    languageVOList.add(languageVO);
                }
            }
            mLanguageAdapter.setList(languageVOList);
        }
    }

    public void setTranslateStr(String translateLanguage) {
        mCurTranslateLanguage = translateLanguage;
    }

    public void initRecyclerView() {
        // The list given here is replaced just below by the translator's own types, so the list
        // shown first does not depend on setList.
        mLanguageAdapter = new LanguageTranslateAdapter(mContext, mTranslateTypeVOList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mLanguageAdapter);
        mLanguageAdapter.setList(MangoAnalyzerTranslator.getInstance(mContext).translateTypes);
        mLanguageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                LogManager.e("==========onItemClick========" + position);
                TranslateTypeVO translateTypeVO = (TranslateTypeVO) baseQuickAdapter.getItem(position);
                if (translateTypeVO == null) {
                    return;
                }
                // The flag is the value saved under translate_type. An item whose flag is 1000000
                // is ignored below, leaving preferences untouched and the dialog open.
                int translateType = translateTypeVO.getFlag();
                String name = translateTypeVO.getName();
                int curTranslateType = PreferenceUtils.getInstance(mContext).getInt("translate_type", 2);
                if (translateType == 1000000) {
                    return;
                }
                // Order matters: the type must be saved before reload, and the language check
                // below must come after it, so the lookup runs against the new type's languages.
                LogManager.e("============翻译方式放生改变" + name);
                //支持该翻译
                PreferenceUtils.getInstance(mContext).setPrefrence("translate_type", translateType);
                // The engines are rebuilt for the newly chosen translation type.
                MangoAnalyzerTranslator.getInstance(mContext).reload();
                // Key of the target language saved earlier, or null when none has been stored.
                String changedAfterFlag = PreferenceUtils.getInstance(mContext).getString("translate_country_language", null);
                //判断用户选择的目标语言是否存在在目标翻译接口里面
                int index = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).findTranslateLanguageIndex(changedAfterFlag);
                // -1 means the new type does not list that language. The user is told, and the
                // replacement from findLanguage(..., true) is saved and posted on
                // TRANSLATE_VALUE_CHANGE. If that returns null, the old key stays saved.
                if (index == -1) {
                    //用户选择的翻译语言，对于选择的翻译接口 不存在
                    ToastUtils.showShort(name + mContext.getString(R.string.translate_unknow_tips) + mCurTranslateLanguage);
                    //替换翻译目标语言
                    LanguageVO languageVO = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).translateControl.findLanguage(changedAfterFlag, true);
                    if (languageVO != null) {
                        PreferenceUtils.getInstance(mContext).setPrefrence("translate_country_language", languageVO.getKey());
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(languageVO.getKey());
                    }
                }
                // Posted for every accepted item, after any language change, carrying the type's
                // display name.
                LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(name);
               dismiss();
            }
        });
    }

    /**
     * Works only once onCreate has bound the title view; earlier calls are dropped.
     */
    public void setTitle(String ocrTypeName) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(ocrTypeName);
        }
    }

    /**
     * Stores the list used by search and, if the adapter already exists, shows it at once.
     */
    public void setList(List<TranslateTypeVO> translateTypeVOList) {
        mTranslateTypeVOList = translateTypeVOList;
        if (mLanguageAdapter != null) {
            mLanguageAdapter.setList(translateTypeVOList);
        }
    }

    /**
     * Makes the window span the display width, sit at the bottom with the take_photo_anim
     * animation and close on back or outside touch. The transparent background lets the layout's
     * own shape show.
     */
    public void setDialogWidthAndHeight() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);//获取屏幕密度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = wm.getDefaultDisplay().getWidth(); // 宽度占满屏幕
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        //动画
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true); //点外部灰色区域 取消
        setCancelable(true); //点返回键取消
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void showGooglePlayDialog() {
    }
}
