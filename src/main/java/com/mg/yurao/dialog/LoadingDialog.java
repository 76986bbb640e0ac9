/*
 * Shows a small loading dialog from the loading_dialog layout. The constructor inflates the
 * binding and sets it as content right away, so binding is ready from construction. onCreate then
 * wraps the window to its content, clears the background and dim, and copies message into the
 * binding if it is non-empty.
 */
package com.mg.yurao.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.R;
import unnamed.LoadingDialogBinding;

public class LoadingDialog extends AppCompatDialog {
    public final LoadingDialogBinding binding;
    /**
     * Applied only in onCreate, so it must be assigned before the dialog is first shown.
     */
    public String message;
    // 标记：控制是否使用透明背景，默认透明
    public final boolean transparentBackground = true;

    public LoadingDialog(FragmentActivity context) {
        super(context, 0);
        // Must come before setContentView; requesting a window feature after content has been
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 初始化布局
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = (LoadingDialogBinding) DataBindingUtil.inflate(inflater, R.layout.loading_dialog, null, false, null);
        setContentView(binding.getRoot());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取窗口对象
        Window window = getWindow();
        if (window != null) {
            // 设置窗口大小为包裹内容
            window.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // 透明背景设置
            if (transparentBackground) {
                // 使用完全透明的色彩值
                ColorDrawable transparent = new ColorDrawable(Color.TRANSPARENT);
                window.setBackgroundDrawable(transparent);

                // 去除窗口背后的变暗效果
                window.setDimAmount(0.0f);
            }

            // 设置初始文本
            if (!TextUtils.isEmpty(message) && binding != null) {
                // A null or empty message leaves the layout's own text unchanged.
                binding.setInfo(message);
            }
        }
    }
}
