/*
 * Fragment for the task screen, which lists download tasks in a RecyclerView, shows a seven-day
 * check-in streak and shows the VIP expiry text. onViewCreated has to run first: it creates
 * taskViewModel and taskAdapter, builds the day cells, calls initData to observe the task list,
 * and registers packageReceiver, which onDestroy unregisters. Task clicks reach onTaskClick, which
 * branches on the item's type string. onResume recolours the streak cells through
 * refreshCheckInState and rewrites the expiry text. LiveEventBus observers are attached in
 * initObserveForever and detached in removeObserveForever.
 */
package unnamed;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTaskV4Binding;
import com.mg.yurao.module.userinfo.task.TaskViewModel;
import com.mg.yurao.web.activity.WebActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

public class TaskFragment extends BaseBindingFragment<FragmentTaskV4Binding> {

    /**
     * This is assigned in onViewCreated; initData and onTaskClick dereference it, so it must exist
     * before they run.
     */
    public TaskViewModel taskViewModel;
    public DayTaskAdapter taskAdapter;
    /**
     * loadTaskItems clears and refills this list, then passes it to the adapter again.
     */
    public final ArrayList<FileItem> taskList = new ArrayList<>();
    public PopupWindow popupWindow = null;

    /**
     * Both observers are held in final fields so that removeObserveForever detaches the same
     * instances that initObserveForever attached.
     */
    public final ObserverAdapter2 noAdCountObserver = new ObserverAdapter2(this, 4);

    public final TranslateResultObserver checkInStateObserver = new TranslateResultObserver(this, 3);

    /**
     * Holds the seven day cells in order, at index day minus one; refreshCheckInState rebuilds
     * them whenever the count is not 7.
     */
    public final ArrayList<TextView> dayViews = new ArrayList<>(7);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_task_v4;
    }

    @Override
    public final void initData() {
        super.initData();
        // The observer is tied to the view lifecycle, so it stops receiving updates once the view
        // is destroyed.
        taskViewModel.getTaskList().observe(getViewLifecycleOwner(), new ChangeObserver4(this, 6));
    }

    @Override
    public final void initObserveForever() {
        // This fragment is the lifecycle owner for both event keys.
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(this, noAdCountObserver);
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).observe(this, checkInStateObserver);
    }

    /**
     * A completed item only shows a toast. Otherwise the type string picks the action, and a null
     * type is treated as empty, which falls through to the default toast.
     */
    public final void onTaskClick(int position, FileItem data) {
        if (data.isReady()) {
            showToast(requireContext().getString(StringResources.task_common_complete_tips_str));
            return;
        }
        switch (data.getType() != null ? data.getType() : "") {
            case "1":
                // 弹窗提示版本太低
                showToast(R.string.version_low_str);
                break;
            // Type 2 treats downUrl as a package name. An empty name, or getPackageInfo throwing,
            // sends it to openMarket, and the break inside the catch skips the state update. An
            // installed package shows a wait dialog and updates the day state, and
            // DayStateObserver receives the result along with the position and item.
            case "2": {
                // 已安装则更新任务状态，未安装则跳转到应用市场
                Context context = requireContext();
                String pName = data.getDownUrl();
                if (TextUtils.isEmpty(pName)) {
                    VipChecker.openMarket(requireContext(), data.getDownUrl());
                    break;
                }
                try {
                    context.getPackageManager().getPackageInfo(pName, 0);
                    //如果没有发生异常则表示应用程序已安装
                } catch (Exception e) {
                    VipChecker.openMarket(requireContext(), data.getDownUrl());
                    break;
                }
                showWaitDialog();
                taskViewModel.updateDayState(data).observe(getViewLifecycleOwner(), new DayStateObserver(position, data, this));
                break;
            }
            case "3": {
                // 分享
                String defaultContent = requireContext().getString(R.string.share_content);
                // The description is the share text with the store link appended. The sheet offers
                // only the QQ and WEIXIN targets, and ShareResultCallback gets the outcome with
                // the position and item.
                String shareLink = AppLinks.STORE_URL;
                String desc = defaultContent + shareLink;
                UMWeb web = new UMWeb(shareLink);
                web.setTitle(requireContext().getString(R.string.app_name));
                web.setDescription(desc);
                new ShareAction(requireActivity())
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                        .setCallback(new ShareResultCallback(position, data, this))
                        .open();
                break;
            }
            // Type 4 opens downUrl with ACTION_VIEW; a malformed URI or a missing handler is
            // caught and ignored.
            case "4":
                try {
                    Uri uriMarket = Uri.parse(data.getDownUrl());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uriMarket);
                    startActivity(marketIntent);
                } catch (Exception exception) {
                    exception.getMessage();
                }
                break;
            // Type 5 opens WebActivity with the item's name and URL.
            case "5":
                WebActivity.start(requireContext(), data.getName(), data.getDownUrl());
                break;
            // Type 6 passes this app's own package name to openMarket.
            case "6":
                String marketUrl = requireContext().getPackageName();
                VipChecker.openMarket(requireContext(), marketUrl);
                break;
            // Types 7 and 8 open downUrl as a view intent through the context, and any failure to
            // start it is ignored.
            case "7": {
                Context context = requireContext();
                String pName = data.getDownUrl();
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(pName));
                    context.startActivity(intent);
                } catch (Exception ignored) {

                }
                break;
            }
            case "8": {
                Context context = requireContext();
                String pName = data.getDownUrl();
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(pName));
                    context.startActivity(intent);
                } catch (Exception ignored) {

                }
                break;
            }
            default:
                // 弹窗提示版本太低
                showToast(R.string.version_low_str);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (getActivity() == null) {
                return;
            }
            requireActivity().unregisterReceiver(packageReceiver);
        } catch (IllegalArgumentException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onResume() {
        // Each return to the screen re-reads the VIP and check-in state, so changes made elsewhere
        // become visible.
        super.onResume();
        refreshVipExpireText();
        refreshVipExpireText();
        refreshCheckInState();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        taskViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(TaskViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        taskAdapter = new DayTaskAdapter(requireContext());
        mViewDataBinding.dayRecyclerview.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.divider_v4)));
        mViewDataBinding.dayRecyclerview.addItemDecoration(decoration);
        mViewDataBinding.dayRecyclerview.setAdapter(taskAdapter);
        taskAdapter.setItems(taskList);
        DayButtonClickListener mItemClickListener = new DayButtonClickListener(this);
        // 为每项中的 day_btn 注册子控件点击监听
        SparseArray childClickListeners = taskAdapter.childClickListeners;
        if (childClickListeners == null) {
            childClickListeners = new SparseArray<>(2);
        }
        childClickListeners.put(R.id.day_btn, mItemClickListener);
        taskAdapter.childClickListeners = childClickListeners;
        taskAdapter.itemClickListener = new ListenerCallback(this, 7);
        mViewDataBinding.tipsTv.setOnClickListener(new ClickHandler3(this, 11));
        mViewDataBinding.vipStatusCard.setOnClickListener(new ClearButtonClickListener(this, 12));
        setupCheckInDays();
        initData();
        IntentFilter filter = new IntentFilter();
        // Any package install broadcast (package scheme) reaches packageReceiver, which refreshes
        // the task list.
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        requireActivity().registerReceiver(packageReceiver, filter);
    }

    /**
     * Rebuilds the seven numbered day cells from scratch, clearing dayViews and the container
     * first so repeated calls don't duplicate them.
     */
    public final void setupCheckInDays() {
        mViewDataBinding.checkInRewardDescTextview.setText(getString(R.string.task_check_in_reward_desc, 3));
        dayViews.clear();
        mViewDataBinding.checkInProgressContainer.removeAllViews();
        int sizeDp = 26;
        int gapDp = 10;
        float density = requireContext().getResources().getDisplayMetrics().density;
        // Converts dp to pixels using the display density and truncates the result. For example,
        // density 2.75 gives 26 × 2.75 = 71.5, so 71 px cells, and 10 × 2.75 = 27.5, so 27 px
        // gaps.
        int size = (int) (sizeDp * density);
        int gap = (int) (gapDp * density);
        for (int day = 1; day <= 7; day++) {
            TextView dayView = new TextView(requireContext());
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(size, size);
            // The last cell gets no end margin, so gaps appear only between cells.
            if (day < 7) {
                params.setMarginEnd(gap);
            }
            dayView.setLayoutParams(params);
            dayView.setGravity(Gravity.CENTER);
            dayView.setText(String.valueOf(day));
            dayView.setTextSize(12);
            dayView.setBackgroundResource(R.drawable.bg_checkin_day_pending);
            dayView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));
            mViewDataBinding.checkInProgressContainer.addView(dayView);
            dayViews.add(dayView);
        }
        mViewDataBinding.checkInButton.setOnClickListener(new ClickHandler(this, 13));
    }

    /**
     * Rebuilds the list with two fixed download items, each storing a package name in downUrl.
     * Each item's state is 1 when its stored boolean flag is true and 0 otherwise, and the list is
     * then handed back to the adapter and refreshed.
     */
    public final void loadTaskItems() {
        taskList.clear();
        FileItem subtitleItem = new FileItem();
        subtitleItem.setName(requireContext().getString(StringResources.task_download_str) + " " + requireContext().getString(StringResources.app_new_name));
        subtitleItem.setContent(requireContext().getString(StringResources.slogan_str));
        subtitleItem.setDownUrl("com.mg.subtitle.google");
        subtitleItem.setIcon(R.mipmap.subtitle_app_icon);
        subtitleItem.setTypeToTwo();
        subtitleItem.setNumToTwo();
        subtitleItem.setState(PreferenceStore2.getInstance(AppPreferences.getInstance(requireContext()).context).getBoolean("APP_SUBTITLE_KEY", false) ? 1 : 0);
        taskList.add(subtitleItem);
        FileItem voiceItem = new FileItem();
        voiceItem.setName(requireContext().getString(StringResources.task_download_str) + " " + requireContext().getString(StringResources.app_voice_name));
        voiceItem.setContent(requireContext().getString(StringResources.slogan_str));
        voiceItem.setDownUrl("com.subtitle.voice");
        voiceItem.setIcon(R.mipmap.voice_app_icon);
        voiceItem.setTypeToTwo();
        voiceItem.setNumToTwo();
        voiceItem.setState(PreferenceStore2.getInstance(AppPreferences.getInstance(requireContext()).context).getBoolean("APP_VOICE_KEY", false) ? 1 : 0);
        taskList.add(voiceItem);
        taskAdapter.setItems(taskList);
        ModeSelector.refreshList(mViewDataBinding.dayRecyclerview, taskAdapter);
    }

    public final void refreshCheckInState() {
        // Returns early when the fragment is detached, because requireContext would throw.
        if (!isAdded()) return;
        CheckInStreakHelper.StreakState state = CheckInStreakHelper.loadCheckInStreak(requireContext().getApplicationContext());
        int streak = state.streak;
        mViewDataBinding.checkInStreakTextview.setText(getString(R.string.task_check_in_streak_format, streak, 7));
        // Rebuilds the cells if the list is incomplete; the loop also bounds the index by the list
        // size.
        if (dayViews.size() != 7) {
            setupCheckInDays();
        }
        for (int day = 1; day <= 7 && day - 1 < dayViews.size(); day++) {
            TextView dayView = dayViews.get(day - 1);
            // Cells up to the streak are complete, the next cell is highlighted, and the rest stay
            // pending. For example, a streak of 3 marks days 1–3 complete, day 4 next and days 5–7
            // pending. A streak of 0 highlights day 1, and a streak of 7 leaves no cell
            // highlighted.
            if (day <= streak) {
                dayView.setBackgroundResource(R.drawable.bg_checkin_day_complete);
                dayView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            } else if (day == streak + 1) {
                dayView.setBackgroundResource(R.drawable.bg_checkin_day_next);
                dayView.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_v4));
            } else {
                dayView.setBackgroundResource(R.drawable.bg_checkin_day_pending);
                dayView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint_v4));
            }
        }
        // After today's check-in, the button is disabled and drawn in outline style; otherwise it
        // is enabled with the primary style.
        if (state.checkedInToday) {
            mViewDataBinding.checkInButton.setText(R.string.task_check_in_button_done);
            mViewDataBinding.checkInButton.setBackgroundResource(R.drawable.bg_button_outline);
            mViewDataBinding.checkInButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_v4));
            mViewDataBinding.checkInButton.setEnabled(false);
        } else {
            mViewDataBinding.checkInButton.setText(R.string.task_check_in_button);
            mViewDataBinding.checkInButton.setBackgroundResource(R.drawable.bg_button_primary);
            mViewDataBinding.checkInButton.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            mViewDataBinding.checkInButton.setEnabled(true);
        }
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).removeObserver(noAdCountObserver);
        LiveEventBus.get("CHECK_IN_STATE_CHANGE", String.class).removeObserver(checkInStateObserver);
    }

    /**
     * Chooses the text by precedence: permanent VIP, then new subscription, then logged-in VIP (a
     * formatted date, or the new-user text when there is no user), and finally a locally stored
     * end time, which must still be in the future.
     */
    public final void refreshVipExpireText() {
        Context context = requireContext();
        String content;
        if (VipChecker.isPermanentVip(context)) {
            // 永久会员
            content = context.getString(StringResources.buy_permanent);
        } else if (VipChecker.isNewSubscribedVip(context)) {
            // 已订阅会员
            if (TextUtils.isEmpty("")) {
                content = context.getString(StringResources.vip_new_subed_str);
            } else {
                content = "";
            }
        } else if (VipChecker.isUserVip()) {
            // 登录用户会员
            PhoneUser phoneUser = BasicApp.basicApp.getPhoneUser();
            if (phoneUser == null) {
                content = context.getString(StringResources.userinfo_new_user_vip_str);
            } else {
                content = AppHelper.formatDateTime(phoneUser.getDate());
            }
            // 本地会员记录时间判断
        } else {
            Context appContext = AppPreferences.getInstance(context).context;
            // local_vip_time defaults to 0, so when nothing is stored the time check fails and
            // content stays empty.
            long endTime = PreferenceStore2.getInstance(appContext).getLong("local_vip_time", 0L);
            VipChecker.isNewSubscribedVip(appContext);
            if (TimeUtils.nowMillis() < endTime) {
                // 会员期内
                content = AppHelper.formatDateTime(endTime);
            } else {
                content = "";
            }
        }
        // Both branches set the same label; empty content shows the free-user tip in place of a
        // date.
        if (!TextUtils.isEmpty(content)) {
            mViewDataBinding.jifenTipsTextview.setText(requireContext().getString(R.string.vip_expire_time_str));
            mViewDataBinding.jifenNumTextview.setText(content);
        } else {
            mViewDataBinding.jifenTipsTextview.setText(requireContext().getString(R.string.vip_expire_time_str));
            mViewDataBinding.jifenNumTextview.setText(getString(R.string.task_free_user_tips_str));
        }
    }

    /**
     * Ignores null intents and other actions, and refreshes the task list only once taskAdapter
     * exists.
     */
    public final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (TextUtils.equals(Intent.ACTION_PACKAGE_ADDED, action)) {
                if (taskAdapter != null) {
                    ModeSelector.refreshList(mViewDataBinding.dayRecyclerview, taskAdapter);
                }
            }
        }
    };
}
