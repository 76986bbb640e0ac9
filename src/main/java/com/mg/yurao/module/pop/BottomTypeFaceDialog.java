/*
 * Shows a bottom sheet listing five built-in Android typefaces in a RecyclerView. onCreate builds
 * the entries with ids 0 to 4, gives the caller's selectedIndex to TypeFaceAdapter, and hands the
 * same list to FaceSelectListener so a tapped position can be matched to its entry. It then sizes
 * the window by orientation, anchors it at the bottom, dims the content behind it, and lets an
 * outside tap cancel it.
 */
package com.mg.yurao.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.utils.ScreenUtil;
import com.mg.yurao.R;
import com.mg.yurao.adapter.TypeFaceAdapter;
import com.mg.yurao.vo.TypeFaceVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloseClickListener;
import unnamed.FaceSelectListener;

/**
 * 字体选择底部弹窗。弹窗只负责展示候选列表，选中后交给列表监听处理。
 */
public class BottomTypeFaceDialog extends Dialog {
    public final Context context;
    public ImageView closeButton;
    /**
     * Fixed at construction and only handed to the adapter in onCreate.
     */
    public final int selectedIndex;
    public TypeFaceAdapter adapter;
    public RecyclerView recyclerView;
    public static final int defaultFace = 0;

    public BottomTypeFaceDialog(@NonNull FragmentActivity context, int themeResId, int selectedIndex) {
        super(context,themeResId);
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);
        recyclerView = findViewById(R.id.recyclerView);
        closeButton = findViewById(R.id.close_btn);
        TextView title_textview = findViewById(R.id.title_textview);
        title_textview.setText(context.getString(com.mg.translation.R.string.setting_text_fonts_title_str));
        closeButton.setOnClickListener(new CloseClickListener(this, 11));
        List<TypeFaceVO> list = new ArrayList<>();
        // The id argument runs 0 to 4 in list order, so each entry's id equals its position in the
        // list.
        list.add(new TypeFaceVO(Typeface.DEFAULT,0,"Default"));
        list.add(new TypeFaceVO(Typeface.DEFAULT_BOLD,1,"Default Bold"));
        list.add(new TypeFaceVO(Typeface.MONOSPACE,2,"Monospace"));
        list.add(new TypeFaceVO(Typeface.SERIF,3,"Serif"));
        list.add(new TypeFaceVO(Typeface.SANS_SERIF,4,"Sans_Serif"));
        // 创建适配器
        adapter = new TypeFaceAdapter(context,selectedIndex);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_line);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(adapter);
        adapter.submitList(list);
        // The listener gets this same list instance plus code 9, so taps map to the entries shown.
        adapter.setOnItemClickListener(new FaceSelectListener(this, list, 9));

        // Example: in landscape with a screen width of 2400 px the sheet is 1200 px wide; in
        // portrait it is the full 2400.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 竖屏时宽度为屏幕宽度，横屏时为屏幕宽度的 50%
        layoutParams.width = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT? ScreenUtil.getScreenWidth(context) : (int) (ScreenUtil.getScreenWidth(context) * 0.5f);
        getWindow().setAttributes(layoutParams);

        getWindow().setGravity(Gravity.BOTTOM);
        // Content behind the sheet is darkened at 30 percent.
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(com.mg.translation.R.style.take_photo_anim);
        // 点击外部可取消
        setCanceledOnTouchOutside(true);
        // Back press also closes the sheet, in addition to the outside tap allowed above.
        setCancelable(true);
        // 设置背景为透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


}
