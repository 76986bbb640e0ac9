package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.DialogAppMismatchBinding;
import com.mg.translation.utils.DialogSizeHelper;

import unnamed.DialogClickListener;

/**
 * 浮窗版本的应用不匹配提示对话框
 * 使用 DataBinding
 */
public class AppMismatchDialogView extends BaseFloatView {

    public final DialogAppMismatchBinding binding;
    public final FloatWindowManager.AppMismatchDialogListener listener;

    public AppMismatchDialogView(Context context, String message,
                                 FloatWindowManager.AppMismatchDialogListener listener) {
        super(context);
        this.listener = listener;

        // 使用 DataBinding 加载布局
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent is true, so the inflated layout becomes a child of this float view.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_app_mismatch,
                this,
                true,
                null
        );

        // 设置消息文本
        binding.messageTextView.setText(message);

        // 根布局与内容区域的点击事件
        binding.rootLayout.setOnClickListener(new DialogClickListener(this, 0));
        // Giving the content its own listener makes it clickable. Taps inside the dialog body are
        // then consumed instead of reaching rootLayout's listener.
        binding.dialogContent.setOnClickListener(new NoOpClickListener());

        // 设置按钮点击事件
        binding.cancelButton.setOnClickListener(new DialogClickListener(this, 1));
        binding.continueButton.setOnClickListener(new DialogClickListener(this, 2));

        // 调整对话框宽度
        DialogSizeHelper.adjustDialogWidth(context, binding.dialogContent);

        // 设置触摸监听，确保只有对话框内容区域可以获取焦点
        setupOutsideTouch(binding.rootLayout, binding.dialogContent);
    }

    /**
     * The root takes no focus; the dialog body does, so key events go to it and a touch outside it
     * lands on the root, whose listener closes the dialog.
     */
    private static void setupOutsideTouch(View root, View content) {
        root.setFocusable(false);
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        content.requestFocus();
    }

    /** Dismissed, back key or rotation: the dialog is done. */
    @Override
    public final void onLayoutChanged() {
        release();
    }

    public final void release() {
        // The listener may be null. Releasing then only skips the callback.
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
