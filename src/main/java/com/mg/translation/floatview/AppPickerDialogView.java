/*
 * Floating dialog that lists launchable apps other than this one, sorted by label. The constructor
 * inflates the layout, gives the list a fixed height, shows a progress bar in its place and hands
 * a load task to the single-thread loadExecutor. postInstalledApps runs the package query on the
 * calling thread and posts the result to showApps on the main looper, which fills the adapter and
 * swaps the progress bar for the list. onLayoutChanged notifies the listener and shuts the
 * executor down.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;
import com.mg.translation.databinding.DialogAppPickerBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.CloseClickListener;
import unnamed.DelayedRefreshRunnable;

/**
 * 应用选择器对话框浮窗视图
 * 使用 DataBinding 和 RecyclerView
 */
public class AppPickerDialogView extends BaseFloatView {

    public final DialogAppPickerBinding binding;
    public final AppListAdapter adapter;
    public final AppPickerListener listener;
    public final Context context;
    /**
     * One thread, so loads run one at a time off the main thread; onLayoutChanged shuts it down.
     */
    public final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so that showApps touches views only on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppPickerDialogView(Context context, final AppPickerListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        // 使用 DataBinding 加载布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_app_picker,
                this,
                true,
                null
        );

        // 设置对话框触摸区域
        setViews(binding.rootLayout, binding.dialogContent);


        // 设置关闭按钮点击事件
        binding.closeButton.setOnClickListener(new CloseClickListener(this, 3));

        // 初始化 RecyclerView
        RecyclerView appListView = binding.appListView;
        appListView.setLayoutManager(new LinearLayoutManager(context));
        // AppPickerListener reports only the dismiss, so choosing an app closes the picker.
        adapter = new AppListAdapter(context, app -> dismiss());
        appListView.setAdapter(adapter);

        // 设置 RecyclerView 固定高度（400dp）
        int totalHeight = (int) (context.getResources().getDisplayMetrics().density * 400f);
        // Fixed in pixels before the first layout pass; for example, density 2.75 gives 1100 px.
        appListView.getLayoutParams().height = totalHeight;

        // 显示加载指示器
        binding.loadingProgressBar.setVisibility(VISIBLE);
        // The list stays hidden until showApps makes it visible, so an empty list is never shown
        // while loading.
        appListView.setVisibility(GONE);

        // 在后台线程加载应用列表
        loadExecutor.execute(new DelayedRefreshRunnable(this, 6));
    }

    /**
     * Static and given the dialog explicitly; the slow package query runs on whatever thread calls
     * this, and only the UI update is posted.
     */
    public static void postInstalledApps(AppPickerDialogView dialogView) {
        final List<AppInfo> installedApps = dialogView.getInstalledApps();
        // 在主线程更新UI
        dialogView.mainHandler.post(() -> dialogView.showApps(installedApps));
    }

    /**
     * Main thread: hands the loaded list to the adapter and swaps the progress bar for the list.
     */
    public final void showApps(List<AppInfo> apps) {
        // Replaces the list reference outright; notifyDataSetChanged rebinds every row because no
        // diff is computed.
        adapter.items = apps;
        adapter.notifyDataSetChanged();
        binding.loadingProgressBar.setVisibility(GONE);
        binding.appListView.setVisibility(VISIBLE);
    }

    /**
     * 获取已安装的启动器应用列表
     */
    private List<AppInfo> getInstalledApps() {
        List<AppInfo> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();

        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Returns one entry per launcher activity, so a package with several launcher activities
        // appears more than once.
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(mainIntent, 0);
        Set<String> processedPackages = new HashSet<>();

        for (ResolveInfo resolveInfo : resolveInfos) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Keeps only the first launcher activity seen for each package; its label and icon are
            // the ones shown.
            if (processedPackages.contains(packageName)) {
                continue;
            }
            processedPackages.add(packageName);

            try {
                // Throws NameNotFoundException if the package is gone since the query; the catch
                // below then skips it.
                pm.getApplicationInfo(packageName, 0);
                // Excludes this app itself from the list.
                if (!packageName.equals(context.getPackageName())) {
                    String appName = resolveInfo.loadLabel(pm).toString();
                    // 获取应用图标
                    Drawable icon = resolveInfo.loadIcon(pm);
                    apps.add(new AppInfo(packageName, appName, icon));
                }
            } catch (PackageManager.NameNotFoundException e) {
                // 忽略
            }
        }

        // 按应用名称排序
        Collections.sort(apps, (a, b) -> a.label.compareToIgnoreCase(b.label));
        // The list was sorted case-insensitively by label just above, so "apple" comes before
        // "Banana".
        return apps;
    }

    /**
     * 释放资源 (runs once the dismiss fade has ended)
     */
    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onDismiss();
        }
        // shutdownNow interrupts a load that is still running and drops any queued task.
        loadExecutor.shutdownNow();
    }

    /**
     * 应用信息
     */
    public static class AppInfo {
        public final String packageName;
        public final String label;
        public final Drawable icon;

        public AppInfo(String packageName, String label, Drawable icon) {
            this.packageName = packageName;
            this.label = label;
            this.icon = icon;
        }
    }

    /**
     * RecyclerView 适配器
     */
    public static class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

        public final Context context;
        public final OnAppClickListener clickListener;
        /**
         * Holds AppInfo entries; it starts empty, so the list shows no rows until showApps
         * replaces it.
         */
        public List items = new ArrayList<>();

        public AppListAdapter(Context context, OnAppClickListener clickListener) {
            this.context = context;
            this.clickListener = clickListener;
        }

        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_app_picker, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(ViewHolder holder, int position) {
            // Each bind sets a fresh click listener that captures this row's app, so a recycled
            // row reports the app it now shows.
            final AppInfo app = (AppInfo) items.get(position);
            
            // 设置图标
            holder.icon.setImageDrawable(app.icon);
            
            // 设置名称
            holder.name.setText(app.label);

            // 设置点击事件
            holder.itemView.setOnClickListener(v -> clickListener.onAppClick(app));
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView name;

            public ViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.app_icon);
                name = itemView.findViewById(R.id.app_name);
            }
        }
    }

    /**
     * 应用点击监听接口
     */
    public interface OnAppClickListener {
        void onAppClick(AppInfo app);
    }

    /**
     * 应用选择器监听接口
     */
    public interface AppPickerListener {
        void onDismiss();
    }
}
