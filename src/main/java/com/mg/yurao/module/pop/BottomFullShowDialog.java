package com.mg.yurao.module.pop;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.utils.ScreenUtil;
import com.mg.yurao.R;

/**
 * 全屏翻译结果显示方式底部弹窗: screen (0) or dialog (1). The choice is stored under
 * key_ocr_new_result_show_mode and announced on KEY_FULL_SHOW_TYPE_CHANGE, which the full screen
 * settings page observes.
 */
public class BottomFullShowDialog extends Dialog {
    public final FragmentActivity activity;
    public final int selectedIndex;

    public BottomFullShowDialog(@NonNull FragmentActivity activity, int themeResId, int selectedIndex) {
        super(activity, themeResId);
        this.activity = activity;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText(activity.getString(com.mg.translation.R.string.setting_result_style_str));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(title);
        addOption(content, R.string.show_result_screen_str, 0, pad);
        addOption(content, R.string.show_result_dialog_str, 1, pad);
        setContentView(content);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 竖屏时宽度为屏幕宽度，横屏时为屏幕宽度的 50%
        layoutParams.width = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ScreenUtil.getScreenWidth(activity) : (int) (ScreenUtil.getScreenWidth(activity) * 0.5f);
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void addOption(LinearLayout content, int textRes, int mode, int pad) {
        TextView option = new TextView(activity);
        option.setText(activity.getString(textRes));
        option.setPadding(0, pad, 0, pad);
        // The stored choice is shown in bold.
        if (mode == selectedIndex) {
            option.setTypeface(Typeface.DEFAULT_BOLD);
        }
        option.setOnClickListener((View v) -> {
            MmkvUtils.getInstance(activity).putInt(mode, "key_ocr_new_result_show_mode");
            LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String.class).post(String.valueOf(mode));
            dismiss();
        });
        content.addView(option);
    }
}
