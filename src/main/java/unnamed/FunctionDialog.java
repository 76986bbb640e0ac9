package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogFunctionIntroBinding;
import com.mg.yurao.dialog.BaseDialog;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * Bottom dialog that describes one home-screen function (the long click on a function entry).
 * Set type and listener before the first show(): onCreate reads type once.
 */
public class FunctionDialog extends BaseDialog {

    public final FragmentActivity activity;
    public DialogFunctionIntroBinding binding;
    // 为 null 时保留布局默认文字
    public FunctionType type;
    public FunctionDialogListener listener;

    public FunctionDialog(FragmentActivity activity, int themeId) {
        super(activity, themeId);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_function_intro, null, false);
        setContentView(binding.getRoot());
        // 关闭
        binding.btnClose.setOnClickListener(new ClickHandler12(this, 4));
        // 立即使用：记录已看过介绍并执行功能
        binding.btnStart.setOnClickListener(new ClickDispatcher5(this, 7));
        // 开通会员：记录已看过介绍后打开会员页
        binding.btnUpgradeVip.setOnClickListener(v -> {
            if (listener != null) {
                HomeFragment.markFunctionIntroShown(listener.fragment, type);
            }
            dismiss();
            activity.startActivity(new Intent(activity, VipActivity.class));
        });
        if (type != null) {
            switch (type) {
                case FULLSCREEN:
                    show(R.drawable.ic_phone_24, R.drawable.gradient_func_fullscreen, R.string.function_fullscreen,
                            R.string.func_fullscreen_intro_desc, R.string.func_fullscreen_feature1,
                            R.string.func_fullscreen_feature2, R.string.func_fullscreen_feature3, 0,
                            R.string.func_fullscreen_hint);
                    break;
                case REGION:
                    show(R.drawable.ic_crop_24, R.drawable.gradient_func_region, R.string.function_region,
                            R.string.func_region_intro_desc, R.string.func_region_feature1,
                            R.string.func_region_feature2, R.string.func_region_feature3, 0,
                            R.string.func_region_hint);
                    break;
                case SUBTITLE:
                    show(R.drawable.ic_subtitles_24, R.drawable.gradient_func_subtitle, R.string.function_subtitle,
                            R.string.func_subtitle_intro_desc, R.string.func_subtitle_feature1,
                            R.string.func_subtitle_feature2, R.string.func_subtitle_feature3,
                            R.string.func_subtitle_feature4, R.string.func_subtitle_hint);
                    break;
                case POPUP:
                    show(R.drawable.ic_message_24, R.drawable.gradient_func_popup, R.string.function_popup,
                            R.string.func_popup_intro_desc, R.string.func_popup_feature1,
                            R.string.func_popup_feature2, R.string.func_popup_feature3, 0,
                            R.string.func_popup_hint);
                    break;
                case AUTO:
                    show(R.drawable.ic_clock_24, R.drawable.gradient_func_auto, R.string.function_auto,
                            R.string.func_auto_intro_desc, R.string.func_auto_feature1,
                            R.string.func_auto_feature2, R.string.func_auto_feature3,
                            R.string.func_auto_feature4, R.string.func_auto_hint);
                    break;
                case VOICE:
                    show(R.drawable.ic_mic_24, R.drawable.gradient_func_voice, R.string.function_voice,
                            R.string.func_voice_intro_desc, R.string.func_voice_feature1,
                            R.string.func_voice_feature2, R.string.func_voice_feature3, 0,
                            R.string.func_voice_hint);
                    break;
            }
        }
        setupBottomWindow();
    }

    /**
     * Fills the dialog for one function. feature4 0 hides the fourth feature row.
     */
    public final void show(int icon, int iconBg, int title, int desc, int feature1, int feature2, int feature3,
            int feature4, int hint) {
        binding.ivFunctionIcon.setImageResource(icon);
        binding.iconContainer.setBackgroundResource(iconBg);
        binding.tvTitle.setText(title);
        binding.tvDescription.setText(desc);
        binding.tvFeature1.setText(feature1);
        binding.tvFeature2.setText(feature2);
        binding.tvFeature3.setText(feature3);
        if (feature4 != 0) {
            binding.tvFeature4.setVisibility(View.VISIBLE);
            binding.tvFeature4.setText(feature4);
        } else {
            binding.tvFeature4.setVisibility(View.GONE);
        }
        binding.tvUsageHint.setText(hint);
    }

    /**
     * The home screen that opened the dialog; the start button runs the function there.
     */
    public static class FunctionDialogListener {
        public final HomeFragment fragment;

        public FunctionDialogListener(HomeFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Order matters: HomeFragment.handleFunctionClick launches by ordinal.
     */
    public enum FunctionType {
        FULLSCREEN, REGION, SUBTITLE, POPUP, AUTO, VOICE
    }
}
