/*
 * Shows a bottom-anchored, full-width dialog that lists translation scenes read from a
 * string-array resource. onCreate reuses the OCR dialog's layout, wires the close button, builds
 * the list and styles the window. Tapping a scene saves its string under SCENES_TYPE_VALUE, posts
 * it on SCENES_TYPE_CHANGE and closes. The search box is looked up but gets no listener, so typing
 * does not filter the list.
 */
package com.mg.yurao.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.mg.translation.utils.LogManager;
import com.mg.yurao.R;
import com.mg.yurao.datapter.ScenesAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 底部弹出 场景列表
 */
public class BottomScenesDialog extends Dialog {

    /**
     * Used for resources, preferences and the window service after construction.
     */
    private Context mContext;
    private SearchView mSearchView;
    private RecyclerView mRecyclerView;
    private ImageView mCloseImageView;
    private TextView mTitleTextView;

    private ScenesAdapter mAdapter;

    /**
     * 当前翻译语言
     */
    private String mCurTranslateLanguage;

    public BottomScenesDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * themeResId is passed straight to Dialog.
     */
    public BottomScenesDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shares the OCR dialog's layout, so the same view ids are found below.
        setContentView(R.layout.bottom_ocr_layout);

        mSearchView = findViewById(R.id.searchView);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTitleTextView = findViewById(R.id.title_textview);
        mCloseImageView = findViewById(R.id.close_btn);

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
     * 设置 翻译语言
     * @param sourceStr
     */
    public void setTranslateStr(String sourceStr) {
        // Stores the translate language; the shown code does not read it.
        mCurTranslateLanguage = sourceStr;
    }


    public void initRecyclerView() {

        // The resource order is the display order, and the stored preference value is the item's
        // string itself.
        String [] arr = mContext.getResources().getStringArray(R.array.translate_scenes_entries_values);
        // Arrays.asList gives a fixed-size list backed by the array, so items cannot be added to
        // or removed from it.
        List<String> mScenesList = Arrays.asList(arr);
        mAdapter = new ScenesAdapter(mContext,mScenesList);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LogManager.e("==========onItemClick========"+position);
                String scenesString = (String) adapter.getItem(position);
                if (scenesString == null) return;
                // Saved before posting so that listeners that read the preference get the new
                // scene.
                PreferenceUtils.getInstance(mContext).setPrefrence("SCENES_TYPE_VALUE",scenesString);
                LiveEventBus.get("SCENES_TYPE_CHANGE",String.class).post(scenesString);
                dismiss();
            }
        });
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        // Before onCreate the view is null, so setting the title beforehand is a no-op.
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public void setDialogWidthAndHeight(){
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the window to the full display width. The bottom gravity, outside-touch cancel and
        // transparent background match the OCR dialog.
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
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        /**
         * 透明背景
         */
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}
