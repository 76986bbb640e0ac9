/*
 * Binds each DayVO task to a day_item_view row, filling in title, description, action button,
 * reward amount with unit, and a type-specific icon. onBindViewHolder runs five numbered steps in
 * order for every row. Each step sets every varying view attribute in both branches, which matters
 * because recycled holders keep whatever the previous row left. The Context passed to the
 * constructor resolves all strings and colors and performs the package lookup, and the shared
 * DecimalFormat formats hour values.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.yurao.R;
import com.mg.yurao.module.userinfo.task.DayVO;

import java.text.DecimalFormat;

/**
 * 每日任务列表 Adapter。根据 {@link DayVO} 的状态与类型设置按钮文案、按钮样式、奖励时长与图标。
 */
public class DayItemAdapter extends BaseQuickAdapter<DayVO, QuickViewHolder> {

    /**
     * Used for string and color lookups and the PackageManager query; the Context argument of
     * onCreateViewHolder is not used.
     */
    public final Context context;
    /** 最多保留一位小数，用于小时展示 */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.#");

    public DayItemAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout; the view type argument is ignored.
        return new QuickViewHolder(R.layout.day_item_view, viewGroup);
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable DayVO dayVO) {
        // 1. 标题与说明
        holder.setText(R.id.day_title_textview, dayVO.getName());
        holder.setText(R.id.day_content_textview, dayVO.getContent());

        // 2. 按钮文案：已完成 -> task_completed；未完成且 type=2 -> 未安装显示 task_download_str，已安装显示 task_obtain；否则 task_obtain
        boolean isFinish = dayVO.isFinish();
        if (isFinish) {
            holder.setText(R.id.day_btn, context.getString(com.mg.translation.R.string.task_completed));
        } else if ("2".equals(dayVO.getType())) {
            String packageName = dayVO.getPackageName();
            boolean isInstalled = false;
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    // getPackageInfo throws when the package is not installed, so reaching the
                    // next line means it is present. A null or empty package name skips the
                    // lookup, counts as not installed and shows the download label.
                    context.getPackageManager().getPackageInfo(packageName, 0);
                    isInstalled = true;
                } catch (Exception ignored) {
                }
            }
            holder.setText(R.id.day_btn, isInstalled ? context.getString(com.mg.translation.R.string.task_obtain) : context.getString(com.mg.translation.R.string.task_download_str));
        } else {
            holder.setText(R.id.day_btn, context.getString(com.mg.translation.R.string.task_obtain));
        }

        // 3. 按钮样式：已完成为描边，未完成为主色实底
        int btnBg = isFinish ? R.drawable.bg_button_outline : R.drawable.bg_button_primary;
        // Background and text color are set for both finished and unfinished rows, so a reused
        // holder never keeps the other state's look.
        holder.getView(R.id.day_btn).setBackgroundResource(btnBg);
        int btnTextColor = isFinish
            ? ContextCompat.getColor(context, R.color.primary_v4)
            : ContextCompat.getColor(context, android.R.color.white);
        holder.setTextColor(R.id.day_btn, btnTextColor);

        // 4. 奖励数值与单位
        float reward = dayVO.getReward();
        RewardDisplay rd;
        // Zero or negative rewards display as "+0" with the hour unit.
        if (reward <= 0) {
            rd = new RewardDisplay("0", context.getString(R.string.time_hour_str));
        } else {
            // reward 以小时为单位；换算后为 1~59 的整数分钟时按分钟显示，否则按小时显示
            float minutesF = reward * 60f;
            int minutesRounded = Math.round(minutesF);
            // The 0.01 tolerance absorbs float error from the multiplication. 0.5 h gives 30.0
            // minutes and shows "+30" minutes. 0.33 h gives 19.8, which is 0.2 away from 20, so it
            // falls through to hours and shows "+0.3".
            boolean isIntegerMinutes = Math.abs(minutesF - minutesRounded) < 0.01f;
            // Exactly 1 h gives 60 minutes, which fails the < 60 test and shows "+1" in hours; 1.5
            // h (90 minutes) shows "+1.5".
            if (isIntegerMinutes && minutesRounded > 0 && minutesRounded < 60) {
                rd = new RewardDisplay(String.valueOf(minutesRounded), context.getString(R.string.time_minute_str));
            } else {
                rd = new RewardDisplay(decimalFormat.format(reward), context.getString(R.string.time_hour_str));
            }
        }
        holder.setText(R.id.num_textview, "+" + rd.value);
        holder.setText(R.id.day_type_imagview, rd.unit);
        
        // 5. 按任务类型设置图标、背景与图标颜色
        String type = dayVO.getType();
        int iconRes;
        int bgRes;
        int iconColor;
        // Type "2" is the same code that selects the install check for the button label above; any
        // type not listed gets the star icon with the hint color.
        switch (type) {
            case "1": // 视频任务
                iconRes = R.drawable.ic_play_arrow_24;
                bgRes = R.drawable.bg_task_icon_video;
                iconColor = R.color.task_icon_video;
                break;
            case "2": // 下载任务
                iconRes = R.drawable.ic_baseline_cloud_download_24;
                bgRes = R.drawable.bg_task_icon_download;
                iconColor = R.color.task_icon_download;
                break;
            case "3": // 分享任务
                iconRes = R.drawable.ic_share;
                bgRes = R.drawable.bg_task_icon_share;
                iconColor = R.color.task_icon_share;
                break;
            case "7": // 邀请注册任务
                iconRes = R.drawable.ic_invite_users;
                bgRes = R.drawable.bg_task_icon_register;
                iconColor = R.color.task_icon_register;
                break;
            case "9": // 每日奖励
                iconRes = R.drawable.ic_gift;
                bgRes = R.drawable.bg_task_icon_daily;
                iconColor = R.color.task_icon_daily;
                break;
            default:
                iconRes = R.drawable.ic_star_24;
                bgRes = R.drawable.bg_task_icon_default;
                iconColor = R.color.text_hint_v4;
                break;
        }
        ((ImageView) holder.getView(R.id.day_icon_imagview)).setImageResource(iconRes);
        holder.getView(R.id.day_icon_container).setBackgroundResource(bgRes);
        ((ImageView) holder.getView(R.id.day_icon_imagview))
            .setColorFilter(ContextCompat.getColor(context, iconColor));
    }

    /** 时长奖励展示：数值 + 单位（小时/分钟） */
    public static class RewardDisplay {
        /**
         * Built once per bind; value is shown with a "+" prefix and unit goes into its own view.
         */
        public final String value;
        public final String unit;

        public RewardDisplay(@NonNull String value, @NonNull String unit) {
            this.value = value;
            this.unit = unit;
        }
    }
}
