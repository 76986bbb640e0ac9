/*
 * Centered dialog with a tip text, cancel and confirm buttons and a close icon, all found in
 * onCreate and each wired to a DialogClickListener with its own code. The view fields stay null
 * until onCreate runs, so callers can set their text only after the dialog has been created.
 */
package com.mg.yurao.module.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mg.yurao.R;
import com.mg.yurao.dialog.BaseDialog;

import unnamed.DialogClickListener;

/**
 * 通用弹窗（提示/确认/取消）。
 *
 * <p>主要逻辑：
 * <ul>
 *   <li>onCreate：绑定视图；三个按钮通过 {@link unnamed.DialogClickListener} 统一分发：
 *       类型 0 = 取消、1 = 确定、2 = 关闭</li>
 *   <li>{@link #setupCenteredWindow()} 设置窗口布局</li>
 * </ul>
 */
public class CommonDialog extends BaseDialog {
    /**
     * Not assigned anywhere here; it stays null until a caller sets it.
     */
    public CommonClickListen clickListener;

    public static final int defaultStyle = 0;
    public TextView tipText;
    public TextView cancelText;
    public TextView confirmText;
    public View spaceView;
    public ImageView closeButton;

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_dialog);
        tipText = findViewById(R.id.tip_textview);
        confirmText = findViewById(R.id.comfirm_textview);
        cancelText = findViewById(R.id.cancel_textview);
        spaceView = findViewById(R.id.space_view);
        closeButton = findViewById(R.id.close_btn);

        // This finds cancel_textview again, the same view held in cancelText.
        findViewById(R.id.cancel_textview).setOnClickListener(new DialogClickListener(this, 0));
        confirmText.setOnClickListener(new DialogClickListener(this, 1));
        closeButton.setOnClickListener(new DialogClickListener(this, 2));
        setupCenteredWindow();
    }

    /**
     * Two callbacks: onConfirm for the confirm choice and onCancel for the cancel choice.
     */
    public interface CommonClickListen{

        void onConfirm();

        void onCancel();
    }

}
