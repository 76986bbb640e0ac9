/*
 * Binds rows of a task list from FileItem data. Each row gets a title, content, an action button,
 * a "+amount unit" reward label and an icon chosen by task type. The button shows completed
 * styling when the item is ready. For type "2" items that are not ready, it checks whether the
 * package named by getDownUrl is installed, choosing between the obtain and download labels.
 * getTimeLabel turns an hour amount into a minute or hour label, using the shared DecimalFormat
 * for hours.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

import java.text.DecimalFormat;

public final class DayTaskAdapter extends BaseRecyclerAdapter {

    /**
     * text holds the number part and unit holds the localized unit string. Note that the
     * constructor takes them as (text, unit).
     */
    public static final class TimeLabel {
        public final String unit;
        public final String text;

        public TimeLabel(String text, String unit) {
            this.text = text;
            this.unit = unit;
        }
    }

    public final Context context;
    /**
     * Shows at most one decimal place and drops a trailing zero: 2.0 becomes "2" and 1.24 becomes
     * "1.2".
     */
    public final DecimalFormat format = new DecimalFormat("0.#");

    public DayTaskAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is.
        return new AreaViewHolder(parent, R.layout.day_item_view);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object dataBean) {
        AreaViewHolder viewHolder = (AreaViewHolder) holder;
        FileItem videoDay = (FileItem) dataBean;
        viewHolder.setText(R.id.day_title_textview, videoDay.getName());
        viewHolder.setText(R.id.day_content_textview, videoDay.getContent());
        boolean ready = videoDay.isReady();
        // 安装类任务按包名判断应用是否已安装：已安装显示“领取”，否则显示下载。
        // 已完成状态显示“已完成”。
        if (!ready && "2".equals(videoDay.getType())) {
            String downUrl = videoDay.getDownUrl();
            boolean isInstalled = false;
            try {
                if (!TextUtils.isEmpty(downUrl)) {
                    // getPackageInfo throws when the package is absent, so reaching the next line
                    // means it is installed. Any exception, or an empty downUrl, leaves
                    // isInstalled false.
                    context.getPackageManager().getPackageInfo(downUrl, 0);
                    isInstalled = true;
                }
            } catch (Exception ignored) {
            }
            viewHolder.setText(R.id.day_btn,
                    isInstalled
                            ? context.getString(StringResources.task_obtain)
                            : context.getString(StringResources.task_download_str));
        } else {
            viewHolder.setText(R.id.day_btn,
                    ready ? context.getString(StringResources.task_completed) : context.getString(StringResources.task_obtain));
        }
        // Ready rows get an outline background with primary-coloured text, while the rest get a
        // filled background with white text.
        viewHolder.getView(R.id.day_btn).setBackgroundResource(ready ? R.drawable.bg_button_outline : R.drawable.bg_button_primary);
        viewHolder.setTextColor(R.id.day_btn, ready ? ContextCompat.getColor(context, R.color.primary_v4) : ContextCompat.getColor(context, android.R.color.white));

        TimeLabel timeLabel = getTimeLabel(videoDay.getNum());
        viewHolder.setText(R.id.num_textview, "+" + timeLabel.text);
        viewHolder.setText(R.id.day_type_imagview, timeLabel.unit);

        int iconRes;
        int iconContainerRes;
        int iconColorRes;
        // 按任务类型设置不同的图标、背景和颜色
        switch (videoDay.getType()) {
            case "7": // 注册任务：邀请图标
                iconRes = R.drawable.ic_invite_users;
                iconContainerRes = R.drawable.bg_task_icon_register;
                iconColorRes = R.color.task_icon_register;
                break;
            case "9": // 每日任务：礼盒图标
                iconRes = R.drawable.ic_gift;
                iconContainerRes = R.drawable.bg_task_icon_daily;
                iconColorRes = R.color.task_icon_daily;
                break;
            case "2": // 安装任务：下载图标
                iconRes = R.drawable.ic_baseline_cloud_download_24;
                iconContainerRes = R.drawable.bg_task_icon_download;
                iconColorRes = R.color.task_icon_download;
                break;
            case "3": // 分享任务：分享图标
                iconRes = R.drawable.ic_share;
                iconContainerRes = R.drawable.bg_task_icon_share;
                iconColorRes = R.color.task_icon_share;
                break;
            case "1": // 视频任务：播放图标
                iconRes = R.drawable.ic_play_arrow_24;
                iconContainerRes = R.drawable.bg_task_icon_video;
                iconColorRes = R.color.task_icon_video;
                break;
            default: // 不明类型：默认星标
                iconRes = R.drawable.ic_star_24;
                iconContainerRes = R.drawable.bg_task_icon_default;
                iconColorRes = R.color.text_hint_v4;
                break;
        }
        ((ImageView) viewHolder.getView(R.id.day_icon_imagview)).setImageResource(iconRes);
        viewHolder.getView(R.id.day_icon_container).setBackgroundResource(iconContainerRes);
        // 用颜色过滤为图标着色
        ((ImageView) viewHolder.getView(R.id.day_icon_imagview))
                .setColorFilter(ContextCompat.getColor(context, iconColorRes));
    }

    private TimeLabel getTimeLabel(float hours) {
        // Zero or negative amounts give "0" with the hour unit.
        if (hours <= 0) {
            return new TimeLabel("0", context.getString(R.string.time_hour_str));
        }
        float minutes = hours * 60f;
        int roundedMinutes = Math.round(minutes);
        // The minute form is used only when the amount lands within 0.01 of a whole count from 1
        // to 59. Examples: 0.5 h gives 30.0 min, shown as "30" minutes. 1.0 h gives 60, which
        // fails the check, so it shows "1" hour. 0.01 h gives 0.6 min, which rounds to 1, but it
        // is 0.4 off, so it shows "0" hours.
        if (Math.abs(minutes - roundedMinutes) < 0.01f && roundedMinutes > 0 && roundedMinutes < 60) {
            return new TimeLabel(String.valueOf(roundedMinutes), context.getString(R.string.time_minute_str));
        }
        return new TimeLabel(format.format(hours), context.getString(R.string.time_hour_str));
    }
}
