/*
 * Shows a bottom dialog for choosing how results are displayed: on screen (value 0) or in a dialog
 * (value 1). The caller must set the public activity field before the dialog is created, because
 * onCreate uses it for the title, item strings, layout manager, divider and screen width. The
 * style field is passed to AreaListAdapter as the starting selection. Item taps are handed, with
 * the same option list, to an AreaItemClickListener, and the close button uses a
 * CloseClickListener. The window sits at the bottom, spans the full width in portrait and half the
 * width otherwise, dims the background to 0.3, and can be cancelled by an outside tap or Back.
 */
package com.mg.yurao.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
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
import com.mg.translation.vo.AreaShowVo;
import com.mg.yurao.R;
import unnamed.AreaListAdapter;

import java.util.ArrayList;

import unnamed.AreaItemClickListener;
import unnamed.CloseClickListener;

public class BottomAreaShowDialog extends Dialog {

    public static final int DEFAULT_SELECTED = 0;
    public RecyclerView recyclerView;
    public AreaListAdapter adapter;
    public ImageView closeButton;
    public FragmentActivity activity;
    /**
     * Defaults to 0, the value of the on-screen option. Set it before show() so the adapter marks
     * the current style.
     */
    public int style = DEFAULT_SELECTED;

    public BottomAreaShowDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);

        // 初始化视图
        recyclerView = findViewById(R.id.recyclerView);
        closeButton = findViewById(R.id.close_btn);
        TextView textView = findViewById(R.id.title_textview);
        // activity is read here without a check, so a dialog created before activity is set fails
        // at this point.
        textView.setText(activity.getString(com.mg.translation.R.string.setting_result_style_str));

        // 设置关闭按钮
        closeButton.setOnClickListener(new CloseClickListener(this, 5));

        // 准备数据
        ArrayList<AreaShowVo> areas = new ArrayList<>();
        // The second AreaShowVo argument is the style value, in the same 0 and 1 range as the
        // style field.
        areas.add(new AreaShowVo(activity.getString(R.string.show_result_screen_str), 0));
        areas.add(new AreaShowVo(activity.getString(R.string.show_result_dialog_str), 1));

        // 初始化适配器

        adapter = new AreaListAdapter(this.activity, this.style);

        // 设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        //设置分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this.activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this.activity, R.drawable.divider_line));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // 提交数据
        adapter.setItems(areas);
        // 设置点击监听器
        adapter.itemClickListener = new AreaItemClickListener(this, areas, 3);

        // 设置Dialog位置和大小
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        int orientation = this.activity.getResources().getConfiguration().orientation;
        // Portrait uses the full width; otherwise the width is halved, e.g. 2400 px becomes
        // 1200 px.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.width = ScreenUtil.getScreenWidth(this.activity);
        } else {
            lp.width = (int) (ScreenUtil.getScreenWidth(this.activity) * 0.5f);
        }

        // The width must be written back with setAttributes, because changes to the copy from
        // getAttributes() do not apply on their own.
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f); // 设置背景暗度
        getWindow().setWindowAnimations(com.mg.translation.R.style.take_photo_anim); // 设置动画
        setCanceledOnTouchOutside(true); // 点击外部关闭Dialog
        setCancelable(true); // 按返回键关闭Dialog

        // 设置透明背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


}
