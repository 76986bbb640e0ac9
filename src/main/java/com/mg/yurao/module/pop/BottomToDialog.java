/*
 * Shows a full-width bottom sheet listing the languages the translation engine supports, and saves
 * the one the user taps as the target language. onCreate binds the views, wires live search and
 * the close button, fills the list through initRecyclerView, then sizes the window. A tap on a
 * language other than the saved one writes its key to preferences, posts it on the event bus under
 * TRANSLATE_VALUE_CHANGE, and closes the sheet.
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
import com.mg.translation.utils.LogManager;
import com.mg.yurao.R;
import com.mg.yurao.datapter.LanguageToAdapter;

import java.util.ArrayList;
import java.util.List;

public class BottomToDialog extends Dialog {

    private Context mContext;
    private SearchView mSearchView;
    private RecyclerView mRecyclerView;
    private TextView mTitleTextView;
    private ImageView mCloseImageView;

    private LanguageToAdapter mLanguageAdapter;
    /**
     * Holds the list that search filters. It stays null until setList is called, and while it is
     * null search does nothing.
     */
    private List<LanguageVO> mLanguageList;

    public BottomToDialog(Context context) {
        super(context);
        mContext = context;
    }

    public BottomToDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bottom_layout);
        mSearchView = findViewById(R.id.searchView);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTitleTextView = findViewById(R.id.title_textview);
        mCloseImageView = findViewById(R.id.close_btn);
        // Filtering runs on every keystroke, and both callbacks return false so SearchView's own
        // handling still runs.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                LogManager.e("====onQueryTextSubmit=======" + s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String keyWord) {
                LogManager.e("====onQueryTextChange=======" + keyWord);
                search(keyWord);
                return false;
            }
        });

        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                LogManager.e("=========onFocusChange===========:" + b);
                // The close button and title are hidden while the search box has focus. On losing
                // focus the search view collapses back to its icon.
                mCloseImageView.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
                mTitleTextView.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
                if (!b) {
                    mSearchView.setIconifiedByDefault(true);
                    mSearchView.setIconified(true);
                }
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

    /**
     * Filters mLanguageList rather than the translation list the adapter starts with, so search
     * only works after setList. An empty keyword restores the whole list.
     */
    public void search(String keyword) {
        if (mLanguageList == null) {
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            mLanguageAdapter.setList(mLanguageList);
            return;
        }

        List<LanguageVO> list = new ArrayList<>();
        for (LanguageVO e : mLanguageList) {
            int country = e.getCountry();
            String string = mContext.getString(country);
            // A case-sensitive substring test on the localized name, so "Fr" matches "French" but
            // "fr" does not.
            if (string.contains(keyword)) {
                list.add(e);
            }
        }

        mLanguageAdapter.setList(list);
    }

    public void initRecyclerView() {
        // The adapter is built from mLanguageList, which may be null here. Its contents are
        // replaced next with the translation engine's supported languages.
        mLanguageAdapter = new LanguageToAdapter(mContext, mLanguageList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mLanguageAdapter);
        List<LanguageVO> translateSupportLanguage = MangoAnalyzerTranslator.getInstance(mContext).translateControl.getSupportLanguages();

        mLanguageAdapter.setList(translateSupportLanguage);

        // Unlike the source sheet, no language here needs a download, so any tapped row with a new
        // key is saved directly.
        mLanguageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LogManager.e("==========onItemClick========" + position);
                LanguageVO object = (LanguageVO) adapter.getItem(position);
                if (object == null) {
                    return;
                }
                String areaName = mContext.getString(object.getCountry());
                String strMode = object.getKey();
                String areaNnd = mContext.getString(object.getCountry());

                String strOldMode = PreferenceUtils.getInstance(mContext).getString("translate_country_language", null);
                // Tapping the language already saved, or one with no key, does nothing and leaves
                // the sheet open.
                if (strMode == null || strMode.equals(strOldMode)) {

                    return;
                }

                // The key is saved before the event is posted, so listeners that read the
                // preference when the event arrives see the new value.
                PreferenceUtils.getInstance(mContext).setPrefrence("translate_country_language",strMode);
                LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(strMode);
                dismiss();
            }
        });
    }


    /**
     * The title view exists only after onCreate, so calls made before the dialog is shown are
     * ignored.
     */
    public void setTitle(String title) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    /**
     * Stores the list used for searching. Once the dialog has been created, it also replaces the
     * rows shown.
     */
    public void setList(List<LanguageVO> s) {
        mLanguageList = s;

        if (mLanguageAdapter != null) {
            mLanguageAdapter.setList(s);
        }
    }


    //setGravity—可以设置弹出位置
    //setWindowAnimations—可以设置进入退出动画效果


    /**
     * 设置dialog的宽度、位置和动画
     */
    public void setDialogWidthAndHeight() {
        // Spans the dialog across the full display width, pins it to the bottom with its slide
        // animation, and allows closing by back key or an outside tap.
        WindowManager windowManager = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics d = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams p = getWindow().getAttributes();  // 获取对话框当前的参数值
        p.width = windowManager.getDefaultDisplay().getWidth();    // 宽度设置为屏幕宽度
        getWindow().setAttributes(p);     // 设置生效

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }
}
