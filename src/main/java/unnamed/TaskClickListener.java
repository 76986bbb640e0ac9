package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.module.userinfo.task.TaskFragment;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import java.text.SimpleDateFormat;

/** Clicks of the task screen: check-in button (0), VIP status card (1), tips icon (2). */
public final class TaskClickListener implements View.OnClickListener {

    public final Object target;
    public final int mode;

    public TaskClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        TaskFragment fragment = (TaskFragment) target;
        if (!fragment.isAdded()) {
            return;
        }
        Context context = fragment.requireContext();
        switch (mode) {
            case 0:
                checkIn(context);
                break;
            case 1:
                fragment.startActivity(new Intent(context, VipActivity.class));
                break;
            default:
                Toast.makeText(context, context.getString(com.mg.yurao.R.string.task_check_in_reward_desc, 3),
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Records today's check-in in the keys CheckInStreakHelper reads ("yyyy-MM-dd" dates, streak
     * 0..7) and tells the screens to refresh.
     */
    static void checkIn(Context context) {
        CheckInStreakHelper.StreakState state = CheckInStreakHelper.loadCheckInStreak(context);
        if (state.checkedInToday) {
            return;
        }
        PreferenceStore2 prefs = PreferenceStore2.getInstance(context.getApplicationContext());
        long now = TimeUtils.nowMillis();
        String today = (now > 0L) ? new SimpleDateFormat("yyyy-MM-dd").format(now) : AppHelper.getCurrentDate();
        int streak = Math.min(7, state.streak + 1);
        prefs.putString("check_in_last_date", today);
        prefs.putInt(streak, "check_in_streak");
        if (streak == 7) {
            prefs.putString("check_in_cycle_complete_date", today);
        }
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).post("check_in");
    }
}
