/*
 * Runs the task-center screen: a VIP-expiry card, a seven-day check-in row and a RecyclerView of
 * task entries. onViewCreated builds the adapter and click listeners, creates the day views,
 * requests the task list from TaskRepository (delivered to a TaskObserver) and registers a
 * package-install receiver. onResume refreshes the VIP text and check-in row. A click reaches
 * handleTaskClick, which dispatches on the entry's type string, and some types end in finishTask,
 * whose server result goes to TaskFinishObserver. Event-bus observers are added in initView and
 * removed in releaseResources, and the receiver is registered in onViewCreated and unregistered in
 * onDestroy.
 */
package com.mg.yurao.module.userinfo.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.GsonUtil;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.R;
import com.mg.yurao.BasicApp;
import com.mg.yurao.adapter.DayItemAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.data.http.ApiCenter;
import com.mg.yurao.data.http.BaseHttpSingleObserver;
import unnamed.TaskStateRequest;
import com.mg.yurao.databinding.FragmentTaskV4Binding;
import unnamed.CheckInStreakHelper;
import com.mg.yurao.utils.CommParams;
import com.mg.yurao.utils.EncryptedSharedPreferencesUtils;
import com.mg.yurao.data.http.TaskRepository;
import com.mg.yurao.utils.ServerUtil;
import com.mg.yurao.utils.Utils;
import com.mg.yurao.web.activity.WebActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.DayButtonClickListener;
import unnamed.TaskClickListener;
import unnamed.TaskFinishObserver;
import unnamed.TaskObserver;

/**
 * 任务中心
 */
public class TaskFragment extends BaseFragment<FragmentTaskV4Binding> {

    /**
     * The one list instance the adapter shows; loadTaskList clears and refills it and then submits
     * this same instance again, so contents change in place rather than through a new list.
     */
    public final ArrayList<DayVO> dayList = new ArrayList<>();
    public DayItemAdapter adapter;
    public TaskViewModel viewModel;
    public PopupWindow popupWindow = null;

    /**
     * The seven check-in TextViews in day order, where index 0 is day 1; updateCheckInStatus looks
     * them up by day minus one and rebuilds them when the size is not 7.
     */
    public final ArrayList<TextView> dayViews = new ArrayList<>(7);

    /**
     * Kept as final fields so releaseResources can pass the very instances that initView
     * subscribed; removeObserver only detaches an observer it is given again.
     */
    public final TaskObserver noAdCountObserver = new TaskObserver(this, 0);
    public final TaskObserver checkInStateObserver = new TaskObserver(this, 1);


    @Override
    public int getLayoutResId() {
        return com.mg.yurao.R.layout.fragment_task_v4;
    }

    @Override
    public void initView() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(this, noAdCountObserver);
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).observe(this, checkInStateObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVipExpiry();
        updateVipExpiry();
        updateCheckInStatus();
    }

    /**
     * Picks the text by priority: permanent user, then member, then Utils.isVipOrPermanent with
     * the stored phone user's date, and finally a local VIP time read from MMKV. An empty result
     * falls through to the free-user tip.
     */
    public void updateVipExpiry() {
        Context context = requireContext();
        String expireText = "";
        if (Utils.isPermanentUser(context)) {
            expireText = context.getString(R.string.buy_permanent);
        } else if (Utils.isMember(context)) {
            if (TextUtils.isEmpty(expireText)) {
                expireText = context.getString(R.string.vip_new_subed_str);
            }
        } else if (Utils.isVipOrPermanent()) {
            // With no stored phone user a fixed new-user VIP string is shown instead of a
            // formatted date.
            PhoneUser iUser = BasicApp.instance.getPhoneUser();
            if (iUser == null) {
                expireText = context.getString(R.string.userinfo_new_user_vip_str);
            } else {
                expireText = BaseUtils.getDate(iUser.getDate());
            }
        } else {
            // MMKV is opened through the context held by EncryptedSharedPreferencesUtils, the same
            // route loadTaskList uses for its install flags.
            Context mmkvContext = EncryptedSharedPreferencesUtils.getInstance(context).context;
            long vipTime = MmkvUtils.getInstance(mmkvContext).getLong("local_vip_time", 0L);
            Utils.isMember(mmkvContext);
            // Only a stored time still ahead of server time gives a date; with the default 0 and a
            // server time of 0 or more, expireText stays empty.
            if (ServerUtil.getServerTime() < vipTime) {
                expireText = BaseUtils.getDate(vipTime);
            }
        }
        // Either way the tips line gets the expiry label; only the value line differs between the
        // date text and the free-user tip.
        if (!TextUtils.isEmpty(expireText)) {
            binding.jifenTipsTextview.setText(requireContext().getString(com.mg.yurao.R.string.vip_expire_time_str));
            binding.jifenNumTextview.setText(expireText);
        } else {
            binding.jifenTipsTextview.setText(requireContext().getString(com.mg.yurao.R.string.vip_expire_time_str));
            binding.jifenNumTextview.setText(getString(com.mg.yurao.R.string.task_free_user_tips_str));
        }
    }

    @Override
    public void releaseResources() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).removeObserver(noAdCountObserver);
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).removeObserver(checkInStateObserver);
    }

    /**
     * The receiver was registered on the activity in onViewCreated, so it is unregistered from the
     * activity here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; both catches let destruction carry on without rethrowing.
        try {
            if (getActivity() != null && isAdded()) {
                requireActivity().unregisterReceiver(packageReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment's own ViewModelStore, so the ViewModel lives as long as the
        // fragment rather than the activity.
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).
                get(TaskViewModel.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        adapter = new DayItemAdapter(requireContext());
        binding.dayRecyclerview.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), com.mg.yurao.R.color.divider_v4)));
        binding.dayRecyclerview.addItemDecoration(itemDecoration);
        binding.dayRecyclerview.setAdapter(adapter);
        // The list is empty at this point; rows appear once loadTaskList fills it.
        adapter.submitList(dayList);

        // register the child click listener of the day button
        DayButtonClickListener dayButtonClickListener = new DayButtonClickListener(this);
        // One listener instance serves both a tap on the day_btn child view and a tap on the whole
        // row.
        adapter.addOnItemChildClickListener(com.mg.yurao.R.id.day_btn, dayButtonClickListener);

        adapter.setOnItemClickListener(dayButtonClickListener);

        // The int passed to TaskClickListener selects the action; 1 is the VIP card, 2 the tips
        // text and 0 the check-in button set in addCheckInDayViews.
        binding.vipStatusCard.setOnClickListener(new TaskClickListener(this, 1));
        binding.tipsTv.setOnClickListener(new TaskClickListener(this, 2));

        addCheckInDayViews();

        // The task-list request result is observed with the view's lifecycle owner, so delivery is
        // tied to the view rather than to the fragment.
        BaseHttpSingleObserver<java.util.List<unnamed.FileItem>> observer = new BaseHttpSingleObserver<java.util.List<unnamed.FileItem>>().request(new TaskRepository().getTaskList());
        observer.get().observe(getViewLifecycleOwner(), new TaskObserver(this, 2));

        IntentFilter filter = new IntentFilter();
        // ACTION_PACKAGE_ADDED broadcasts carry a package: data URI, so the filter must declare
        // that scheme or it matches none of them.
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");

        requireActivity().registerReceiver(packageReceiver, filter);
    }

    /**
     * On any app install it rebinds every row, so a download entry can show its new state without
     * reopening the screen.
     */
    public final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((intent != null)) {
                String action = intent.getAction();
                if (TextUtils.equals(Intent.ACTION_PACKAGE_ADDED, action)) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    /**
     * Builds the seven day squares from scratch; clearing dayViews and the container first keeps a
     * repeat call from doubling them.
     */
    public void addCheckInDayViews() {
        binding.checkInRewardDescTextview.setText(getString(com.mg.yurao.R.string.task_check_in_reward_desc, 3));

        dayViews.clear();
        binding.checkInProgressContainer.removeAllViews();

        // dp to px, truncated by the cast: at density 2.625 the size is 68.25, giving 68 px, and
        // the margin is 26.25, giving 26 px.
        int dayViewSize = (int) (26 * requireContext().getResources().getDisplayMetrics().density);
        int dayViewMargin = (int) (10 * requireContext().getResources().getDisplayMetrics().density);

        for (int i = 1; i <= 7; i++) {
            TextView dayView = new TextView(requireContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    dayViewSize,
                    dayViewSize
            );
            // Only days 1 to 6 get an end margin, so no gap trails the seventh square.
            if (i < 7) {
                layoutParams.setMarginEnd(dayViewMargin);
            }
            dayView.setLayoutParams(layoutParams);
            dayView.setGravity(Gravity.CENTER);
            dayView.setText(String.valueOf(i));
            dayView.setTextSize(12);

            dayView.setBackgroundResource(com.mg.yurao.R.drawable.bg_checkin_day_pending);
            dayView.setTextColor(ContextCompat.getColor(requireContext(), com.mg.yurao.R.color.text_hint_v4));
            binding.checkInProgressContainer.addView(dayView);
            dayViews.add(dayView);
        }

        binding.checkInButton.setOnClickListener(new TaskClickListener(this, 0));
    }

    /**
     * Replaces the list with three fixed entries: a type "1" watch-ad entry and two type "2"
     * download entries whose status is 1 when the matching stored flag is true and 0 otherwise.
     */
    public void loadTaskList() {
        dayList.clear();

        DayVO vipWatchAdDayVO = new DayVO();
        vipWatchAdDayVO.setTitle(requireContext().getString(R.string.task_wathch_video_add_count_tips_str));
        vipWatchAdDayVO.setDesc(requireContext().getString(R.string.vip_watch_ad_get_30_time_str));
        vipWatchAdDayVO.setReward(1.0f);
        vipWatchAdDayVO.setType("1");
        dayList.add(vipWatchAdDayVO);

        DayVO adDayVO = new DayVO();
        adDayVO.setTitle(requireContext().getString(R.string.task_download_str) + " " + requireContext().getString(R.string.app_new_name));
        adDayVO.setDesc(requireContext().getString(R.string.slogan_str));
        adDayVO.setTarget("com.mg.subtitle.google");
        adDayVO.setIcon(com.mg.yurao.R.mipmap.subtitle_app_icon);
        adDayVO.setType("2");
        adDayVO.setReward(2.f);
        boolean subtitleApp = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(requireContext()).context).getBoolean("APP_SUBTITLE_KEY", false);
        adDayVO.setStatus(subtitleApp ? 1 : 0);
        dayList.add(adDayVO);

        DayVO voiceDayVO = new DayVO();
        voiceDayVO.setTitle(requireContext().getString(R.string.task_download_str) + " " + requireContext().getString(R.string.app_voice_name));
        voiceDayVO.setDesc(requireContext().getString(R.string.slogan_str));
        voiceDayVO.setTarget("com.subtitle.voice");
        voiceDayVO.setIcon(com.mg.yurao.R.mipmap.voice_app_icon);
        voiceDayVO.setType("2");
        voiceDayVO.setReward(2.f);
        boolean appVoiceKey = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(requireContext()).context).getBoolean("APP_VOICE_KEY", false);
        voiceDayVO.setStatus(appVoiceKey ? 1 : 0);
        dayList.add(voiceDayVO);

        adapter.submitList(dayList);
        adapter.notifyDataSetChanged();
    }

    public void updateCheckInStatus() {
        // requireContext throws IllegalStateException once the fragment is detached, so a detached
        // call returns before touching context or binding.
        if (!isAdded()) {
            return;
        }

        CheckInStreakHelper.StreakState state = CheckInStreakHelper.loadCheckInStreak(requireContext().getApplicationContext());

        int consecutiveDays = state.streak;
        binding.checkInStreakTextview.setText(getString(com.mg.yurao.R.string.task_check_in_streak_format, consecutiveDays, 7));

        // Rebuilds the row if it is missing or incomplete before the loop indexes into it.
        if (dayViews.size() != 7) {
            addCheckInDayViews();
        }

        // Day i is complete when i is at most the streak, "next" when it is exactly streak plus
        // one, and pending otherwise. With a streak of 3, days 1 to 3 are complete, day 4 is next
        // and days 5 to 7 are pending; with 0, day 1 is next; with 7 or more, all are complete and
        // none is next.
        for (int i = 1; i <= 7; i++) {
            int index = i - 1;
            if (index >= dayViews.size()) {
                break;
            }
            TextView dayView = dayViews.get(index);
            if (i <= consecutiveDays) {
                dayView.setBackgroundResource(com.mg.yurao.R.drawable.bg_checkin_day_complete);
                dayView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            } else if (i == consecutiveDays + 1) {
                dayView.setBackgroundResource(com.mg.yurao.R.drawable.bg_checkin_day_next);
                dayView.setTextColor(ContextCompat.getColor(requireContext(), com.mg.yurao.R.color.primary_v4));
            } else {
                dayView.setBackgroundResource(com.mg.yurao.R.drawable.bg_checkin_day_pending);
                dayView.setTextColor(ContextCompat.getColor(requireContext(), com.mg.yurao.R.color.text_hint_v4));
            }
        }

        // When today is already checked in, the button switches to the outline style and is
        // disabled; otherwise it uses the primary style and is enabled.
        if (state.checkedInToday) {
            binding.checkInButton.setText(com.mg.yurao.R.string.task_check_in_button_done);
            binding.checkInButton.setBackgroundResource(com.mg.yurao.R.drawable.bg_button_outline);
            binding.checkInButton.setTextColor(ContextCompat.getColor(requireContext(), com.mg.yurao.R.color.primary_v4));
            binding.checkInButton.setEnabled(false);
        } else {
            binding.checkInButton.setText(com.mg.yurao.R.string.task_check_in_button);
            binding.checkInButton.setBackgroundResource(com.mg.yurao.R.drawable.bg_button_primary);
            binding.checkInButton.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            binding.checkInButton.setEnabled(true);
        }
    }

    /**
     * Finished entries only show a toast. Otherwise the type string picks the action, and only
     * types "2" and "3" call finishTask here.
     */
    public void handleTaskClick(final int position, final DayVO dayVO) {
        if (dayVO.isFinished()) {
            showToast(requireContext().getString(R.string.task_common_complete_tips_str));
            return;
        }
        // A null type becomes "", because switching on a null String throws NullPointerException;
        // "" then lands in default.
        switch (dayVO.getType() == null ? "" : dayVO.getType()) {
            case "1":
                break;
            case "2": {
                Context context = requireContext();
                String name = dayVO.getTarget();

                // getPackageInfo throws when the package is not installed, which leaves open
                // false; an empty target skips the lookup entirely.
                boolean open = false;
                if (!TextUtils.isEmpty(name)) {
                    try {
                        context.getPackageManager().getPackageInfo(name, 0);
                        open = true;
                    } catch (Exception e) {
                        open = false;
                    }
                }

                // An installed target app completes the task behind a loading dialog; a missing
                // one sends the user to the app market for that package instead.
                if (open) {
                    showLoadingDialog(null, false);

                    finishTask(position, dayVO);
                } else {
                    Utils.openAppMarket(requireContext(), dayVO.getTarget());
                }
                break;
            }
            case "3": {
                // The share text is the share_content string followed by the download URL, and the
                // URL is also the shared web link.
                String str = requireContext().getString(com.mg.yurao.R.string.share_content) + CommParams.APP_DOWNLOAD_URL;
                UMWeb web = new UMWeb(CommParams.APP_DOWNLOAD_URL);
                web.setTitle(requireContext().getString(com.mg.yurao.R.string.app_name));
                web.setDescription(str);

                ShareAction shareAction = new ShareAction(requireActivity())
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN);

                shareAction.setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Completion is reported only on a successful share and only while the
                        // fragment is still attached.
                        if (isAdded()) {
                            showToast(requireContext().getString(com.mg.yurao.R.string.share_successfull_str));
                            finishTask(position, dayVO);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (isAdded()) {
                            showToast(requireContext().getString(com.mg.yurao.R.string.share_error_str) + throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        showToast(requireContext().getString(com.mg.yurao.R.string.share_cancel_str));
                    }
                });

                shareAction.open();

                break;
            }
            // A target that cannot be parsed or opened, such as a null or one with no handling
            // activity, throws inside the try and is dropped.
            case "4":
                try {
                    Uri uri = Uri.parse(dayVO.getTarget());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case "5":
                // Opens the target in the app's own WebActivity, passing the entry's name along
                // with it.
                WebActivity.start(requireContext(), dayVO.getName(), dayVO.getTarget());
                break;
            case "6":
                // Opens the market page for this app's own package, not the entry's target.
                Utils.openAppMarket(requireContext(), requireContext().getPackageName());
                break;
            // Types "7" and "8" both open the target URL with ACTION_VIEW from the context, and
            // any failure to start it is caught.
            case "7": {
                Context context = requireContext();
                String url = dayVO.getTarget();
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    // the link could not be opened, nothing else to do
                }
                break;
            }
            case "8": {
                Context context = requireContext();
                String url = dayVO.getTarget();
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    // the link could not be opened, nothing else to do
                }
                break;
            }
            default:
                // Reached for "" and for any type this switch does not know.
                showToastResId(com.mg.yurao.R.string.version_low_str);
                break;
        }
    }

    /**
     * The position and entry are handed to TaskFinishObserver along with the fragment, so the
     * server result can be applied to that row; the result is observed on the view's lifecycle.
     */
    public void finishTask(int position, final DayVO dayVO) {
        TaskStateRequest req = new TaskStateRequest();
        req.setId(dayVO.getTaskId());
        // TaskRepository sends the request as a JSON body carrying only the task id.
        BaseHttpSingleObserver<unnamed.LoginSession> observer = new BaseHttpSingleObserver<unnamed.LoginSession>().request(new TaskRepository().upTaskState(req));
        observer.get().observe(getViewLifecycleOwner(), new TaskFinishObserver(position, dayVO, this));
    }
}
